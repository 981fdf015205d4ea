/*
 * Gson builds this from the refillOrderDelivered reply: a status string plus the
 * refill_date_wise_status array, with each element becoming a RefillDateWiseStatu.
 */
package com.elbeZa.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A refill order's delivery history.
 */
public class RefillOrderDeliveredInfo {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("refill_date_wise_status")
    @Expose
    private List<RefillDateWiseStatu> refillDateWiseStatus;

    public String getStatus() {
        return status;
    }

    /**
     * Returns the deserialized list itself rather than a copy, and null when the key is missing.
     */
    public List<RefillDateWiseStatu> getRefillDateWiseStatus() {
        return refillDateWiseStatus;
    }
}
