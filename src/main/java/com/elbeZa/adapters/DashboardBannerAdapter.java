/*
 * Shows dashboard banner images in a RecyclerView, one image per banner, with no click handling.
 * Each bind passes the banner's photo and a fallback image resource to the SetImageView helper.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewDashboardBannersBinding;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.models.dashbaord.DashboardBanner;

import java.util.List;

public class DashboardBannerAdapter extends RecyclerView.Adapter<DashboardBannerAdapter.MyViewHolder> {

    /**
     * Context handed to the image helper for every row.
     */
    private Context mContext;
    private List<DashboardBanner> mDashboardBanners;

    private String RefillMedicine;
    private String OTC;

    public DashboardBannerAdapter(Context context, List<DashboardBanner> dashboardBanners,String RefillMedicine,String OTC) {
        this.mContext = context;
        this.mDashboardBanners = dashboardBanners;
        this.RefillMedicine=RefillMedicine;
        this.OTC=OTC;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ViewDashboardBannersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DashboardBanner dashboardBanner = mDashboardBanners.get(position);
        // R.mipmap.img_prescription is passed to the helper as the fallback image for this view.
        SetImageView.setImageView(mContext, holder.binding.imgOffers, dashboardBanner.getBannerPhoto(), R.mipmap.img_prescription);
    }

    @Override
    public int getItemCount() {
        // One row per banner; an empty list shows no rows.
        return mDashboardBanners.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDashboardBannersBinding binding;

        public MyViewHolder(ViewDashboardBannersBinding customView) {
            super(customView.getRoot());
            this.binding = customView;
        }
    }
}
