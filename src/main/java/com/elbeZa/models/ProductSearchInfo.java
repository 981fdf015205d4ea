/*
 * Gson fills the id, name and package from one search-result object. The three keys match
 * ProductSearchHistoryInfo's, but this type has no setters, so its values come only from the
 * reply.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product found by a name search.
 */
public class ProductSearchInfo {

    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_package")
    @Expose
    private String productPackage;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPackage() {
        return productPackage;
    }
}
