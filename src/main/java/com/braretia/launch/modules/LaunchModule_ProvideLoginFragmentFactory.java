/*
 * Supplies LoginFragment instances by delegating each get() to LaunchModule.provideLoginFragment.
 * Nothing is cached here, so every call runs the module method again.
 */
package com.braretia.launch.modules;

import com.braretia.login.views.LoginFragment;

import dagger.internal.Factory;

public final class LaunchModule_ProvideLoginFragmentFactory implements Factory<LoginFragment> {
  private final LaunchModule module;

  public LaunchModule_ProvideLoginFragmentFactory(LaunchModule module) {
    // Checked only when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginFragment get() {
    LoginFragment provided = module.provideLoginFragment();
    // provideLoginFragment is not marked @Nullable, so a null result is treated as a binding error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginFragment> create(LaunchModule module) {
    return new LaunchModule_ProvideLoginFragmentFactory(module);
  }
}
