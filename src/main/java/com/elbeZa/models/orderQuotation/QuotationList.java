/*
 * Gson fills one quoted line from its JSON keys into String fields with only getters. The row
 * carries both candidate prices, and is_selected decides which applies; no single chosen price is
 * stored.
 */
package com.elbeZa.models.orderQuotation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One quoted product. is_selected is "0" for the owner price and "1" for the medical (market) price; qty, prices and stock are numeric strings.
 */
public class QuotationList {

    @SerializedName("cart_id")
    @Expose
    private String cartId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_photo")
    @Expose
    private String productPhoto;
    @SerializedName("is_alternate")
    @Expose
    private String isAlternate;
    @SerializedName("original_productname")
    @Expose
    private String originalProductname;
    @SerializedName("qty")
    @Expose
    private String qty;
    /**
     * Both prices are text. For example, qty "2" times owner_price "40" gives 80 only after both
     * values are parsed; parsing null or an empty value throws.
     */
    @SerializedName("medical_price")
    @Expose
    private String medicalPrice;
    @SerializedName("owner_price")
    @Expose
    private String ownerPrice;
    @SerializedName("is_selected")
    @Expose
    private String isSelected;
    /**
     * product_stock is text as well and needs the same parsing before it is compared with qty.
     */
    @SerializedName("product_stock")
    @Expose
    private String productStock;

    public String getCartId() {
        return cartId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getIsAlternate() {
        return isAlternate;
    }

    public String getOriginalProductname() {
        return originalProductname;
    }

    public String getQty() {
        return qty;
    }

    public String getMedicalPrice() {
        return medicalPrice;
    }

    public String getOwnerPrice() {
        return ownerPrice;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public String getProductStock() {
        return productStock;
    }
}
