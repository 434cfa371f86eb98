/*
 * Builds an IPrefsManager on demand: get() first fetches SharedPreferences from the injected
 * provider, then hands them to PrefsModule.providePrefsManager and rejects a null result. The
 * provider is asked on each call, and the SharedPreferences factory in this package fits that
 * role.
 */
package com.braretia.data.storage.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the shared-preferences provider again and builds a new PrefsManager around it.
 */
public final class PrefsModule_ProvidePrefsManagerFactory implements Factory<IPrefsManager> {
  private final PrefsModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefsModule_ProvidePrefsManagerFactory(
      PrefsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IPrefsManager get() {
    // The preferences are fetched before the module runs, so a failure in that provider surfaces
    // here, before any manager exists.
    IPrefsManager provided = module.providePrefsManager(sharedPreferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IPrefsManager> create(
      PrefsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefsModule_ProvidePrefsManagerFactory(module, sharedPreferencesProvider);
  }
}
