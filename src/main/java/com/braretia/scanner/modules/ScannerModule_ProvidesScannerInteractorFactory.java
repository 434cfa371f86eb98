/*
 * Adapts ScannerModule.providesScannerInteractor to Dagger's Factory interface so the interactor
 * can be requested through a Provider. It holds the module plus six providers. Each get call pulls
 * one value from every provider and passes them in the module method's parameter order: storage,
 * locale, network, scanner service, product info service, error manager. That method constructs a
 * new ScannerInteractor each time, so every get returns a fresh instance.
 */
package com.braretia.scanner.modules;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.error.ApiErrorManager;
import com.braretia.data.api.scanner.ProductInfoService;
import com.braretia.data.api.scanner.ScannerService;
import com.braretia.data.locale.ILocaleService;
import com.braretia.data.storage.IStorageManager;
import com.braretia.scanner.interactors.IScannerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerModule_ProvidesScannerInteractorFactory implements Factory<IScannerInteractor> {
  /**
   * Kept because providesScannerInteractor is an instance method, so it must be called on a module
   * object.
   */
  private final ScannerModule module;

  private final Provider<IStorageManager> storageManagerProvider;

  private final Provider<ILocaleService> localeServiceProvider;

  private final Provider<INetworkManger> networkMangerProvider;

  private final Provider<ScannerService> scannerServiceProvider;

  private final Provider<ProductInfoService> infoServiceProvider;

  private final Provider<ApiErrorManager> errorManagerProvider;

  public ScannerModule_ProvidesScannerInteractorFactory(
      ScannerModule module,
      Provider<IStorageManager> storageManagerProvider,
      Provider<ILocaleService> localeServiceProvider,
      Provider<INetworkManger> networkMangerProvider,
      Provider<ScannerService> scannerServiceProvider,
      Provider<ProductInfoService> infoServiceProvider,
      Provider<ApiErrorManager> errorManagerProvider) {
    // As with any Java assert, these null checks are skipped unless assertions are enabled. In
    // that case a null provider only surfaces when get dereferences it.
    assert module != null;
    this.module = module;
    assert storageManagerProvider != null;
    this.storageManagerProvider = storageManagerProvider;
    assert localeServiceProvider != null;
    this.localeServiceProvider = localeServiceProvider;
    assert networkMangerProvider != null;
    this.networkMangerProvider = networkMangerProvider;
    assert scannerServiceProvider != null;
    this.scannerServiceProvider = scannerServiceProvider;
    assert infoServiceProvider != null;
    this.infoServiceProvider = infoServiceProvider;
    assert errorManagerProvider != null;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public IScannerInteractor get() {
    // All six providers are read anew on each call, so services are shared across interactors only
    // if those providers return the same object.
    IScannerInteractor provided = module.providesScannerInteractor(storageManagerProvider.get(), localeServiceProvider.get(), networkMangerProvider.get(), scannerServiceProvider.get(), infoServiceProvider.get(), errorManagerProvider.get());
    // The module method is not marked @Nullable, so a null result breaks its contract and fails
    // here instead of reaching the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point with the same argument order as the constructor, module first.
   */
  public static Factory<IScannerInteractor> create(
      ScannerModule module,
      Provider<IStorageManager> storageManagerProvider,
      Provider<ILocaleService> localeServiceProvider,
      Provider<INetworkManger> networkMangerProvider,
      Provider<ScannerService> scannerServiceProvider,
      Provider<ProductInfoService> infoServiceProvider,
      Provider<ApiErrorManager> errorManagerProvider) {
    return new ScannerModule_ProvidesScannerInteractorFactory(
        module,
        storageManagerProvider,
        localeServiceProvider,
        networkMangerProvider,
        scannerServiceProvider,
        infoServiceProvider,
        errorManagerProvider);
  }
}
