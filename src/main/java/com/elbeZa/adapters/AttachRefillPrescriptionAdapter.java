/*
 * Lists attached refill prescription images and lets the user remove one through a server call.
 * Binding loads each image with Glide and wires the remove icon to requestToRemovePrescription,
 * which sends the user id and prescription id. On success it swaps in the list the server returns
 * and hands it to the PrescriptionListener. The context must be a CustomAppCompatActivity, since
 * progress is shown and hidden through it.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ViewPrescriptionImageBinding;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.PrescriptionListener;
import com.elbeZa.models.PrescriptionInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AttachRefillPrescriptionAdapter extends RecyclerView.Adapter<AttachRefillPrescriptionAdapter.MyViewHolder> {
    private PrescriptionListener mPrescriptionListener;
    private Context mContext;
    private List<PrescriptionInfo> mPrescriptionInfo;

    /**
     *
     * @param context Current context that creating the object of this class.
     * @param prescriptionInfo List of all added Prescription.
     * @param prescriptionListener listener.
     */
    public AttachRefillPrescriptionAdapter(Context context, List<PrescriptionInfo> prescriptionInfo, PrescriptionListener prescriptionListener) {
        this.mContext = context;
        this.mPrescriptionInfo = prescriptionInfo;
        this.mPrescriptionListener = prescriptionListener;
    }

    @Override
    public AttachRefillPrescriptionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttachRefillPrescriptionAdapter.MyViewHolder(ViewPrescriptionImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final AttachRefillPrescriptionAdapter.MyViewHolder holder, final int position) {
        final PrescriptionInfo prescriptionInfo = mPrescriptionInfo.get(position);
        // The placeholder drawable shows while the image is loading.
        Glide.with(mContext)
                .load(prescriptionInfo.getPrescriptionImage())
                .placeholder(R.drawable.icon_medicine_placeholder)
                .into(holder.binding.imgPrescriptionImage);

        holder.binding.imgRemovePrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestToRemovePrescription(prescriptionInfo.getPrescriptionId(), position);
            }
        });
    }

    private void requestToRemovePrescription(String prescriptionId, final int pos) {
        ((CustomAppCompatActivity) mContext).showProgress(mContext.getString(R.string.requesting), false);
        // Both values go as text/plain request bodies; the user id comes from the USER_ID
        // preference.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody prescriptionID = RequestBody.create(MediaType.parse("text/plain"), prescriptionId);
        // The call runs asynchronously; the progress shown above stays until onSuccess or onFail
        // dismisses it.
        RetrofitBuilder.getInstance().getRetrofit(mContext).removeRefillUploadedPrescription(userId, prescriptionID).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfo) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
                // The server's list replaces the adapter's reference instead of editing the old
                // list, and the listener receives that same list so the host can refresh.
                mPrescriptionInfo = prescriptionInfo;
                mPrescriptionListener.onPrescriptionChanged(mPrescriptionInfo);
            }

            @Override
            public void onFail(String message) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list the adapter currently holds, including one set after a
        // removal.
        return mPrescriptionInfo.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewPrescriptionImageBinding binding;

        public MyViewHolder(ViewPrescriptionImageBinding customView) {
            super(customView.getRoot());
            this.binding = customView;
        }
    }
}
