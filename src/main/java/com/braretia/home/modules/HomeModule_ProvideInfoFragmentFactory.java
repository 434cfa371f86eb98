/*
 * Supplies the InfoFragment by calling the module on each get(). A null result throws, and
 * create() only calls the constructor.
 */
package com.braretia.home.modules;

import com.braretia.scanner.views.InfoFragment;

import dagger.internal.Factory;

public final class HomeModule_ProvideInfoFragmentFactory implements Factory<InfoFragment> {
  private final HomeModule module;

  public HomeModule_ProvideInfoFragmentFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InfoFragment get() {
    // The fragment is not cached here, so any sharing is up to the module.
    InfoFragment provided = module.provideInfoFragment();
    // The provides method is not @Nullable, so a null result fails here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InfoFragment> create(HomeModule module) {
    return new HomeModule_ProvideInfoFragmentFactory(module);
  }
}
