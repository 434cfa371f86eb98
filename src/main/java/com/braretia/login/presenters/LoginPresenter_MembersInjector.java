/*
 * Sets a LoginPresenter's presentation and interactor fields from their providers. The interactor
 * assigned here replaces the one passed to the constructor and is not told about this presenter,
 * because setInteraction is called only in the constructor.
 */
package com.braretia.login.presenters;

import com.braretia.login.interactors.ILoginInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ILoginPresentation> presentationProvider;
  private final Provider<ILoginInteractor> interactorProvider;

  public LoginPresenter_MembersInjector(
      Provider<ILoginPresentation> presentationProvider,
      Provider<ILoginInteractor> interactorProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Rejects a null target before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presentation = presentationProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<ILoginPresentation> presentationProvider,
      Provider<ILoginInteractor> interactorProvider) {
    return new LoginPresenter_MembersInjector(presentationProvider, interactorProvider);
  }
}
