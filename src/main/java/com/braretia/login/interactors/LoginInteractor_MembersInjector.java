/*
 * Fills the four injected fields of a LoginInteractor from their providers and asks each provider
 * once per call. It replaces any values already set by the constructor or by setInteraction, so
 * running it after LoginPresenter has registered itself would swap out that interaction.
 */
package com.braretia.login.interactors;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.user.UserService;
import com.braretia.data.storage.IStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginInteractor_MembersInjector implements MembersInjector<LoginInteractor> {
  private final Provider<INetworkManger> networkMangerProvider;
  private final Provider<ILoginInteraction> interactionProvider;
  private final Provider<IStorageManager> storageManagerProvider;
  private final Provider<UserService> userServiceProvider;

  public LoginInteractor_MembersInjector(
      Provider<INetworkManger> networkMangerProvider,
      Provider<ILoginInteraction> interactionProvider,
      Provider<IStorageManager> storageManagerProvider,
      Provider<UserService> userServiceProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert networkMangerProvider != null;
    this.networkMangerProvider = networkMangerProvider;
    assert interactionProvider != null;
    this.interactionProvider = interactionProvider;
    assert storageManagerProvider != null;
    this.storageManagerProvider = storageManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(LoginInteractor instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkManger = networkMangerProvider.get();
    instance.interaction = interactionProvider.get();
    instance.storageManager = storageManagerProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * Works the same as the constructor but returns the object typed as a MembersInjector.
   */
  public static MembersInjector<LoginInteractor> create(
      Provider<INetworkManger> networkMangerProvider,
      Provider<ILoginInteraction> interactionProvider,
      Provider<IStorageManager> storageManagerProvider,
      Provider<UserService> userServiceProvider) {
    return new LoginInteractor_MembersInjector(
        networkMangerProvider,
        interactionProvider,
        storageManagerProvider,
        userServiceProvider);
  }
}
