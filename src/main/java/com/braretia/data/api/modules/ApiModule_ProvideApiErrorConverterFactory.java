/*
 * Supplies a Converter that turns an error ResponseBody into an ApiErrorResponse. Each get()
 * fetches a Retrofit from the provider and hands it to module.provideApiErrorConverter. Both the
 * provider and the module are asked again on every call, so repeated injections may receive
 * separate converters. A null result throws at once, and create() only wraps the constructor.
 */
package com.braretia.data.api.modules;

import com.braretia.data.api.error.ApiErrorResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideApiErrorConverterFactory
    implements Factory<Converter<ResponseBody, ApiErrorResponse>> {

  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiErrorConverterFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, ApiErrorResponse> get() {
    // The converter is built from whatever Retrofit the provider returns, so it follows that
    // Retrofit's configuration.
    Converter<ResponseBody, ApiErrorResponse> provided =
        module.provideApiErrorConverter(retrofitProvider.get());
    // A @Provides method must not return null, and this turns one into an immediate failure.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Converter<ResponseBody, ApiErrorResponse>> create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiErrorConverterFactory(module, retrofitProvider);
  }
}
