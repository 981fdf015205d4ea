/*
 * Gson model for one schedule date, read from the doctor_date key and shown as a single row's text
 * by the date adapter.
 */
package com.elbeZa.userActivities.bookDoctor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class ScheduleDate {

    @SerializedName("doctor_date")
    @Expose
    private String doctorDate;

    public String getDoctorDate() {
        return doctorDate;
    }

    public void setDoctorDate(String doctorDate) {
        this.doctorDate = doctorDate;
    }

}
