package com.elbeZa.userActivities.bookDoctor.models.doctorDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The details of one doctor, read by Gson; the reply is a list and only its first element is shown.
 * Photo is an image URL for Glide; mobile is dialled by the call button.
 */
public class DoctorDetailsInfo {

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("lname")
    @Expose
    private String lname;
    @SerializedName("doctor_fees")
    @Expose
    private String doctorFees;
    /**
     * The misspelled key is the wire format and must stay as written.
     */
    @SerializedName("doctor_exeprience")
    @Expose
    private String doctorExeprience;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("education")
    @Expose
    private String education;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("hospital_address")
    @Expose
    private String hospitalAddress;
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getDoctorId() {
        return doctorId;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getDoctorFees() {
        return doctorFees;
    }

    public String getDoctorExeprience() {
        return doctorExeprience;
    }

    public String getDescription() {
        return description;
    }

    public String getEducation() {
        return education;
    }

    public String getAbout() {
        return about;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public String getPhoto() {
        return photo;
    }
}
