/*
 * Gson fills the single prescription_image field. Both OrderQuotationInfo and OrderDetailsInfo
 * hold lists of this type, so a change here affects both.
 */
package com.elbeZa.models.orderQuotation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One prescription attached to an order.
 */
public class QuotationPrescription {

    @SerializedName("prescription_image")
    @Expose
    private String prescriptionImage;

    public String getPrescriptionImage() {
        return prescriptionImage;
    }
}
