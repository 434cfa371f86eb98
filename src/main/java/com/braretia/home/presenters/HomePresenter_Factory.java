/*
 * Makes a new HomePresenter on each get call. It builds the presenter with an interactor from the
 * provider, then runs the members injector over it, which can set the @Inject interactor field
 * again after the constructor has already registered the presenter. create is the static way to
 * obtain one.
 */
package com.braretia.home.presenters;

import com.braretia.home.interactors.IHomeInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<IHomeInteractor> interactorProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<IHomeInteractor> interactorProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are stored
    // unchanged.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomePresenter get() {
    // The constructor runs before member injection, so the interactor registration inside it
    // happens before any injected field is set.
    HomePresenter instance = new HomePresenter(interactorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<IHomeInteractor> interactorProvider) {
    return new HomePresenter_Factory(membersInjector, interactorProvider);
  }
}
