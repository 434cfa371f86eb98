/*
 * Android IntDef annotation that limits an annotated int to the twelve ReturnCodes constants, from
 * NO_ERROR to PRODUCT_COUNTRY_SCAN_INCORRECT. With SOURCE retention, lint checks the arguments
 * while building and nothing is kept at runtime, so any int can still reach an annotated method.
 */
package com.braretia.data.codes;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ReturnCodes.NO_ERROR,
        ReturnCodes.APP_VALIDATION_ERROR,
        ReturnCodes.APP_GPS_VALIDATION_ERROR,
        ReturnCodes.USER_CHECK_INVALID,
        ReturnCodes.USER_ACTION_INVALID,
        ReturnCodes.PRODUCT_CHECKED_IN,
        ReturnCodes.PRODUCT_CHECKED_OUT,
        ReturnCodes.PRODUCT_MISMATCH,
        ReturnCodes.PRODUCT_STOLEN,
        ReturnCodes.PRODUCT_LOCATION_INCORRECT,
        ReturnCodes.PRODUCT_RETURN_LOCATION_INCORRECT,
        ReturnCodes.PRODUCT_COUNTRY_SCAN_INCORRECT
})

@Retention(RetentionPolicy.SOURCE)
public @interface AllReturnCodes {

}
