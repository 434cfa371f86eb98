/*
 * Injects a ScannerFragment that the caller has already created. The
 * BaseFragment<IScannerRoutable> injector handles the inherited members first, and the fragment's
 * presenter field then receives a value from the IScannerPresenter provider. A null fragment is
 * refused with a NullPointerException before either step runs, so no partial injection happens.
 */
package com.braretia.scanner.views;

import com.braretia.base.BaseFragment;
import com.braretia.scanner.presenters.IScannerPresenter;
import com.braretia.scanner.routers.IScannerRoutable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  private final MembersInjector<BaseFragment<IScannerRoutable>> supertypeInjector;
  private final Provider<IScannerPresenter> presenterProvider;

  public ScannerFragment_MembersInjector(
      MembersInjector<BaseFragment<IScannerRoutable>> supertypeInjector,
      Provider<IScannerPresenter> presenterProvider) {
    // These asserts are checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so BaseFragment members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // Each call of injectMembers asks the provider again, so injecting the same fragment twice can
    // swap its presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ScannerFragment> create(
      MembersInjector<BaseFragment<IScannerRoutable>> supertypeInjector,
      Provider<IScannerPresenter> presenterProvider) {
    return new ScannerFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
