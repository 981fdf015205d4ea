/*
 * Gson builds this from the userRefillOrderDetails reply, where each part arrives as a JSON array:
 * shipping addresses, order heads (RefillOrderDetail), general medicines and prescription images.
 * Each getter returns the deserialized list itself, or null when the key is missing.
 */
package com.elbeZa.models.refillMedicine;

import com.elbeZa.models.UserAddressInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A refill order's details.
 */
public class RefillOrderDetailsInfo {

    @SerializedName("shipping_address")
    @Expose
    private List<UserAddressInfo> shippingAddress;
    /**
     * This is still a list even though it describes one order, so a reader must check for null and
     * for empty before taking an element.
     */
    @SerializedName("refill_order_details")
    @Expose
    private List<RefillOrderDetail> refillOrderDetails;
    @SerializedName("general_medicine_list")
    @Expose
    private List<GeneralMedicineList> generalMedicineList;
    @SerializedName("refill_prescription_list")
    @Expose
    private List<RefillPrescriptionList> refillPrescriptionList;

    public List<UserAddressInfo> getShippingAddress() {
        return shippingAddress;
    }

    public List<RefillOrderDetail> getRefillOrderDetails() {
        return refillOrderDetails;
    }

    public List<GeneralMedicineList> getGeneralMedicineList() {
        return generalMedicineList;
    }

    public List<RefillPrescriptionList> getRefillPrescriptionList() {
        return refillPrescriptionList;
    }
}
