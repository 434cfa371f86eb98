/*
 * Dagger module that holds one HomeActivity and supplies what it needs: its support fragment
 * manager, scanner, result and info fragments that each route back to the activity, and a
 * presenter wired to a new HomeInteractor. Each provider method builds a new object on every call.
 * The module includes ApiModule.
 */
package com.braretia.home.modules;

import android.support.v4.app.FragmentManager;

import com.braretia.data.api.modules.ApiModule;
import com.braretia.home.interactors.HomeInteractor;
import com.braretia.home.interactors.IHomeInteractor;
import com.braretia.home.presenters.HomePresenter;
import com.braretia.home.presenters.IHomePresenter;
import com.braretia.home.views.HomeActivity;
import com.braretia.scanner.views.InfoFragment;
import com.braretia.scanner.views.ResultFragment;
import com.braretia.scanner.views.ScannerFragment;

import dagger.Provides;

@dagger.Module(includes = {ApiModule.class})
public class HomeModule {

    private HomeActivity homeActivity;

    public HomeModule(final HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Provides
    FragmentManager provideFragmentManager() {
        return homeActivity.getSupportFragmentManager();
    }

    @Provides
    ScannerFragment provideScanFragment() {
        ScannerFragment scanFragment = new ScannerFragment();
        // Each fragment is given the activity as its routable before it is returned, so it can
        // route back to that activity.
        scanFragment.setFragmentRoutable(this.homeActivity);
        return scanFragment;
    }

    @Provides
    ResultFragment providesResultFragment() {
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.setFragmentRoutable(this.homeActivity);
        return resultFragment;
    }

    @Provides
    InfoFragment provideInfoFragment() {
        InfoFragment infoFragment = new InfoFragment();
        infoFragment.setFragmentRoutable(this.homeActivity);
        return infoFragment;
    }

    @Provides
    IHomeInteractor provideHomeInteractor() { return new HomeInteractor(); }

    @Provides
    IHomePresenter provideHomePresenter(IHomeInteractor interactor) {
        return new HomePresenter(interactor);
    }
}
