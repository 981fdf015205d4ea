/*
 * Shows one dashboard banner image, picked by position from a list given to the constructor.
 * onCreateView inflates the banner layout and, when a list is present, has Glide load that entry's
 * photo into the image with all disk caching. When the no-argument constructor was used, the list
 * is null and the image is left empty.
 */
package com.elbeZa.userFragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elbeZa.databinding.ViewDashboardBannersBinding;
import com.elbeZa.models.dashbaord.DashboardBanner;

import java.util.List;

@SuppressLint("ValidFragment")
public class DashboardBannerFragment extends Fragment {

    private List<DashboardBanner> mDashboardBannerInfos;
    /**
     * Index into mDashboardBannerInfos; it must be below the list's size.
     */
    private int mPosition;

    public DashboardBannerFragment() {

    }

    public DashboardBannerFragment(List<DashboardBanner> bannerInfos, int position) {
        mDashboardBannerInfos = bannerInfos;
        mPosition = position;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Passing false means the container only supplies layout parameters, and the fragment
        // system attaches the view.
        final ViewDashboardBannersBinding binding = ViewDashboardBannersBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        if (mDashboardBannerInfos != null) {
            Glide
                    .with(getContext())
                    .load(mDashboardBannerInfos.get(mPosition).getBannerPhoto())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgOffers);
        }

        return view;
    }
}
