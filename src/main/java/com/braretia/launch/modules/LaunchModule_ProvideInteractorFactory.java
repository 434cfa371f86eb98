/*
 * Dagger factory that builds an ILaunchInteractor on each get() call. It pulls the storage manager
 * and locale service from their providers and passes them to LaunchModule.provideInteractor.
 * Components obtain it through the static create method. The constructor's asserts check for null
 * only when Java assertions are enabled.
 */
package com.braretia.launch.modules;

import com.braretia.data.locale.ILocaleService;
import com.braretia.data.storage.IStorageManager;
import com.braretia.launch.interactors.ILaunchInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchModule_ProvideInteractorFactory implements Factory<ILaunchInteractor> {
  private final LaunchModule module;
  private final Provider<IStorageManager> storageManagerProvider;
  private final Provider<ILocaleService> localeServiceProvider;

  public LaunchModule_ProvideInteractorFactory(LaunchModule module,
      Provider<IStorageManager> storageManagerProvider,
      Provider<ILocaleService> localeServiceProvider) {
    assert module != null;
    this.module = module;
    assert storageManagerProvider != null;
    this.storageManagerProvider = storageManagerProvider;
    assert localeServiceProvider != null;
    this.localeServiceProvider = localeServiceProvider;
  }

  @Override
  public ILaunchInteractor get() {
    // Both dependencies are fetched on every call. Whether they are shared objects depends on how
    // the upstream providers are scoped.
    ILaunchInteractor provided =
        module.provideInteractor(storageManagerProvider.get(), localeServiceProvider.get());
    // The provider method is not marked @Nullable, so a null result is turned into a
    // NullPointerException here rather than handed to a consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILaunchInteractor> create(
      LaunchModule module,
      Provider<IStorageManager> storageManagerProvider,
      Provider<ILocaleService> localeServiceProvider) {
    return new LaunchModule_ProvideInteractorFactory(module, storageManagerProvider, localeServiceProvider);
  }
}
