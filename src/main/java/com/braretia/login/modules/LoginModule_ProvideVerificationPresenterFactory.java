/*
 * Builds the login screen's presenter on demand. get() asks the interactor provider for an
 * ILoginInteractor and hands it to LoginModule.provideVerificationPresenter. The factory keeps
 * only the module and provider it was created with, so repeated get() calls repeat both steps and
 * may return distinct presenters.
 */
package com.braretia.login.modules;

import com.braretia.login.interactors.ILoginInteractor;
import com.braretia.login.presenters.ILoginPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideVerificationPresenterFactory implements Factory<ILoginPresenter> {
  private final LoginModule module;
  private final Provider<ILoginInteractor> interactorProvider;

  public LoginModule_ProvideVerificationPresenterFactory(
      LoginModule module,
      Provider<ILoginInteractor> interactorProvider) {
    // These asserts run only when assertions are enabled, so null arguments are otherwise accepted
    // here and fail only later.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ILoginPresenter get() {
    ILoginPresenter provided = module.provideVerificationPresenter(interactorProvider.get());
    // Null is rejected because the module method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILoginPresenter> create(
      LoginModule module,
      Provider<ILoginInteractor> interactorProvider) {
    return new LoginModule_ProvideVerificationPresenterFactory(module, interactorProvider);
  }
}
