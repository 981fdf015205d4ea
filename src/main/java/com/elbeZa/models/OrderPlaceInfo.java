/*
 * Gson maps order_no, order_id and pay_amount into String fields that have only getters.
 * pay_amount is text, so any arithmetic on it needs a numeric parse, and an absent key leaves the
 * field null.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to placing a prescription order.
 */
public class OrderPlaceInfo {

    @SerializedName("order_no")
    @Expose
    private String orderNo;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("pay_amount")
    @Expose
    private String payAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
