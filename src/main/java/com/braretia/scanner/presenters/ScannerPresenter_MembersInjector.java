/*
 * Sets the interactor field of an existing ScannerPresenter from a Dagger Provider, taking a fresh
 * value on each injectMembers call. It only assigns the field and does not call setInteraction, so
 * callback registration still comes only from the ScannerPresenter constructor.
 */
package com.braretia.scanner.presenters;

import com.braretia.scanner.interactors.IScannerInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerPresenter_MembersInjector implements MembersInjector<ScannerPresenter> {
  private final Provider<IScannerInteractor> interactorProvider;

  public ScannerPresenter_MembersInjector(Provider<IScannerInteractor> interactorProvider) {
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(ScannerPresenter instance) {
    // Fails early with an explicit message rather than on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
  }

  public static MembersInjector<ScannerPresenter> create(
      Provider<IScannerInteractor> interactorProvider) {
    return new ScannerPresenter_MembersInjector(interactorProvider);
  }
}
