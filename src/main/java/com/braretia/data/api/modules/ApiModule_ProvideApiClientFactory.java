/*
 * Dagger factory that builds an OkHttpClient on each get() call. It asks its two providers for the
 * logging interceptor and the preferences manager, then passes them to ApiModule.provideApiClient.
 */
package com.braretia.data.api.modules;

import com.braretia.data.storage.preferences.IPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideApiClientFactory implements Factory<OkHttpClient> {

  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<IPrefsManager> prefsManagerProvider;

  public ApiModule_ProvideApiClientFactory(
      ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<IPrefsManager> prefsManagerProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument shows up
    // later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided =
        module.provideApiClient(loggingInterceptorProvider.get(), prefsManagerProvider.get());
    // Enforces that the module method never returns null, since it is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<OkHttpClient> create(
      ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<IPrefsManager> prefsManagerProvider) {
    return new ApiModule_ProvideApiClientFactory(
        module, loggingInterceptorProvider, prefsManagerProvider);
  }
}
