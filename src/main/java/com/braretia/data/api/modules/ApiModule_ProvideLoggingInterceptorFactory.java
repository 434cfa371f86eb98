/*
 * Supplies an HttpLoggingInterceptor by passing each get() call to the ApiModule it holds, and
 * refuses a null result.
 */
package com.braretia.data.api.modules;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {

  private final ApiModule module;

  public ApiModule_ProvideLoggingInterceptorFactory(ApiModule module) {
    // This assert runs only when assertions are enabled; otherwise a null module is accepted and
    // fails later with a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    HttpLoggingInterceptor provided = module.provideLoggingInterceptor();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpLoggingInterceptor> create(ApiModule module) {
    return new ApiModule_ProvideLoggingInterceptorFactory(module);
  }
}
