/*
 * Read access to a user profile's authorization code and account start and end dates.
 */
package com.braretia.settings.models;

public interface IProfile {
    String getAuthCode();

    String getStartDate();

    String getEndDate();
}
