/*
 * Provides the scanner presenter by calling ScannerModule.providesScannerPresenter with an
 * IScannerInteractor drawn from the injected provider on every get(). The instance is not held
 * here, so reuse across calls depends on the module method and the provider.
 */
package com.braretia.scanner.modules;

import com.braretia.scanner.interactors.IScannerInteractor;
import com.braretia.scanner.presenters.IScannerPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerModule_ProvidesScannerPresenterFactory implements Factory<IScannerPresenter> {
  private final ScannerModule module;

  private final Provider<IScannerInteractor> interactorProvider;

  public ScannerModule_ProvidesScannerPresenterFactory(
      ScannerModule module,
      Provider<IScannerInteractor> interactorProvider) {
    // Null arguments are rejected here only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IScannerPresenter get() {
    // If the interactor provider throws, the module method is never reached.
    IScannerPresenter provided = module.providesScannerPresenter(interactorProvider.get());
    // The module method is not @Nullable, so a null result fails here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IScannerPresenter> create(
      ScannerModule module,
      Provider<IScannerInteractor> interactorProvider) {
    return new ScannerModule_ProvidesScannerPresenterFactory(module, interactorProvider);
  }
}
