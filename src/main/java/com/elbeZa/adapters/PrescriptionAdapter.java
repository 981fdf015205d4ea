/*
 * Binds one thumbnail for each QuotationPrescription, loading the image from its URL through
 * SetImageView. A tap passes that same URL to ViewPrescriptionActivity under img_prescription_url,
 * so the full view shows the image the thumbnail came from.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.databinding.ViewPrescriptionBinding;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.models.orderQuotation.QuotationPrescription;
import com.elbeZa.userActivities.ViewPrescriptionActivity;

import java.util.List;

/**
 * The prescriptions of an order as a strip of thumbnails; a tap shows the prescription full size.
 */
public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.MyViewHolder> {

    private Context mContext;
    private List<QuotationPrescription> mPrescriptionList;

    public PrescriptionAdapter(Context context, List<QuotationPrescription> prescriptionList) {
        // The list is kept by reference, so changes made to it later appear only after the adapter
        // is notified.
        this.mContext = context;
        this.mPrescriptionList = prescriptionList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ViewPrescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click listener captures this row's prescription; the listener is
        // set again on each bind, so a recycled view opens its current image.
        final QuotationPrescription prescription = mPrescriptionList.get(position);
        SetImageView.setImageView(mContext, holder.binding.imgPrescription, prescription.getPrescriptionImage());
        holder.binding.imgPrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ViewPrescriptionActivity.class)
                        .putExtra("img_prescription_url", prescription.getPrescriptionImage()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no thumbnails.
        return mPrescriptionList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewPrescriptionBinding binding;

        public MyViewHolder(ViewPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
