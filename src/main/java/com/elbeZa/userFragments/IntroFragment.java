/*
 * Shows one intro page whose image, title and description come from the IntroInfo at a given
 * position in a list passed to the constructor. onCreateView inflates the intro layout and fills
 * all three views from that one entry. With no list, as after the no-argument constructor, the
 * layout keeps its default contents.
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
import com.elbeZa.databinding.ViewIntroScreenBinding;
import com.elbeZa.models.IntroInfo;

import java.util.List;

public class IntroFragment extends Fragment {

    private List<IntroInfo> mDashboardBannerInfos;
    private int mPosition;

    public IntroFragment() {

    }

    /**
     * The position comes first and the list second, the reverse of DashboardBannerFragment's
     * constructor.
     */
    @SuppressLint("ValidFragment")
    public IntroFragment(int position, List<IntroInfo> bannerInfos) {
        mPosition = position;
        mDashboardBannerInfos = bannerInfos;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Passing false lets the fragment system attach the view; the container only supplies
        // layout parameters.
        final ViewIntroScreenBinding binding = ViewIntroScreenBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        if (mDashboardBannerInfos != null) {
            Glide
                    .with(getContext())
                    .load(mDashboardBannerInfos.get(mPosition).getIntroImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgIntro);

            // The title and description are read at the same index as the image, so one entry
            // defines the whole page.
            binding.txtIntroTitle.setText(mDashboardBannerInfos.get(mPosition).getIntroTitle());
            binding.txtIntroDescription.setText(mDashboardBannerInfos.get(mPosition).getIntroDescription());
        }

        return view;
    }
}
