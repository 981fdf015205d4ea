/*
 * Gson fills the single banner_photo field from its JSON key. A banner object without that key
 * yields null.
 */
package com.elbeZa.models.dashbaord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One dashboard banner picture.
 */
public class DashboardBanner {

    @SerializedName("banner_photo")
    @Expose
    private String bannerPhoto;

    public String getBannerPhoto() {
        return bannerPhoto;
    }
}
