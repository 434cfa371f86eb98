/*
 * Dagger module that provides ILocaleService as a LocaleService. The service is given the
 * application context derived from the Context passed in, not that Context itself.
 */
package com.braretia.data.locale;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class LocaleModule {
    private Context context;

    public LocaleModule(Context context) {
        this.context = context;
    }

    @Provides
    ILocaleService provideLocaleService() {
        return new LocaleService(context.getApplicationContext());
    }
}
