/*
 * Declares how the stored authentication token, authentication code and existing-user flag are
 * read, set and cleared in SharedPreferences.
 */
package com.braretia.data.storage.preferences;

import android.content.SharedPreferences;

public interface IPrefsManager {

    SharedPreferences getSharedPreferences();

    boolean checkForExistingUser();

    String getAuthenticationToken();

    String getAuthenticationCode();

    void flagExistingUser();

    void deleteUser();

    void storeAuthenticationToken(String authTokenVal);

    void storeAuthenticationCode(String authCode);
}
