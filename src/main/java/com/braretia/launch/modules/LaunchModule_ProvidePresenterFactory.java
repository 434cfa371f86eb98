/*
 * Supplies the launch presenter. Each get() first pulls an ILaunchInteractor from the injected
 * provider, then passes it to LaunchModule.providePresenter and returns the result. Nothing is
 * cached here, so whether callers share one presenter or one interactor depends on the module and
 * provider passed in.
 */
package com.braretia.launch.modules;

import com.braretia.launch.interactors.ILaunchInteractor;
import com.braretia.launch.presenters.ILaunchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchModule_ProvidePresenterFactory implements Factory<ILaunchPresenter> {
  private final LaunchModule module;
  private final Provider<ILaunchInteractor> interactorProvider;

  public LaunchModule_ProvidePresenterFactory(LaunchModule module,
      Provider<ILaunchInteractor> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ILaunchPresenter get() {
    // The interactor is fetched on every call, before the module method runs, so a failing
    // provider stops get() before the module is reached.
    ILaunchPresenter provided = module.providePresenter(interactorProvider.get());
    // providePresenter is not marked @Nullable, so a null result is treated as a binding error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILaunchPresenter> create(
      LaunchModule module,
      Provider<ILaunchInteractor> interactorProvider) {
    return new LaunchModule_ProvidePresenterFactory(module, interactorProvider);
  }
}
