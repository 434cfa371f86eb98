/*
 * Holds a profile's authorization code and start and end dates exactly as given to the
 * constructor, which accepts nulls.
 */
package com.braretia.settings.models;

public class Profile implements IProfile {
    private String authCode;
    private String startDate;
    private String endDate;

    @Override
    public String getAuthCode() {
        // A null field is replaced with an empty string and stored, so this and every later call
        // return "" instead of null; the date getters below work the same way.
        if(authCode == null) {
            authCode = "";
        }

        return authCode;
    }

    @Override
    public String getStartDate() {
        if(startDate == null) {
            startDate = "";
        }
        return startDate;
    }

    @Override
    public String getEndDate() {
        if(endDate == null) {
            endDate = "";
        }
        return endDate;
    }

    public Profile(String authCode, String startDate, String endDate) {
        this.authCode = authCode;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
