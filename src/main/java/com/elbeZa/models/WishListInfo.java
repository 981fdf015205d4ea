/*
 * Gson fills one wish-list row from its JSON keys into String fields with only getters. wish_id
 * and product_id are separate values. product_price is text that needs parsing before any sum, and
 * a missing key gives null.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product of the user's wish list.
 */
public class WishListInfo {

    @SerializedName("wish_id")
    @Expose
    private String wishId;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_photo")
    @Expose
    private String productPhoto;
    @SerializedName("product_price")
    @Expose
    private String productPrice;

    public String getWishId() {
        return wishId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getProductPrice() {
        return productPrice;
    }
}
