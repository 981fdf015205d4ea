/*
 * Gson model for one appointment row: its id, time, date, doctor name and status, all kept as
 * strings read from the JSON keys in the annotations.
 */
package com.elbeZa.userActivities.bookDoctor.models.appointmentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class AppointmentListInfo {

    /**
     * Field names and keys keep the spelling the JSON uses; changing a key string stops Gson from
     * filling that field, which then stays null.
     */
    @SerializedName("aponitment_id")
    @Expose
    private String aponitmentId;
    @SerializedName("aponitment_time")
    @Expose
    private String aponitmentTime;
    @SerializedName("aponitment_date")
    @Expose
    private String aponitmentDate;
    @SerializedName("doctor_name")
    @Expose
    private String doctorName;
    /**
     * Status is stored as received, with no mapping to fixed values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getAponitmentId() {
        return aponitmentId;
    }

    public void setAponitmentId(String aponitmentId) {
        this.aponitmentId = aponitmentId;
    }

    public String getAponitmentTime() {
        return aponitmentTime;
    }

    public void setAponitmentTime(String aponitmentTime) {
        this.aponitmentTime = aponitmentTime;
    }

    public String getAponitmentDate() {
        return aponitmentDate;
    }

    public void setAponitmentDate(String aponitmentDate) {
        this.aponitmentDate = aponitmentDate;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
