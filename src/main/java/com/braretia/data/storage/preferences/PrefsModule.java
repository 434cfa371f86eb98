/*
 * Gives a Dagger graph the app-private preferences file named by PrefsManager.PREFS_NAME, plus a
 * PrefsManager built over that file.
 */
package com.braretia.data.storage.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

@dagger.Module
public class PrefsModule {

    private Context context;

    public PrefsModule(final Context context) {
        this.context = context;
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getApplicationContext().getSharedPreferences(PrefsManager.PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    IPrefsManager providePrefsManager(SharedPreferences sharedPreferences) {
        return new PrefsManager(sharedPreferences);
    }

}
