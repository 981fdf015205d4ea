/*
 * Gson builds one instance per cart line from its JSON object, filling String fields by their
 * @SerializedName keys. There are no setters, so a line can't be changed in place; new values
 * require a new instance from a fresh reply.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the user's product cart; prices, quantity and stock are numeric strings.
 */
public class ProductCartInfo {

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
    /**
     * qty and product_stock are both text. A line total, or a check such as 3 ordered against
     * stock "2", needs both values parsed to numbers first.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("product_stock")
    @Expose
    private String productStock;
    @SerializedName("tmp_cart_id")
    @Expose
    private String tmpCartId;
    /**
     * prescription_required is kept as raw text, with no conversion to a boolean here.
     */
    @SerializedName("prescription_required")
    @Expose
    private String prescriptionRequired;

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

    public String getQty() {
        return qty;
    }

    public String getProductStock() {
        return productStock;
    }

    public String getTmpCartId() {
        return tmpCartId;
    }

    public String getPrescriptionRequired() {
        return prescriptionRequired;
    }
}
