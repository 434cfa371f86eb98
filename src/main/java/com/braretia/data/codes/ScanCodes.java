/*
 * Android IntDef annotation that limits an annotated int to the seven product scan outcomes, codes
 * 5 to 11 of ReturnCodes, leaving out NO_ERROR and the app and user validation codes. Because of
 * SOURCE retention it only affects lint checks while building.
 */
package com.braretia.data.codes;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ReturnCodes.PRODUCT_CHECKED_IN,
        ReturnCodes.PRODUCT_CHECKED_OUT,
        ReturnCodes.PRODUCT_MISMATCH,
        ReturnCodes.PRODUCT_STOLEN,
        ReturnCodes.PRODUCT_LOCATION_INCORRECT,
        ReturnCodes.PRODUCT_RETURN_LOCATION_INCORRECT,
        ReturnCodes.PRODUCT_COUNTRY_SCAN_INCORRECT
})

@Retention(RetentionPolicy.SOURCE)
public @interface ScanCodes {

}
