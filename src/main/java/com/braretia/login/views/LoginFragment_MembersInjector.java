/*
 * Fills the injectable fields of a LoginFragment that already exists; this class never creates the
 * fragment. injectMembers first lets the BaseFragment injector set the inherited members, then
 * stores a presenter taken from the provider into the fragment's presenter field. Each injection
 * asks the provider again, so injecting the same fragment twice may replace its presenter.
 */
package com.braretia.login.views;

import com.braretia.base.BaseFragment;
import com.braretia.base.IFragmentRoutable;
import com.braretia.login.presenters.ILoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<BaseFragment<IFragmentRoutable>> supertypeInjector;
  private final Provider<ILoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(
      MembersInjector<BaseFragment<IFragmentRoutable>> supertypeInjector,
      Provider<ILoginPresenter> presenterProvider) {
    // These asserts are checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so BaseFragment members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // Assigned directly, so the presenter field must not be private for this line to compile.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LoginFragment> create(
      MembersInjector<BaseFragment<IFragmentRoutable>> supertypeInjector,
      Provider<ILoginPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
