/*
 * Gson turns one address object of a reply into this type, matching each String field by its
 * @SerializedName key. With no setters, the values come only from JSON. The same keys are used
 * when the object is written back to JSON for local storage, so changing a key leaves that field
 * null when previously stored addresses are read.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One address of the user; city is the city's name. Also stored in Hawk (ARG_OFFLINE_USER_REFILL_ADDRESS) through Gson.
 */
public class UserAddressInfo {

    @SerializedName("user_address_id")
    @Expose
    private String userAddressId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    /**
     * Several fields keep snake_case Java names (country_code, flat_no, building_name), so their
     * getters read getCountry_code and similar.
     */
    @SerializedName("country_code")
    @Expose
    private String country_code;
    @SerializedName("flat_no")
    @Expose
    private String flat_no;
    @SerializedName("building_name")
    @Expose
    private String building_name;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;

    public String getUserAddressId() {
        return userAddressId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getFlat_no() {
        return flat_no;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public String getStreet() {
        return street;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }
}
