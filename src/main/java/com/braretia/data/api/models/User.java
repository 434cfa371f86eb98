/*
 * Holds a user account that Gson reads from the server's snake_case JSON, and the getters return
 * fields as stored with no defaults. Missing keys leave companyId at 0, the coordinates at 0.0,
 * valid false, and the dates and strings null.
 */
package com.braretia.data.api.models;

import com.google.gson.annotations.SerializedName;

public class User implements IUser {

    @SerializedName("company_id") int companyId;
    /**
     * A raw role string, which UserCodes.getUserRole maps to an int code.
     */
    @SerializedName("role") String role;
    @SerializedName("role_details") String roleDetails;
    @SerializedName("email") String email;
    @SerializedName("latitude") float latitude;
    @SerializedName("longitude") float longitude;
    @SerializedName("start_at") DateTime accountStartDate;
    @SerializedName("end_at") DateTime accountEndDate;
    @SerializedName("valid") boolean valid;

    @Override public DateTime getAccountStartDate() {
        return accountStartDate;
    }

    @Override public DateTime getAccountEndDate() {
        return accountEndDate;
    }

    @Override
    public float getLongitude() {
        return longitude;
    }

    @Override
    public float getLatitude() {
        return latitude;
    }

    @Override public String getRole() {
        return role;
    }

    @Override public String getRoleDetails() {
        return roleDetails;
    }

    @Override public boolean isValid() {
        return valid;
    }

    @Override public String getEmail() {
        return email;
    }

    @Override
    public int getCompanyId() {
        return companyId;
    }
}
