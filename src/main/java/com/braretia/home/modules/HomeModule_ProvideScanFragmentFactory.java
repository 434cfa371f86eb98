/*
 * Supplies the ScannerFragment by calling the module on each get(). A null result throws, and
 * create() only calls the constructor.
 */
package com.braretia.home.modules;

import com.braretia.scanner.views.ScannerFragment;

import dagger.internal.Factory;

public final class HomeModule_ProvideScanFragmentFactory implements Factory<ScannerFragment> {
  private final HomeModule module;

  public HomeModule_ProvideScanFragmentFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScannerFragment get() {
    // The fragment is not cached here, so any sharing is up to the module.
    ScannerFragment provided = module.provideScanFragment();
    // The provides method is not @Nullable, so a null result fails here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ScannerFragment> create(HomeModule module) {
    return new HomeModule_ProvideScanFragmentFactory(module);
  }
}
