/*
 * Dagger factory that connects to StorageModule.provideStorageManager. Each get takes one instance
 * from each manager provider, passes them to the module method and returns the result. A null
 * result becomes a NullPointerException, because the provides method is not marked @Nullable.
 */
package com.braretia.data.storage;

import com.braretia.data.storage.database.IDatabaseManager;
import com.braretia.data.storage.preferences.IPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageModule_ProvideStorageManagerFactory
    implements Factory<IStorageManager> {
  private final StorageModule module;
  private final Provider<IPrefsManager> prefsManagerProvider;
  private final Provider<IDatabaseManager> databaseManagerProvider;

  public StorageModule_ProvideStorageManagerFactory(
      StorageModule module,
      Provider<IPrefsManager> prefsManagerProvider,
      Provider<IDatabaseManager> databaseManagerProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
    assert databaseManagerProvider != null;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public IStorageManager get() {
    // The providers are called on every get, in argument order, with the preferences provider
    // first.
    IStorageManager provided = module.provideStorageManager(
        prefsManagerProvider.get(), databaseManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static helper that does the same as calling the constructor.
   */
  public static Factory<IStorageManager> create(
      StorageModule module,
      Provider<IPrefsManager> prefsManagerProvider,
      Provider<IDatabaseManager> databaseManagerProvider) {
    return new StorageModule_ProvideStorageManagerFactory(
        module, prefsManagerProvider, databaseManagerProvider);
  }
}
