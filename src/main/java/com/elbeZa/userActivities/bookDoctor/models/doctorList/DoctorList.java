/*
 * Holds one doctor entry as Gson maps it from JSON: each snake_case key, such as doctor_fee, fills
 * the matching String field, and plain getters and setters read it back.
 */
package com.elbeZa.userActivities.bookDoctor.models.doctorList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  DoctorList {

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("doctor_name")
    @Expose
    private String doctorName;
    @SerializedName("doctor_hospital_name")
    @Expose
    private String doctorHospitalName;
    @SerializedName("doctor_city")
    @Expose
    private String doctorCity;
    /**
     * Fee, like experience below, is kept as a String exactly as received, so any arithmetic,
     * comparison or sorting on it needs parsing first.
     */
    @SerializedName("doctor_fee")
    @Expose
    private String doctorFee;
    @SerializedName("doctor_photo")
    @Expose
    private String doctorPhoto;
    @SerializedName("doctor_exp")
    @Expose
    private String doctorExp;
    @SerializedName("speciality_name")
    @Expose
    private String specialityName;

    public String getSpecialityName() {
        return specialityName;
    }

    public void setSpecialityName(String specialityName) {
        this.specialityName = specialityName;
    }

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

    public String getDoctorCity() {
        return doctorCity;
    }

    public void setDoctorCity(String doctorCity) {
        this.doctorCity = doctorCity;
    }

    public String getDoctorFee() {
        return doctorFee;
    }

    public void setDoctorFee(String doctorFee) {
        this.doctorFee = doctorFee;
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

}
