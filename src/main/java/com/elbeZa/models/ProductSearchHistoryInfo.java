/*
 * Unlike the read-only reply models, this one has setters, so an entry can be built in code and
 * then written to JSON by Gson. It carries the same three keys as ProductSearchInfo. The
 * @SerializedName keys decide the stored names, so renaming one would leave that value of
 * previously stored entries unread and null.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the product search history (stored in Hawk under ARG_SEARCH_HISTORY through Gson).
 */
public class ProductSearchHistoryInfo {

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

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPackage() {
        return productPackage;
    }

    public void setProductPackage(String productPackage) {
        this.productPackage = productPackage;
    }
}
