/*
 * Shows the user's prescriptions as image rows, opens a tapped file in an image viewer or a web
 * view, and deletes a prescription on the server. Each bind attaches click listeners that capture
 * that row's PrescriptionInfo. A removal sends the stored user id and the prescription id as
 * plain-text request bodies. On success the server's returned list replaces the adapter's list and
 * is passed to the PrescriptionListener. Progress and error dialogs go through the context, so the
 * context must be a CustomAppCompatActivity or the cast throws.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ViewUploadPrescriptionBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.CompressFile;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.interfaces.PrescriptionListener;
import com.elbeZa.models.PrescriptionInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.ViewImageActivity;
import com.elbeZa.userActivities.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class UploadPrescriptionAdapter extends RecyclerView.Adapter<UploadPrescriptionAdapter.MyViewHolder> {

    /**
     * Used for image loading, connectivity checks, preferences and starting activities, and cast
     * to CustomAppCompatActivity for the progress dialog.
     */
    private Context mContext;
    /**
     * Read by position in onBindViewHolder and by getItemCount; the whole reference is replaced
     * after a successful removal.
     */
    private List<PrescriptionInfo> mPrescriptionInfo;
    private PrescriptionListener mPrescriptionListener;

    public UploadPrescriptionAdapter(Context context, List<PrescriptionInfo> mPrescriptionInfo, PrescriptionListener mPrescriptionListener) {
        this.mContext = context;
        this.mPrescriptionInfo = mPrescriptionInfo;
        this.mPrescriptionListener = mPrescriptionListener;

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewUploadPrescriptionBinding binding;

        public MyViewHolder(ViewUploadPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewUploadPrescriptionBinding viewDataBinding = ViewUploadPrescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewDataBinding);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the two click listeners below capture this row's item rather than reading the
        // list again at click time.
        final PrescriptionInfo prescriptionInfo = mPrescriptionInfo.get(position);
        // Passes pbLoading as the loading indicator for this row's image.
        SetImageView.setImageView(mContext, holder.binding.imgPrescriptionImage, prescriptionInfo.getPrescriptionImage(), holder.binding.pbLoading);
        holder.binding.imgRemovePrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline the tap does nothing and no message is shown.
                if (AppUtil.isConnected(mContext)) {
                    requestToRemovePrescription(prescriptionInfo.getPrescriptionId());
                }
            }
        });

        holder.binding.imgPrescriptionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extension alone picks the viewer, and the comparison is exact. For example,
                // "png", "PNG", "jpg" or "jpeg" open ViewImageActivity, while "pdf" or "JPG" fall
                // through to the web view.
                if (CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equals("png") || CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equals("jpg") || CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equals("PNG") || CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equals("jpeg")) {
                    mContext.startActivity(new Intent(mContext, ViewImageActivity.class).putExtra("img_prescription_url", prescriptionInfo.getPrescriptionImage()).putExtra("medicine_name", mContext.getString(R.string.prescription)));
                } else {
                    // Other files open in WebViewActivity through the Google Docs viewer, with the
                    // file URL appended to the viewer's query string.
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("link", "Prescription File").putExtra("url", "http://docs.google.com/gview?embedded=true&url=" + prescriptionInfo.getPrescriptionImage()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPrescriptionInfo.size();
    }


    /**
     * Asynchronous removal for the user whose id is stored under "USER_ID". The progress dialog is
     * shown before enqueue, and it is dismissed in both onSuccess and onFail.
     */
    private void requestToRemovePrescription(String prescription_id) {

        ((CustomAppCompatActivity) mContext).showProgress(mContext.getString(R.string.requesting), false);
        // Both values are sent as text/plain request bodies, as the removeUploadedPrescription
        // call takes them.
        RequestBody user_id_api = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody prescription_id_api = RequestBody.create(MediaType.parse("text/plain"), prescription_id);

        Call<ArrayList<PrescriptionInfo>> uploadPrescriptionInfoCall = RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .removeUploadedPrescription(user_id_api, prescription_id_api);

        uploadPrescriptionInfoCall.enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {

            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> mPrescriptionInfoList) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
                // The server's list becomes the backing list, and the listener receives that same
                // list.
                mPrescriptionInfo = mPrescriptionInfoList;
                mPrescriptionListener.onPrescriptionChanged(mPrescriptionInfo);
            }

            @Override
            public void onFail(String mMessage) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
                // The failure message from RetrofitCallback is shown as-is in a dialog.
                DialogUtil.showMessageDialog(mContext, mMessage);
            }

        });

    }
}
