/*
 * Gson model for one time slot, holding the doctor id, the time text, a status and a time id, each
 * as a raw string taken from the JSON key named in its annotation. Nothing here parses or checks
 * the values, and a missing key leaves its field null.
 */
package com.elbeZa.userActivities.bookDoctor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class ScheduleInfo {

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("doctor_time")
    @Expose
    private String doctorTime;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("time_id")
    @Expose
    private String timeId;

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorTime() {
        return doctorTime;
    }

    public void setDoctorTime(String doctorTime) {
        this.doctorTime = doctorTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
