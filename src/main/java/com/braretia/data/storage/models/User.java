/*
 * A Realm model holding one user's account dates, role, email, company id and position; it is
 * built from an IUser and read back through getters.
 */
package com.braretia.data.storage.models;

import com.braretia.data.api.models.IUser;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject {

    /**
     * copyToRealmOrUpdate matches rows on this primary key. It has no default value and is set
     * only through setKey.
     */
    @PrimaryKey
    String key;

    String accountStartDate;
    String accountEndDate;
    String role;
    String roleDetails;
    String email;
    float longitude;
    float latitude;
    int companyId;

    public String getAccountStartDate() {
        return accountStartDate;
    }

    public String getAccountEndDate() {
        return accountEndDate;
    }

    public String getRole() {
        return role;
    }

    public String getRoleDetails() {
        return roleDetails;
    }

    public String getEmail() {
        return email;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getLatitude() {
        return latitude;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public User(){}

    /**
     * Copies every field except key from the IUser, so key stays null until setKey is called; the
     * two dates are stored as the strings returned by getDate.
     */
    public User(IUser user) {
        accountStartDate = user.getAccountStartDate().getDate();
        accountEndDate = user.getAccountEndDate().getDate();
        role = user.getRole();
        roleDetails = user.getRoleDetails();
        email = user.getEmail();
        longitude = user.getLongitude();
        latitude = user.getLatitude();
        companyId = user.getCompanyId();
    }
}
