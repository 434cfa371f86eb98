/*
 * Tells Dagger how to build the scanner feature's interactor and presenter, taking storage, locale
 * and API dependencies from the three included modules. Dagger resolves the interactor from six
 * services and then passes it into the presenter method, so the presenter is wired to the
 * interactor built for that request.
 */
package com.braretia.scanner.modules;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.error.ApiErrorManager;
import com.braretia.data.api.modules.ApiModule;
import com.braretia.data.api.scanner.ProductInfoService;
import com.braretia.data.api.scanner.ScannerService;
import com.braretia.data.locale.ILocaleService;
import com.braretia.data.locale.LocaleModule;
import com.braretia.data.storage.IStorageManager;
import com.braretia.data.storage.StorageModule;
import com.braretia.scanner.interactors.IScannerInteractor;
import com.braretia.scanner.interactors.ScannerInteractor;
import com.braretia.scanner.presenters.IScannerPresenter;
import com.braretia.scanner.presenters.ScannerPresenter;

import dagger.Provides;

/**
 * Dagger Module for scanner components
 */
@dagger.Module(includes = {
        ApiModule.class,
        StorageModule.class,
        LocaleModule.class
})
public class ScannerModule {


    /**
     * Returns an interactor for ScannerPresenter
     */
    @Provides
    IScannerInteractor providesScannerInteractor(IStorageManager storageManager,
                                                 ILocaleService localeService,
                                                 INetworkManger networkManger,
                                                 ScannerService scannerService,
                                                 ProductInfoService infoService,
                                                 ApiErrorManager errorManager) {
        // A new ScannerInteractor is built on every call and returned as the interface, so callers
        // depend only on IScannerInteractor.
        return new ScannerInteractor(storageManager,
                localeService,
                networkManger,
                scannerService,
                infoService,
                errorManager);
    }

    /**
     * Returns a presenter for this module
     */
    @Provides
    IScannerPresenter providesScannerPresenter(IScannerInteractor interactor) {
        // The ScannerPresenter constructor calls setInteraction on this interactor, so from here
        // on the interactor's results flow back into the new presenter.
        return new ScannerPresenter(interactor);
    }
}
