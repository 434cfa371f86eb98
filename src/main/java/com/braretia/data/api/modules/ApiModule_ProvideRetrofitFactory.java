/*
 * Builds a Retrofit in get() by first pulling an OkHttpClient from its provider and then passing
 * it to the ApiModule, so the client is only obtained when get() is called, never at construction.
 */
package com.braretia.data.api.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {

  private final ApiModule module;

  /**
   * Queried once per get(), each time before the module is called.
   */
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Calls the module on every get(), so each caller receives a new Retrofit.
    Retrofit provided = module.provideRetrofit(clientProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, clientProvider);
  }
}
