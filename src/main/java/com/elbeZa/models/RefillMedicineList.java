/*
 * Gson fills each reminder row from its JSON keys into Strings with only getters. refill_days and
 * qty stay text, so arithmetic with them, such as adding "30" days, needs parsing first. A missing
 * key leaves its field null.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One medicine the user has set up for refill reminders.
 */
public class RefillMedicineList {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("refill_days")
    @Expose
    private String refill_days;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("product_photo")
    @Expose
    private String product_photo;
    @SerializedName("product_id")
    @Expose
    private String productId;

    public String getName() {
        return name;
    }

    public String getRefill_days() {
        return refill_days;
    }

    public String getQty() {
        return qty;
    }

    public String getProduct_photo() {
        return product_photo;
    }

    public String getProductId() {
        return productId;
    }
}
