/*
 * Dagger members injector for StorageManager. It holds a provider for each of the two managers,
 * and injectMembers assigns a new get() result from each to the @Inject fields, replacing any
 * values the constructor set. A null instance is rejected with NullPointerException.
 */
package com.braretia.data.storage;

import com.braretia.data.storage.database.IDatabaseManager;
import com.braretia.data.storage.preferences.IPrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageManager_MembersInjector implements MembersInjector<StorageManager> {
  private final Provider<IPrefsManager> prefsManagerProvider;
  private final Provider<IDatabaseManager> databaseManagerProvider;

  public StorageManager_MembersInjector(
      Provider<IPrefsManager> prefsManagerProvider,
      Provider<IDatabaseManager> databaseManagerProvider) {
    // These checks run only when assertions are enabled.
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
    assert databaseManagerProvider != null;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public void injectMembers(StorageManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment works because this class is in StorageManager's package and the
    // fields are not private.
    instance.prefsManager = prefsManagerProvider.get();
    instance.databaseManager = databaseManagerProvider.get();
  }

  public static MembersInjector<StorageManager> create(
      Provider<IPrefsManager> prefsManagerProvider,
      Provider<IDatabaseManager> databaseManagerProvider) {
    return new StorageManager_MembersInjector(prefsManagerProvider, databaseManagerProvider);
  }
}
