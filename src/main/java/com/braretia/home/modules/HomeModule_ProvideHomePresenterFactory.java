/*
 * Supplies IHomePresenter. Each get() takes an interactor from the interactor provider and passes
 * it to module.provideHomePresenter. A null result throws, and create() only calls the
 * constructor.
 */
package com.braretia.home.modules;

import com.braretia.home.interactors.IHomeInteractor;
import com.braretia.home.presenters.IHomePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModule_ProvideHomePresenterFactory implements Factory<IHomePresenter> {
  private final HomeModule module;
  private final Provider<IHomeInteractor> interactorProvider;

  public HomeModule_ProvideHomePresenterFactory(
      HomeModule module, Provider<IHomeInteractor> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IHomePresenter get() {
    // Because the interactor provider is asked on every call, two presenters built here may hold
    // separate interactors unless that provider is scoped.
    IHomePresenter provided = module.provideHomePresenter(interactorProvider.get());
    // The provides method is not @Nullable, so a null result fails here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IHomePresenter> create(
      HomeModule module, Provider<IHomeInteractor> interactorProvider) {
    return new HomeModule_ProvideHomePresenterFactory(module, interactorProvider);
  }
}
