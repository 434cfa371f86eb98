/*
 * Fills the injectable fields of an existing HomeActivity. It first hands the instance to the
 * BaseActivity injector, then pulls a fragment manager, three fragments and a presenter from the
 * providers it received at construction. It assigns them straight to package-visible fields. Each
 * injectMembers call asks every provider again, so whether two activities share objects depends on
 * the providers given to create, which only forwards to the constructor.
 */
package com.braretia.home.views;

import android.support.v4.app.FragmentManager;

import com.braretia.base.BaseActivity;
import com.braretia.home.presenters.IHomePresenter;
import com.braretia.scanner.views.InfoFragment;
import com.braretia.scanner.views.ResultFragment;
import com.braretia.scanner.views.ScannerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<ScannerFragment> scannerFragmentProvider;
  private final Provider<InfoFragment> infoFragmentProvider;
  private final Provider<ResultFragment> resultFragmentProvider;
  private final Provider<IHomePresenter> presenterProvider;

  public HomeActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ScannerFragment> scannerFragmentProvider,
      Provider<InfoFragment> infoFragmentProvider,
      Provider<ResultFragment> resultFragmentProvider, Provider<IHomePresenter> presenterProvider) {
    // These asserts only run with JVM assertions enabled; otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert scannerFragmentProvider != null;
    this.scannerFragmentProvider = scannerFragmentProvider;
    assert infoFragmentProvider != null;
    this.infoFragmentProvider = infoFragmentProvider;
    assert resultFragmentProvider != null;
    this.resultFragmentProvider = resultFragmentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Rejecting null here gives a clear message before the supertype injector or any field write
    // touches the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members are injected before the subclass fields, so the BaseActivity part is
    // already filled when the home-specific fields are set.
    supertypeInjector.injectMembers(instance);
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.scannerFragment = scannerFragmentProvider.get();
    instance.infoFragment = infoFragmentProvider.get();
    instance.resultFragment = resultFragmentProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HomeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ScannerFragment> scannerFragmentProvider,
      Provider<InfoFragment> infoFragmentProvider,
      Provider<ResultFragment> resultFragmentProvider, Provider<IHomePresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(supertypeInjector, fragmentManagerProvider,
        scannerFragmentProvider, infoFragmentProvider, resultFragmentProvider, presenterProvider);
  }
}
