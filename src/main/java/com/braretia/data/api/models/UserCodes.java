/*
 * Maps a role letter string to an int role constant. The @UserRole annotation lets lint check that
 * only these constants appear where it is applied.
 */
package com.braretia.data.api.models;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class UserCodes {

    /**
     * SOURCE retention keeps the annotation for compile-time checks only, so it is gone at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ROLE_I, ROLE_U, ROLE_C, ROLE_NULL})
    public @interface UserRole {}

    public static final int ROLE_I = 1;
    public static final int ROLE_U = 2;
    public static final int ROLE_C = 3;
    public static final int ROLE_NULL = 0;

    /**
     * Case-insensitive match on single letters, whatever the device locale. Any other string maps
     * to ROLE_NULL.
     */
    @UserRole public static int getUserRole(String userRole) {
        // A null userRole throws NullPointerException. For example, "U" lowers to "u" and gives
        // ROLE_U.
        return userRole.toLowerCase(Locale.ROOT).equals("c")
            ? ROLE_C
            : (userRole.toLowerCase(Locale.ROOT).equals("u")
                ? ROLE_U
                : userRole.toLowerCase(Locale.ROOT).equals("i") ? ROLE_I : ROLE_NULL);
    }
}
