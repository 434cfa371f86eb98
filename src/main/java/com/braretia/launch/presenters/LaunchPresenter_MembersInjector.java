/*
 * Dagger members injector that fills LaunchPresenter's @Inject interactor field from a provider.
 * injectMembers throws NullPointerException for a null instance. It assigns the field directly,
 * replacing any value the constructor stored, and does not call setInteraction.
 */
package com.braretia.launch.presenters;

import com.braretia.launch.interactors.ILaunchInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchPresenter_MembersInjector implements MembersInjector<LaunchPresenter> {
  private final Provider<ILaunchInteractor> interactorProvider;

  public LaunchPresenter_MembersInjector(Provider<ILaunchInteractor> interactorProvider) {
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(LaunchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
  }

  public static MembersInjector<LaunchPresenter> create(
      Provider<ILaunchInteractor> interactorProvider) {
    return new LaunchPresenter_MembersInjector(interactorProvider);
  }
}
