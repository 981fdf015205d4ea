package com.elbeZa.userActivities.bookDoctor.models.appointmentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The details of one doctor appointment, read by Gson; the reply is a list and only its first
 * element is shown. The keys are spelled "apoinment", unlike the "aponitment" of
 * AppointmentListInfo; both spellings are the wire format.
 */
public class AppointmentDetails {

    /**
     * Raw status text (Pending, Confirm, Cancelled, ...); it must be present,
     * because the screen switches and compares on it.
     */
    @SerializedName("apoinment_status")
    @Expose
    private String apoinmentStatus;
    @SerializedName("doctor_name")
    @Expose
    private String doctorName;
    @SerializedName("patient_mobile")
    @Expose
    private String patientMobile;
    @SerializedName("hospital_name")
    @Expose
    private String hospitalName;
    @SerializedName("patient_name")
    @Expose
    private String patientName;
    @SerializedName("patient_email")
    @Expose
    private String patientEmail;
    @SerializedName("apoinment_date")
    @Expose
    private String apoinmentDate;
    @SerializedName("apoinment_time")
    @Expose
    private String apoinmentTime;

    public String getApoinmentStatus() {
        return apoinmentStatus;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientEmail() {
        return patientEmail;
    }

    public String getApoinmentDate() {
        return apoinmentDate;
    }

    public String getApoinmentTime() {
        return apoinmentTime;
    }
}
