/*
 * Gson fills one line of an order's product list from its JSON keys. The total is taken from the
 * reply as given, not computed here from qty and final_price. All three values are text and need
 * parsing before any sum, and a missing key leaves its field null.
 */
package com.elbeZa.models.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product line of an order; qty, final_price and total are numeric strings.
 */
public class OrderCartList {

    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_photo")
    @Expose
    private String productPhoto;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("final_price")
    @Expose
    private String finalPrice;
    @SerializedName("total")
    @Expose
    private String total;

    public String getProductName() {
        return productName;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getQty() {
        return qty;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getTotal() {
        return total;
    }
}
