package com.elbeZa.userActivities.bookDoctor.models.doctorList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One doctor of a speciality in the chosen city, read by Gson. The list row trims the name,
 * hospital, experience and fee, so the server must send all four.
 */
public class DoctorListInfo {

    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("hospital_name")
    @Expose
    private String hospitalName;
    /**
     * The misspelled key is the wire format and must stay as written.
     */
    @SerializedName("doctor_exeprience")
    @Expose
    private String doctorExeprience;
    @SerializedName("doctor_fees")
    @Expose
    private String doctorFees;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("doctor_id")
    @Expose
    private String doctorId;

    public String getFname() {
        return fname;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDoctorExeprience() {
        return doctorExeprience;
    }

    public String getDoctorFees() {
        return doctorFees;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDoctorId() {
        return doctorId;
    }
}
