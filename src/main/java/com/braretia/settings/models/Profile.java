package com.braretia.settings.models;

/**
 * Holds account details for the settings screen. The constructor accepts nulls.
 */
public class Profile implements IProfile {
    private String authToken;
    private String startDate;
    private String endDate;

    @Override
    public String getAuthCode() {
        // A null field is swapped for "" on first read, so callers can call isEmpty or split
        // without null checks.
        if(authToken == null) {
            authToken = "";
        }

        return authToken;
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

    public Profile(String authToken, String startDate, String endDate) {
        this.authToken = authToken;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
