/*
 * Lists previously uploaded prescriptions and turns a row tap into a selection, depending on which
 * extra started the hosting activity. With "select_prescription_from_history", the chosen id and
 * image URL go back to the caller as an OK result. With "select_prescription", they are passed
 * forward to UploadPrescriptionActivity and marked as required. In both modes the hosting activity
 * then finishes. The context must be an AppCompatActivity, because its launching intent is read
 * and it is finished; any other context makes the casts throw.
 */
package com.elbeZa.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.databinding.ViewUploadPrescriptionHistoryBinding;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.models.PrescriptionInfo;
import com.elbeZa.userActivities.UploadPrescriptionActivity;

import java.util.List;

public class UploadPrescriptionHistoryAdapter extends RecyclerView.Adapter<UploadPrescriptionHistoryAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Read by position only; the adapter never changes it.
     */
    private List<PrescriptionInfo> mPrescriptionInfo;

    public UploadPrescriptionHistoryAdapter(Context context, List<PrescriptionInfo> mPrescriptionInfo) {
        this.mContext = context;
        this.mPrescriptionInfo = mPrescriptionInfo;

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewUploadPrescriptionHistoryBinding binding;

        public MyViewHolder(ViewUploadPrescriptionHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewUploadPrescriptionHistoryBinding viewDataBinding = ViewUploadPrescriptionHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewDataBinding);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PrescriptionInfo prescriptionInfo = mPrescriptionInfo.get(position);
        // Uses the setImageView overload without a loading indicator.
        SetImageView.setImageView(mContext, holder.binding.imgPrescriptionImage, prescriptionInfo.getPrescriptionImage());

        // The remove icon is hidden for every history row, whatever extras are present.
        holder.binding.imgRemovePrescription.setVisibility(View.GONE);
        // Extras of the intent that started the hosting activity; null when it was started without
        // any.
        Bundle bundle = ((AppCompatActivity) mContext).getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("select_prescription_from_history")) {
                String from = ((AppCompatActivity) mContext).getIntent().getStringExtra("select_prescription_from_history");
                if (from.equalsIgnoreCase("select_prescription_from_history")) {
                    holder.binding.imgRemovePrescription.setVisibility(View.GONE);
                }
            } else if (bundle.containsKey("select_prescription_from_history")) {
                String from = ((AppCompatActivity) mContext).getIntent().getStringExtra("select_prescription");
                if (from.equalsIgnoreCase("select_prescription")) {
                    holder.binding.imgRemovePrescription.setVisibility(View.GONE);
                }
            }
        }
        holder.binding.llPrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are read again at tap time; with no extras the tap is ignored.
                Bundle bundle = ((AppCompatActivity) mContext).getIntent().getExtras();
                if (bundle == null) {
                    return;
                }
                // The key must be present and its value must equal the key's own text, ignoring
                // case. For example, "SELECT_PRESCRIPTION_FROM_HISTORY" matches, and any other
                // value makes the tap do nothing.
                if (bundle.containsKey("select_prescription_from_history")) {
                    String from = ((AppCompatActivity) mContext).getIntent().getStringExtra("select_prescription_from_history");
                    if (from.equalsIgnoreCase("select_prescription_from_history")) {
                        // This result intent names no target; it only carries the id and URL back
                        // to the activity that started this one for a result.
                        Intent intent = new Intent();
                        intent.putExtra("prescription_id", prescriptionInfo.getPrescriptionId());
                        intent.putExtra("prescription_image_url", prescriptionInfo.getPrescriptionImage());
                        ((AppCompatActivity) mContext).setResult(Activity.RESULT_OK, intent);
                        ((AppCompatActivity) mContext).finish();
                    }
                } else if (bundle.containsKey("select_prescription")) {
                    String from = ((AppCompatActivity) mContext).getIntent().getStringExtra("select_prescription");
                    if (from.equalsIgnoreCase("select_prescription")) {
                        // A forward launch that carries the id and image URL, an empty
                        // "is_from_product_cart" and "yes" for "is_prescription_required".
                        Intent intent = new Intent(mContext, UploadPrescriptionActivity.class);
                        intent.putExtra("prescription_id", prescriptionInfo.getPrescriptionId());
                        intent.putExtra("prescription_image_url", prescriptionInfo.getPrescriptionImage());
                        intent.putExtra("is_from_product_cart", "");
                        intent.putExtra("is_prescription_required", "yes");
                        // Finishing after the launch removes the history screen, so Back from
                        // UploadPrescriptionActivity does not return to it.
                        mContext.startActivity(intent);
                        ((AppCompatActivity) mContext).finish();
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mPrescriptionInfo.size();
    }

}
