/*
 * Gson builds one of these for each element of the getUserRefillOrderList reply array. Each is a
 * summary row of a refill order, holding its id, number, patient, start date, cycle and on/off
 * status as strings, with no setters.
 */
package com.elbeZa.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One refill order of the user; refill_order_status is "Enable" or "Disable".
 */
public class RefillOrdersList {

    /**
     * Its key matches the refill_order_id part taken by userRefillOrderDetails,
     * refillOrderDelivered and enableOrDisableRefillMedicine.
     */
    @SerializedName("refill_order_id")
    @Expose
    private String refillOrderId;
    /**
     * This is distinct from refillOrderId; RefillOrderDetail carries refill_no but not
     * refill_order_id.
     */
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
    @SerializedName("refill_order_status")
    @Expose
    private String refillOrderStatus;

    public String getRefillOrderId() {
        return refillOrderId;
    }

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

    public String getRefillOrderStatus() {
        return refillOrderStatus;
    }
}
