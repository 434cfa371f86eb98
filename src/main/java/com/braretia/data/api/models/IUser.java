/*
 * Read-only view of a user account: start and end dates, a validity flag, company, email, role and
 * coordinates.
 */
package com.braretia.data.api.models;

public interface IUser {
    DateTime getAccountStartDate();

    DateTime getAccountEndDate();

    int getCompanyId();

    String getEmail();

    float getLongitude();

    float getLatitude();

    boolean isValid();

    String getRole();

    String getRoleDetails();
}
