/*
 * Supplies IHomeInteractor by calling the module on each get(). A null result throws, and create()
 * only calls the constructor.
 */
package com.braretia.home.modules;

import com.braretia.home.interactors.IHomeInteractor;

import dagger.internal.Factory;

public final class HomeModule_ProvideHomeInteractorFactory implements Factory<IHomeInteractor> {
  private final HomeModule module;

  public HomeModule_ProvideHomeInteractorFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IHomeInteractor get() {
    // The interactor comes straight from the module and is not cached here.
    IHomeInteractor provided = module.provideHomeInteractor();
    // The provides method is not @Nullable, so a null result fails here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IHomeInteractor> create(HomeModule module) {
    return new HomeModule_ProvideHomeInteractorFactory(module);
  }
}
