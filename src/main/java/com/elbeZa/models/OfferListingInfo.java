/*
 * Gson fills the three fields from the promo_code, min_amount and discount keys. Both amounts stay
 * Strings, so comparing one with a cart total needs a numeric parse first. That parse throws on a
 * null or empty value.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One promo code with its minimum cart amount and discount percentage.
 */
public class OfferListingInfo {

    @SerializedName("promo_code")
    @Expose
    private String promoCode;
    @SerializedName("min_amount")
    @Expose
    private String minAmount;
    @SerializedName("discount")
    @Expose
    private String discount;

    public String getPromoCode() {
        return promoCode;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getDiscount() {
        return discount;
    }
}
