/*
 * Sets the two injected fields of an existing ContactInteractor from providers held since
 * construction. injectMembers overwrites whatever the constructor stored in networkManger and
 * contactService with fresh values from the providers. It rejects a null instance with a
 * NullPointerException. create is a static factory that only calls the constructor.
 */
package com.braretia.contact.interactors;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.contact.ContactService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactInteractor_MembersInjector implements MembersInjector<ContactInteractor> {
  private final Provider<INetworkManger> networkMangerProvider;

  private final Provider<ContactService> contactServiceProvider;

  public ContactInteractor_MembersInjector(
      Provider<INetworkManger> networkMangerProvider,
      Provider<ContactService> contactServiceProvider) {
    // These null checks run only when assertions are enabled; with them off, a null provider fails
    // later, inside injectMembers.
    assert networkMangerProvider != null;
    this.networkMangerProvider = networkMangerProvider;
    assert contactServiceProvider != null;
    this.contactServiceProvider = contactServiceProvider;
  }

  @Override
  public void injectMembers(ContactInteractor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkManger = networkMangerProvider.get();
    instance.contactService = contactServiceProvider.get();
  }

  public static MembersInjector<ContactInteractor> create(
      Provider<INetworkManger> networkMangerProvider,
      Provider<ContactService> contactServiceProvider) {
    return new ContactInteractor_MembersInjector(networkMangerProvider, contactServiceProvider);
  }
}
