/*
 * Hands out an INetworkManger by asking the held ApiModule on each get(); a null from the module
 * becomes a NullPointerException instead of being returned.
 */
package com.braretia.data.api.modules;

import com.braretia.application.INetworkManger;

import dagger.internal.Factory;

public final class ApiModule_ProvideNetworkManagerFactory implements Factory<INetworkManger> {

  private final ApiModule module;

  public ApiModule_ProvideNetworkManagerFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public INetworkManger get() {
    INetworkManger provided = module.provideNetworkManager();
    // Callers of get() can rely on a non-null result, since null never gets past this check.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<INetworkManger> create(ApiModule module) {
    return new ApiModule_ProvideNetworkManagerFactory(module);
  }
}
