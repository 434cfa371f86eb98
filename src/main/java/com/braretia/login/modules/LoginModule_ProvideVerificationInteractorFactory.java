/*
 * Dagger factory that produces an ILoginInteractor by calling
 * LoginModule.provideVerificationInteractor with values from three providers. Nothing is cached,
 * so every call to get builds a new interactor.
 */
package com.braretia.login.modules;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.user.UserService;
import com.braretia.data.storage.IStorageManager;
import com.braretia.login.interactors.ILoginInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideVerificationInteractorFactory implements Factory<ILoginInteractor> {
  private final LoginModule module;
  private final Provider<IStorageManager> storageManagerProvider;
  private final Provider<INetworkManger> networkMangerProvider;
  private final Provider<UserService> userServiceProvider;

  public LoginModule_ProvideVerificationInteractorFactory(
      LoginModule module,
      Provider<IStorageManager> storageManagerProvider,
      Provider<INetworkManger> networkMangerProvider,
      Provider<UserService> userServiceProvider) {
    // These assertions check the arguments only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert storageManagerProvider != null;
    this.storageManagerProvider = storageManagerProvider;
    assert networkMangerProvider != null;
    this.networkMangerProvider = networkMangerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ILoginInteractor get() {  
    // The providers are asked in argument order, storage, network, then user, each time get runs.
    ILoginInteractor provided = module.provideVerificationInteractor(storageManagerProvider.get(), networkMangerProvider.get(), userServiceProvider.get());
    // The module method is not marked @Nullable, so a null result becomes an immediate
    // NullPointerException instead of reaching callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILoginInteractor> create(
      LoginModule module,
      Provider<IStorageManager> storageManagerProvider,
      Provider<INetworkManger> networkMangerProvider,
      Provider<UserService> userServiceProvider) {    
    return new LoginModule_ProvideVerificationInteractorFactory(module, storageManagerProvider, networkMangerProvider, userServiceProvider);
  }
}
