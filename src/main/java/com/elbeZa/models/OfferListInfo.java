package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One special-offer page: its picture and the offer whose products a tap lists.
 */
public class OfferListInfo {

    @SerializedName("offer_id")
    @Expose
    private String offerId;
    @SerializedName("offer_photo")
    @Expose
    private String offerPhoto;

    public String getOfferId() {
        return offerId;
    }

    public String getOfferPhoto() {
        return offerPhoto;
    }
}
