/*
 * Supplies SharedPreferences from the held PrefsModule on each get(), with no inputs of its own;
 * being a Factory, it can act as the SharedPreferences provider of the prefs-manager factory.
 */
package com.braretia.data.storage.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class PrefsModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final PrefsModule module;

  public PrefsModule_ProvideSharedPreferencesFactory(PrefsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    SharedPreferences provided = module.provideSharedPreferences();
    // A null from the module stops here rather than reaching the prefs manager.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(PrefsModule module) {
    return new PrefsModule_ProvideSharedPreferencesFactory(module);
  }
}
