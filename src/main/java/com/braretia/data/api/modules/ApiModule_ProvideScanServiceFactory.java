/*
 * Supplies ScannerService for injection. Each get() pulls a Retrofit from the provider and lets
 * module.provideScanService build the service from it. A null result throws, and create() only
 * calls the constructor.
 */
package com.braretia.data.api.modules;

import com.braretia.data.api.scanner.ScannerService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideScanServiceFactory implements Factory<ScannerService> {

  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideScanServiceFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScannerService get() {
    // Nothing is cached here, so every call reaches the module again.
    ScannerService provided = module.provideScanService(retrofitProvider.get());
    // A @Provides method must not return null, and this turns one into an immediate failure.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ScannerService> create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideScanServiceFactory(module, retrofitProvider);
  }
}
