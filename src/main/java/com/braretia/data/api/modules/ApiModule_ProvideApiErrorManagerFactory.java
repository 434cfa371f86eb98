/*
 * Dagger factory that makes a new ApiErrorManager on each get() call. It pulls the error-body
 * converter from its provider and hands it to ApiModule.provideApiErrorManager.
 */
package com.braretia.data.api.modules;

import com.braretia.data.api.error.ApiErrorManager;
import com.braretia.data.api.error.ApiErrorResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ApiModule_ProvideApiErrorManagerFactory implements Factory<ApiErrorManager> {

  private final ApiModule module;

  private final Provider<Converter<ResponseBody, ApiErrorResponse>> converterProvider;

  public ApiModule_ProvideApiErrorManagerFactory(
      ApiModule module,
      Provider<Converter<ResponseBody, ApiErrorResponse>> converterProvider) {
    // Checked only when JVM assertions are enabled. A null module otherwise fails first in get().
    assert module != null;
    this.module = module;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public ApiErrorManager get() {
    ApiErrorManager provided =
        module.provideApiErrorManager(converterProvider.get());
    // Rejects a null result, because the module method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ApiErrorManager> create(
      ApiModule module,
      Provider<Converter<ResponseBody, ApiErrorResponse>> converterProvider) {
    return new ApiModule_ProvideApiErrorManagerFactory(module, converterProvider);
  }
}
