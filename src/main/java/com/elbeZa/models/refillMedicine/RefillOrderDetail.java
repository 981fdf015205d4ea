/*
 * Gson fills this as one element of the refill_order_details array in a userRefillOrderDetails
 * reply. It carries the order's number, patient, start date, cycle, prescription note, money
 * totals and main status, all as strings. No setters exist and nothing changes a field after
 * deserializing, so each getter returns the server's raw text, or null when its key is missing.
 */
package com.elbeZa.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The head of a refill order. refill_order_pay_total "0" means no totals; refill_order_status_main is "Enable" or "Disable".
 */
public class RefillOrderDetail {

    @SerializedName("refill_no")
    @Expose
    private String refillNo;
    @SerializedName("patient_name")
    @Expose
    private String patientName;
    @SerializedName("refill_start_date")
    @Expose
    private String refillStartDate;
    @SerializedName("patient_relationship")
    @Expose
    private String patientRelationship;
    @SerializedName("refill_cycle")
    @Expose
    private String refillCycle;
    @SerializedName("all_medicine_from_prescription")
    @Expose
    private String allMedicineFromPrescription;
    @SerializedName("from_prescription_comment")
    @Expose
    private String fromPrescriptionComment;
    /**
     * This is text like the discount and cart total, so any arithmetic needs parsing first; a
     * missing key gives null, not "0".
     */
    @SerializedName("refill_order_pay_total")
    @Expose
    private String refillOrderPayTotal;
    @SerializedName("refill_order_discount")
    @Expose
    private String refillOrderDiscount;
    @SerializedName("refill_order_cart_total")
    @Expose
    private String refillOrderCartTotal;
    /**
     * Uses the same two values that enableOrDisableRefillMedicine takes as its refill_order_status
     * part.
     */
    @SerializedName("refill_order_status_main")
    @Expose
    private String refillOrderStatusMain;

    public String getRefillNo() {
        return refillNo;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getRefillStartDate() {
        return refillStartDate;
    }

    public String getPatientRelationship() {
        return patientRelationship;
    }

    public String getRefillCycle() {
        return refillCycle;
    }

    public String getAllMedicineFromPrescription() {
        return allMedicineFromPrescription;
    }

    public String getFromPrescriptionComment() {
        return fromPrescriptionComment;
    }

    public String getRefillOrderPayTotal() {
        return refillOrderPayTotal;
    }

    public String getRefillOrderDiscount() {
        return refillOrderDiscount;
    }

    public String getRefillOrderCartTotal() {
        return refillOrderCartTotal;
    }

    public String getRefillOrderStatusMain() {
        return refillOrderStatusMain;
    }
}
