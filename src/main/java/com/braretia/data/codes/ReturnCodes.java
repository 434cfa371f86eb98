/*
 * Defines the integer result codes for app validation and product scans. getCodeText maps each
 * code to a localized message through Android Resources, and isCodePositive splits the codes into
 * good and bad outcomes. Both methods switch over the same constants, so a new code needs a case
 * in each, as well as an entry in AllReturnCodes and, for a scan result, in ScanCodes. Without a
 * case, getCodeText returns empty text and isCodePositive throws.
 */
package com.braretia.data.codes;

import android.content.res.Resources;

import com.braretia.R;

public class ReturnCodes {
    /* Includes both positive and negative */
    public static final int NO_ERROR = 0;
    /**
     * Codes 1 to 4 are validation or user-side failures, and isCodePositive treats each of them as
     * negative.
     */
    public static final int APP_VALIDATION_ERROR = 1;
    public static final int APP_GPS_VALIDATION_ERROR = 2;
    public static final int USER_CHECK_INVALID = 3;
    public static final int USER_ACTION_INVALID = 4;

    /**
     * Codes 5 to 11 are product scan results, the set that ScanCodes accepts; only 5 and 6 count
     * as positive.
     */
    public static final int PRODUCT_CHECKED_IN = 5;
    public static final int PRODUCT_CHECKED_OUT = 6;
    public static final int PRODUCT_MISMATCH = 7;
    public static final int PRODUCT_STOLEN = 8;
    public static final int PRODUCT_LOCATION_INCORRECT = 9;
    public static final int PRODUCT_RETURN_LOCATION_INCORRECT = 10;
    public static final int PRODUCT_COUNTRY_SCAN_INCORRECT = 11;

    /**
     * Looks up the string resource for the code. A code with no case, such as 12 or -1, leaves the
     * initial empty text, so the method returns "" and does not throw.
     */
    public static String getCodeText(Resources r, int code) {
        String text = "";
        switch (code) {
            case NO_ERROR:
                text = r.getString(R.string.return_code_no_error);
                break;
            case APP_VALIDATION_ERROR:
                text = r.getString(R.string.return_code_app_validation_error);
                break;
            case APP_GPS_VALIDATION_ERROR:
                text = r.getString(R.string.return_code_app_gps_validation_error);
                break;
            case USER_CHECK_INVALID:
                text = r.getString(R.string.return_code_user_check_invalid);
                break;
            case USER_ACTION_INVALID:
                text = r.getString(R.string.return_code_user_action_invalid);
                break;
            case PRODUCT_CHECKED_IN:
                text = r.getString(R.string.return_code_product_checked_in);
                break;
            case PRODUCT_CHECKED_OUT:
                text = r.getString(R.string.return_code_product_checked_out);
                break;
            case PRODUCT_MISMATCH:
                text = r.getString(R.string.return_code_product_mismatch);
                break;
            case PRODUCT_STOLEN:
                text = r.getString(R.string.return_code_product_stolen);
                break;
            case PRODUCT_LOCATION_INCORRECT:
                text = r.getString(R.string.return_code_product_location_incorrect);
                break;
            case PRODUCT_RETURN_LOCATION_INCORRECT:
                text = r.getString(R.string.return_code_product_return_location_incorrect);
                break;
            case PRODUCT_COUNTRY_SCAN_INCORRECT:
                text = r.getString(R.string.return_code_product_country_incorrect);
                break;
        }

        return text;
    }

    /**
     * Returns true for 0, 5 and 6 and false for the other nine known codes. The annotation only
     * guides lint, so an unlisted int still reaches the switch: for example, 12 falls to default
     * and throws, and callers must handle the checked Exception.
     */
    public static boolean isCodePositive(@AllReturnCodes int code) throws Exception  {
        boolean isPositive = false;
        switch (code) {
            case PRODUCT_CHECKED_IN:
            case PRODUCT_CHECKED_OUT:
            case NO_ERROR:
                isPositive = true;
                break;
            case APP_VALIDATION_ERROR:
            case APP_GPS_VALIDATION_ERROR:
            case USER_CHECK_INVALID:
            case USER_ACTION_INVALID:
            case PRODUCT_MISMATCH:
            case PRODUCT_STOLEN:
            case PRODUCT_LOCATION_INCORRECT:
            case PRODUCT_RETURN_LOCATION_INCORRECT:
            case PRODUCT_COUNTRY_SCAN_INCORRECT:
                isPositive = false;
                break;
            default:
                throw new Exception("Unrecognised product code");
        }

        return isPositive;
    }
}
