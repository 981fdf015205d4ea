/*
 * Gson fills one related-product row from the JSON keys into String fields with only getters. It
 * carries a package field that ProductCategoryListInfo rows lack. It does not extend that class,
 * so code written for listing rows cannot take it directly.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One related (substitute) product shown on a product's details.
 */
public class RelatedProductInfo {

    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_package")
    @Expose
    private String productPackage;
    @SerializedName("product_photo")
    @Expose
    private String productPhoto;
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("product_discount_price")
    @Expose
    private String productDiscountPrice;
    /**
     * This field keeps the snake_case name product_discount while its neighbours use camelCase,
     * hence the getter getProduct_discount. Only the annotation ties it to the JSON key.
     */
    @SerializedName("product_discount")
    @Expose
    private String product_discount;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPackage() {
        return productPackage;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductDiscountPrice() {
        return productDiscountPrice;
    }

    public String getProduct_discount() {
        return product_discount;
    }
}
