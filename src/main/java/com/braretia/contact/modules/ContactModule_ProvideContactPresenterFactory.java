/*
 * Dagger factory that asks ContactModule for an IContactPresenter, passing an interactor from its
 * provider each time get is called. Because the module builds a new presenter bound to its own
 * activity, each call returns a fresh presenter attached to that activity. A null result raises a
 * NullPointerException.
 */
package com.braretia.contact.modules;

import com.braretia.contact.interactors.IContactInteractor;
import com.braretia.contact.presenters.IContactPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactModule_ProvideContactPresenterFactory
    implements Factory<IContactPresenter> {
  private final ContactModule module;

  private final Provider<IContactInteractor> contactInteractorProvider;

  public ContactModule_ProvideContactPresenterFactory(
      ContactModule module, Provider<IContactInteractor> contactInteractorProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contactInteractorProvider != null;
    this.contactInteractorProvider = contactInteractorProvider;
  }

  @Override
  public IContactPresenter get() {
    IContactPresenter provided = module.provideContactPresenter(contactInteractorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IContactPresenter> create(
      ContactModule module, Provider<IContactInteractor> contactInteractorProvider) {
    return new ContactModule_ProvideContactPresenterFactory(module, contactInteractorProvider);
  }
}
