/*
 * Holds the account and pharmacy fields that Gson fills from a reply's JSON, matching each field
 * by its @SerializedName key rather than by its Java name. There are no setters or constructors,
 * so values come only from deserialization. A key missing from the JSON leaves its field null, and
 * every value, ids included, is kept as a String.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user with the pharmacy's contact details, as the login reply gives them; the logout reply reuses the type.
 */
public class LoginResultInfo {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * The client_ fields describe the pharmacy, not the user, yet they sit in the same flat object
     * beside the user's own fields.
     */
    @SerializedName("client_name")
    @Expose
    private String clientName;
    @SerializedName("client_number")
    @Expose
    private String clientNumber;
    @SerializedName("client_email")
    @Expose
    private String clientEmail;
    @SerializedName("client_address")
    @Expose
    private String clientAddress;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getClientEmail() {
        return clientEmail;
    }

    public String getClientAddress() {
        return clientAddress;
    }
}
