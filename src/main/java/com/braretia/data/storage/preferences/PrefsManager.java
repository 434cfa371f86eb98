/*
 * Keeps authentication state in one injected SharedPreferences instance under three fixed keys: a
 * token string, a code string and a boolean existing-user flag. Readers fall back to empty strings
 * or false when a key is absent, and every write opens its own editor.
 */
package com.braretia.data.storage.preferences;

import android.content.SharedPreferences;

public class PrefsManager implements IPrefsManager {

    public static final String PREFS_NAME = "product-protect-prefs";

    protected static final String KEY_PREFS_AUTH_TOKEN = "auth_token";
    protected static final String KEY_PREFS_AUTH_CODE = "auth_code";
    protected static final String KEY_PREFS_AUTHENTICATED_USER_FLAG = "authenticated_user_flag";

    private SharedPreferences sharedPreferences;

    public PrefsManager(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    @Override
    public boolean checkForExistingUser() {
        // Reads false until flagExistingUser has run, and reads false again after deleteUser.
        return getSharedPreferences().getBoolean(KEY_PREFS_AUTHENTICATED_USER_FLAG, false);
    }

    @Override
    public String getAuthenticationToken() {
        // An absent token comes back as an empty string rather than null, so an unset token and a
        // stored empty token read the same.
        return getSharedPreferences().getString(KEY_PREFS_AUTH_TOKEN, "");
    }

    @Override
    public String getAuthenticationCode() {
        return getSharedPreferences().getString(KEY_PREFS_AUTH_CODE, "");
    }

    @Override
    public void flagExistingUser() {
        getSharedPreferences().edit().putBoolean(KEY_PREFS_AUTHENTICATED_USER_FLAG, true).apply();
    }

    @Override
    public void deleteUser() {
        // Each of the three edits is applied on its own with apply, which updates memory at once
        // and writes to disk asynchronously. The flag is set to false rather than removed, and
        // checkForExistingUser reads both the same way.
        getSharedPreferences().edit().remove(KEY_PREFS_AUTH_TOKEN).apply();
        getSharedPreferences().edit().remove(KEY_PREFS_AUTH_CODE).apply();
        getSharedPreferences().edit().putBoolean(KEY_PREFS_AUTHENTICATED_USER_FLAG, false).apply();
    }

    @Override
    public void storeAuthenticationToken(final String authTokenVal) {
        // commit writes synchronously and returns a success boolean, which is not used here.
        getSharedPreferences().edit().putString(KEY_PREFS_AUTH_TOKEN, authTokenVal).commit();
    }

    @Override
    public void storeAuthenticationCode(final String authCode) {
        getSharedPreferences().edit().putString(KEY_PREFS_AUTH_CODE, authCode).commit();
    }

}
