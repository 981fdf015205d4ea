/*
 * Shows one special-offer image taken from a list at a given position, and opens
 * NonPrescriptionActivity for that offer when the image is tapped. onCreateView loads the photo
 * with Glide only when a list is present, but it attaches the tap listener in every case. The
 * listener reads the list and position at tap time and passes the offer id as the "offer_id"
 * extra.
 */
package com.elbeZa.userFragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elbeZa.databinding.ViewSpecialOfferBinding;
import com.elbeZa.models.OfferListInfo;
import com.elbeZa.userActivities.NonPrescriptionActivity;

import java.util.List;

public class OfferFragment extends Fragment {

    private List<OfferListInfo> mOfferListInfos;
    /**
     * Index into mOfferListInfos, used for both the photo and the tapped offer's id.
     */
    private int mPosition;

    public OfferFragment() {

    }

    @SuppressLint("ValidFragment")
    public OfferFragment(int position, List<OfferListInfo> offerListInfos) {
        mPosition = position;
        mOfferListInfos = offerListInfos;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Passing false lets the fragment system attach the view; the container only supplies
        // layout parameters.
        final ViewSpecialOfferBinding binding = ViewSpecialOfferBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        if (mOfferListInfos != null) {
            Glide
                    .with(getContext())
                    .load(mOfferListInfos.get(mPosition).getOfferPhoto())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgOffers);
        }

        // The id is looked up when the tap happens, from the same entry that supplied the photo; a
        // fragment restored without its list ignores the tap.
        binding.imgOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOfferListInfos != null)
                    startActivity(new Intent(getActivity(), NonPrescriptionActivity.class).putExtra("offer_id", mOfferListInfos.get(mPosition).getOfferId()));
            }
        });
        return view;
    }
}
