/*
 * Sets the storage manager and locale service fields of an existing LaunchInteractor from two
 * providers held since construction. Unlike the home injector, it has no supertype step. Each
 * injectMembers call asks both providers again and overwrites whatever the constructor had set.
 * The static create method only forwards to the constructor.
 */
package com.braretia.launch.interactors;

import com.braretia.data.locale.ILocaleService;
import com.braretia.data.storage.IStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchInteractor_MembersInjector implements MembersInjector<LaunchInteractor> {
  private final Provider<IStorageManager> storageManagerProvider;
  private final Provider<ILocaleService> localeServiceProvider;

  public LaunchInteractor_MembersInjector(Provider<IStorageManager> storageManagerProvider,
      Provider<ILocaleService> localeServiceProvider) {
    // The asserts guard against null providers only when JVM assertions are on.
    assert storageManagerProvider != null;
    this.storageManagerProvider = storageManagerProvider;
    assert localeServiceProvider != null;
    this.localeServiceProvider = localeServiceProvider;
  }

  @Override
  public void injectMembers(LaunchInteractor instance) {
    // A null instance fails fast with a descriptive NullPointerException before either provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storageManager = storageManagerProvider.get();
    instance.localeService = localeServiceProvider.get();
  }

  public static MembersInjector<LaunchInteractor> create(
      Provider<IStorageManager> storageManagerProvider,
      Provider<ILocaleService> localeServiceProvider) {
    return new LaunchInteractor_MembersInjector(storageManagerProvider, localeServiceProvider);
  }
}
