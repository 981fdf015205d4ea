/*
 * Gson model for the header of one booked lab order inside an order-details response. Each field
 * is filled from the JSON key named in its @SerializedName, and a key missing from the JSON leaves
 * its field null. @Expose only has an effect when the Gson instance is built to drop fields
 * without it.
 */
package com.elbeZa.userActivities.LabTest.Model.labOrderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header of a single booked order; the fields match LabTestBookList key for key, plus the
 * patient's name and the visit's time, but the two classes are separate.
 */
public class LabTestBookDetail {

    @SerializedName("lab_order_id")
    @Expose
    private String labOrderId;
    @SerializedName("lab_order_no")
    @Expose
    private String labOrderNo;
    @SerializedName("lab_order_date")
    @Expose
    private String labOrderDate;
    /**
     * The amount stays a string, so any arithmetic or formatting must parse it first. For example,
     * a JSON number 350 arrives as "350".
     */
    @SerializedName("lab_order_amount")
    @Expose
    private String labOrderAmount;
    @SerializedName("lab_order_status")
    @Expose
    private String labOrderStatus;
    /**
     * patientName and bookTime have getters but no setters, so only deserialization assigns them.
     */
    @SerializedName("patient_name")
    @Expose
    private String patientName;
    /**
     * The booking time is raw text. No format is parsed or validated in this class.
     */
    @SerializedName("book_time")
    @Expose
    private String bookTime;

    public String getLabOrderId() {
        return labOrderId;
    }

    public void setLabOrderId(String labOrderId) {
        this.labOrderId = labOrderId;
    }

    public String getLabOrderNo() {
        return labOrderNo;
    }

    public void setLabOrderNo(String labOrderNo) {
        this.labOrderNo = labOrderNo;
    }

    public String getLabOrderDate() {
        return labOrderDate;
    }

    public void setLabOrderDate(String labOrderDate) {
        this.labOrderDate = labOrderDate;
    }

    public String getLabOrderAmount() {
        return labOrderAmount;
    }

    public void setLabOrderAmount(String labOrderAmount) {
        this.labOrderAmount = labOrderAmount;
    }

    public String getLabOrderStatus() {
        return labOrderStatus;
    }

    public void setLabOrderStatus(String labOrderStatus) {
        this.labOrderStatus = labOrderStatus;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getBookTime() {
        return bookTime;
    }

}
