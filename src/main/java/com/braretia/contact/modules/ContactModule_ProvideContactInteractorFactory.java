/*
 * Dagger factory that produces an IContactInteractor by calling ContactModule, resolving the
 * network manager and the contact service from their providers on each get call. Since the module
 * method constructs a new ContactInteractor, every get returns a fresh one. A null from the module
 * method is turned into a NullPointerException rather than handed on.
 */
package com.braretia.contact.modules;

import com.braretia.application.INetworkManger;
import com.braretia.contact.interactors.IContactInteractor;
import com.braretia.data.api.contact.ContactService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactModule_ProvideContactInteractorFactory
    implements Factory<IContactInteractor> {
  private final ContactModule module;

  private final Provider<INetworkManger> networkMangerProvider;

  private final Provider<ContactService> contactServiceProvider;

  public ContactModule_ProvideContactInteractorFactory(
      ContactModule module,
      Provider<INetworkManger> networkMangerProvider,
      Provider<ContactService> contactServiceProvider) {
    // These checks run only when assertions are enabled; with them off, a null argument fails
    // later, in get.
    assert module != null;
    this.module = module;
    assert networkMangerProvider != null;
    this.networkMangerProvider = networkMangerProvider;
    assert contactServiceProvider != null;
    this.contactServiceProvider = contactServiceProvider;
  }

  @Override
  public IContactInteractor get() {
    IContactInteractor provided =
        module.provideContactInteractor(networkMangerProvider.get(), contactServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory type.
   */
  public static Factory<IContactInteractor> create(
      ContactModule module,
      Provider<INetworkManger> networkMangerProvider,
      Provider<ContactService> contactServiceProvider) {
    return new ContactModule_ProvideContactInteractorFactory(
        module, networkMangerProvider, contactServiceProvider);
  }
}
