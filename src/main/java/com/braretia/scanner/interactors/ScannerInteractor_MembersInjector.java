/*
 * Fills the six service fields of an existing ScannerInteractor from Dagger Providers. The
 * providers are captured once, through the constructor or the static create method. Each
 * injectMembers call then asks every provider for a value and writes it straight into the matching
 * field of the given instance. The fields are assigned directly rather than through a constructor,
 * so they must stay visible to this class inside the same package.
 */
package com.braretia.scanner.interactors;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.error.ApiErrorManager;
import com.braretia.data.api.scanner.ProductInfoService;
import com.braretia.data.api.scanner.ScannerService;
import com.braretia.data.locale.ILocaleService;
import com.braretia.data.storage.IStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerInteractor_MembersInjector implements MembersInjector<ScannerInteractor> {
  private final Provider<ILocaleService> localeServiceProvider;

  private final Provider<IStorageManager> storageManagerProvider;

  private final Provider<INetworkManger> networkMangerProvider;

  private final Provider<ProductInfoService> productServiceProvider;

  private final Provider<ScannerService> scannerServiceProvider;

  private final Provider<ApiErrorManager> errorManagerProvider;

  public ScannerInteractor_MembersInjector(
      Provider<ILocaleService> localeServiceProvider,
      Provider<IStorageManager> storageManagerProvider,
      Provider<INetworkManger> networkMangerProvider,
      Provider<ProductInfoService> productServiceProvider,
      Provider<ScannerService> scannerServiceProvider,
      Provider<ApiErrorManager> errorManagerProvider) {
    // These asserts only run when the JVM has assertions enabled. With them off, a null provider
    // is stored silently and fails later, when injectMembers calls get on it.
    assert localeServiceProvider != null;
    this.localeServiceProvider = localeServiceProvider;
    assert storageManagerProvider != null;
    this.storageManagerProvider = storageManagerProvider;
    assert networkMangerProvider != null;
    this.networkMangerProvider = networkMangerProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert scannerServiceProvider != null;
    this.scannerServiceProvider = scannerServiceProvider;
    assert errorManagerProvider != null;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public void injectMembers(ScannerInteractor instance) {
    // Rejecting a null target here gives a clear message instead of a bare NullPointerException on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every provider for each injection, so whether two interactors share a
    // service depends on how that provider is scoped, not on this class.
    instance.localeService = localeServiceProvider.get();
    instance.storageManager = storageManagerProvider.get();
    instance.networkManger = networkMangerProvider.get();
    instance.productService = productServiceProvider.get();
    instance.scannerService = scannerServiceProvider.get();
    instance.errorManager = errorManagerProvider.get();
  }

  /**
   * Same argument order as the constructor, with the locale provider first. This differs from
   * ScannerModule.providesScannerInteractor, which takes storage first, so arguments must not be
   * copied across by position.
   */
  public static MembersInjector<ScannerInteractor> create(
      Provider<ILocaleService> localeServiceProvider,
      Provider<IStorageManager> storageManagerProvider,
      Provider<INetworkManger> networkMangerProvider,
      Provider<ProductInfoService> productServiceProvider,
      Provider<ScannerService> scannerServiceProvider,
      Provider<ApiErrorManager> errorManagerProvider) {
    return new ScannerInteractor_MembersInjector(
        localeServiceProvider,
        storageManagerProvider,
        networkMangerProvider,
        productServiceProvider,
        scannerServiceProvider,
        errorManagerProvider);
  }
}
