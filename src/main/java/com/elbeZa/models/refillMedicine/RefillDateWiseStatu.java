/*
 * Gson fills its one field, end_order_refill_date, from each element of the
 * refill_date_wise_status array in a refillOrderDelivered reply.
 */
package com.elbeZa.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One delivery date of a refill order.
 */
public class RefillDateWiseStatu {

    @SerializedName("end_order_refill_date")
    @Expose
    private String endOrderRefillDate;

    /**
     * This is the server's raw text, with no date parsing, and it is null when the key is absent.
     */
    public String getEndOrderRefillDate() {
        return endOrderRefillDate;
    }
}
