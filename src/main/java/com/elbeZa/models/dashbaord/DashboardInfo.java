/*
 * Gson builds the whole dashboard reply into this object, creating each List from a JSON array of
 * the matching element type. A missing array key leaves the list null rather than empty, so a
 * caller must check for null before iterating. PopularProduct, SeasonalProductList and
 * TopSellingProduct all reuse the listing-row fields of ProductCategoryListInfo.
 */
package com.elbeZa.models.dashbaord;

import com.elbeZa.models.OfferListInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dashboard data: categories, banners and offers for the pager, the product strips and the blogs.
 */
public class DashboardInfo {

    @SerializedName("dashboard_category_list")
    @Expose
    private List<DashboardCategoryList> dashboardCategoryList;
    @SerializedName("dashboard_banner_list")
    @Expose
    private List<DashboardBanner> dashboardBannerList;
    /**
     * offer_list uses OfferListInfo from the main models package rather than a dashboard-specific
     * class.
     */
    @SerializedName("offer_list")
    @Expose
    private List<OfferListInfo> offerList;
    @SerializedName("popular_product_list")
    @Expose
    private List<PopularProduct> popularProductList;
    @SerializedName("seasonal_product_list")
    @Expose
    private List<SeasonalProductList> seasonalProductList;
    @SerializedName("top_selling_product_list")
    @Expose
    private List<TopSellingProduct> topSellingProductList;
    @SerializedName("blog_list")
    @Expose
    private List<BlogBanner> blogList;

    public List<DashboardCategoryList> getDashboardCategoryList() {
        return dashboardCategoryList;
    }

    public List<DashboardBanner> getDashboardBannerList() {
        return dashboardBannerList;
    }

    public List<OfferListInfo> getOfferList() {
        return offerList;
    }

    public List<PopularProduct> getPopularProductList() {
        return popularProductList;
    }

    public List<SeasonalProductList> getSeasonalProductList() {
        return seasonalProductList;
    }

    public List<TopSellingProduct> getTopSellingProductList() {
        return topSellingProductList;
    }

    public List<BlogBanner> getBlogList() {
        return blogList;
    }
}
