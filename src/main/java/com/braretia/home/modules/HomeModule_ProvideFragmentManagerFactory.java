/*
 * Supplies a FragmentManager by asking the module on each get(). A null result throws, and
 * create() only calls the constructor.
 */
package com.braretia.home.modules;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

public final class HomeModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final HomeModule module;

  public HomeModule_ProvideFragmentManagerFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // The module takes no inputs here, so what it returns depends only on its own state.
    FragmentManager provided = module.provideFragmentManager();
    // The provides method is not @Nullable, so a null result fails here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentManager> create(HomeModule module) {
    return new HomeModule_ProvideFragmentManagerFactory(module);
  }
}
