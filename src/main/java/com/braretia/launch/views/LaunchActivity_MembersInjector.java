/*
 * Dagger members injector for LaunchActivity. injectMembers first lets the BaseActivity injector
 * fill the inherited fields, then sets presenter and loginFragment from their providers. Each call
 * asks each provider for a value again. A null instance throws NullPointerException, and the
 * constructor's asserts take effect only with assertions enabled.
 */
package com.braretia.launch.views;

import com.braretia.base.BaseActivity;
import com.braretia.launch.presenters.ILaunchPresenter;
import com.braretia.login.views.LoginFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ILaunchPresenter> presenterProvider;
  private final Provider<LoginFragment> loginFragmentProvider;

  public LaunchActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ILaunchPresenter> presenterProvider,
      Provider<LoginFragment> loginFragmentProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loginFragmentProvider != null;
    this.loginFragmentProvider = loginFragmentProvider;
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass fields, so base-class state is in place
    // when the presenter and fragment are assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.loginFragment = loginFragmentProvider.get();
  }

  public static MembersInjector<LaunchActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ILaunchPresenter> presenterProvider,
      Provider<LoginFragment> loginFragmentProvider) {
    return new LaunchActivity_MembersInjector(
        supertypeInjector, presenterProvider, loginFragmentProvider);
  }
}
