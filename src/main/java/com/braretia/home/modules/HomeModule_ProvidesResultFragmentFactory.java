/*
 * Supplies the ResultFragment through the module's providesResultFragment on each get(). A null
 * result throws, and create() only calls the constructor.
 */
package com.braretia.home.modules;

import com.braretia.scanner.views.ResultFragment;

import dagger.internal.Factory;

public final class HomeModule_ProvidesResultFragmentFactory implements Factory<ResultFragment> {
  private final HomeModule module;

  public HomeModule_ProvidesResultFragmentFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResultFragment get() {
    // The fragment is not cached here, so any sharing is up to the module.
    ResultFragment provided = module.providesResultFragment();
    // The provides method is not @Nullable, so a null result fails here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ResultFragment> create(HomeModule module) {
    return new HomeModule_ProvidesResultFragmentFactory(module);
  }
}
