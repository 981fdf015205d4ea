package com.elbeZa.userActivities.bookDoctor.models.searchHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the doctor search history. Not a network model: Hawk stores the list under
 * ARG_DOCTOR_SEARCH_HISTORY through Gson, so the class keeps its implicit no-argument constructor.
 * All values are trimmed or compared when shown, so they must be set non-null.
 */
public class SearchHistoryInfo {

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("doctor_name")
    @Expose
    private String doctorName;
    @SerializedName("doctor_speciality")
    @Expose
    private String doctorSpeciality;
    @SerializedName("doctor_fees")
    @Expose
    private String doctorFees;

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

    public String getDoctorSpeciality() {
        return doctorSpeciality;
    }

    public void setDoctorSpeciality(String doctorSpeciality) {
        this.doctorSpeciality = doctorSpeciality;
    }

    public String getDoctorFees() {
        return doctorFees;
    }

    public void setDoctorFees(String doctorFees) {
        this.doctorFees = doctorFees;
    }
}
