/*
 * Gson model for the doctor details response: id, name, hospital name and address, home address,
 * education, city, mobile, email, photo, experience, about text, fee and a list of time strings.
 * Every value except the times is a plain string copied from the JSON key in its annotation, so
 * experience and fee arrive unparsed and are formatted only by whoever reads them. Getters and
 * setters hand out and take the stored references directly.
 */
package com.elbeZa.userActivities.bookDoctor.models.doctorDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;


public class DoctorDetail {

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("doctor_name")
    @Expose
    private String doctorName;
    @SerializedName("doctor_hospital_name")
    @Expose
    private String doctorHospitalName;
    @SerializedName("doctor_home_address")
    @Expose
    private String doctorHomeAddress;
    @SerializedName("doctor_education")
    @Expose
    private String doctorEducation;
    @SerializedName("doctor_city")
    @Expose
    private String doctorCity;
    @SerializedName("doctor_mobile")
    @Expose
    private String doctorMobile;
    @SerializedName("doctor_email")
    @Expose
    private String doctorEmail;
    /**
     * Starts as null and stays null when the response lacks doctor_time or sends null, so callers
     * must check before iterating; a JSON array of strings becomes the list.
     */
    @SerializedName("doctor_time")
    @Expose
    private List<String> doctorTime = null;
    @SerializedName("doctor_photo")
    @Expose
    private String doctorPhoto;
    @SerializedName("doctor_exp")
    @Expose
    private String doctorExp;
    @SerializedName("doctor_about")
    @Expose
    private String doctorAbout;
    @SerializedName("doctor_hospital_address")
    @Expose
    private String doctorHospitalAddress;
    /**
     * Kept as text, so a fee such as "500" is passed on as sent and never summed or compared as a
     * number here.
     */
    @SerializedName("doctor_fee")
    @Expose
    private String doctorFee;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorHospitalName() {
        return doctorHospitalName;
    }

    public void setDoctorHospitalName(String doctorHospitalName) {
        this.doctorHospitalName = doctorHospitalName;
    }

    public String getDoctorEducation() {
        return doctorEducation;
    }

    public void setDoctorEducation(String doctorEducation) {
        this.doctorEducation = doctorEducation;
    }

    public String getDoctorHomeAddress() {
        return doctorHomeAddress;
    }

    public void setDoctorHomeAddress(String doctorHomeAddress) {
        this.doctorHomeAddress = doctorHomeAddress;
    }

    public String getDoctorMobile() {
        return doctorMobile;
    }

    public void setDoctorMobile(String doctorMobile) {
        this.doctorMobile = doctorMobile;
    }

    public String getDoctorEmail() {
        return doctorEmail;
    }

    public void setDoctorEmail(String doctorEmail) {
        this.doctorEmail = doctorEmail;
    }

    public String getDoctorCity() {
        return doctorCity;
    }

    public void setDoctorCity(String doctorCity) {
        this.doctorCity = doctorCity;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it are seen by this object too.
     */
    public List<String> getDoctorTime() {
        return doctorTime;
    }

    /**
     * Stores the given list reference without copying; passing null restores the initial unset
     * state.
     */
    public void setDoctorTime(List<String> doctorTime) {
        this.doctorTime = doctorTime;
    }

    public String getDoctorPhoto() {
        return doctorPhoto;
    }

    public void setDoctorPhoto(String doctorPhoto) {
        this.doctorPhoto = doctorPhoto;
    }

    public String getDoctorExp() {
        return doctorExp;
    }

    public void setDoctorExp(String doctorExp) {
        this.doctorExp = doctorExp;
    }

    public String getDoctorAbout() {
        return doctorAbout;
    }

    public void setDoctorAbout(String doctorAbout) {
        this.doctorAbout = doctorAbout;
    }

    public String getDoctorHospitalAddress() {
        return doctorHospitalAddress;
    }

    public void setDoctorHospitalAddress(String doctorHospitalAddress) {
        this.doctorHospitalAddress = doctorHospitalAddress;
    }

    public String getDoctorFee() {
        return doctorFee;
    }

    public void setDoctorFee(String doctorFee) {
        this.doctorFee = doctorFee;
    }
}
