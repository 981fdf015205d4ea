package com.elbeZa.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One prescription image of a refill order.
 */
public class RefillPrescriptionList {

    @SerializedName("prescription")
    @Expose
    private String prescription;

    public String getPrescription() {
        return prescription;
    }
}
