/*
 * Assigns a ContactPresenter's interactor field from the held provider, overwriting the interactor
 * given to the constructor. A null instance is rejected with a NullPointerException, while the
 * provider's null check is only an assertion. create is a static wrapper around the constructor.
 */
package com.braretia.contact.presenters;

import com.braretia.contact.interactors.IContactInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactPresenter_MembersInjector implements MembersInjector<ContactPresenter> {
  private final Provider<IContactInteractor> interactorProvider;

  public ContactPresenter_MembersInjector(Provider<IContactInteractor> interactorProvider) {
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(ContactPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
  }

  public static MembersInjector<ContactPresenter> create(
      Provider<IContactInteractor> interactorProvider) {
    return new ContactPresenter_MembersInjector(interactorProvider);
  }
}
