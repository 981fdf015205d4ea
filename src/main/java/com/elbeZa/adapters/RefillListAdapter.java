/*
 * Lists the user's refill reminders, one row per product, showing its name, photo, and a sentence
 * built from the refill day count and quantity. Tapping remove sends the product id to the server
 * through Retrofit while a modal progress dialog is shown. A "success" status hands the adapter's
 * list to the RefillMedicineListener. Any other reply shows the server's message, and a failure
 * shows a generic retry toast. The adapter never removes the row itself, so the listener decides
 * how the list is refreshed.
 */
package com.elbeZa.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.interfaces.RefillMedicineListener;
import com.elbeZa.models.RefillMedicineList;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefillListAdapter extends RecyclerView.Adapter<RefillListAdapter.MyViewHolder> {
    private Context mContext;
    private List<RefillMedicineList> mRefillMedicineLists;
    /**
     * One dialog is shared by every row's request, so overlapping requests reuse it and the first
     * reply to arrive dismisses it.
     */
    private ProgressDialog progressDialog;
    private RefillMedicineListener mRefillMedicineListener;

    public RefillListAdapter(Context context, List<RefillMedicineList> mRefillMedicineLists, RefillMedicineListener mRefillMedicineListener) {
        this.mContext = context;
        this.mRefillMedicineLists = mRefillMedicineLists;
        // The dialog is built from the adapter's context, so that context must be able to show
        // dialogs.
        this.progressDialog = new ProgressDialog(mContext);
        this.mRefillMedicineListener = mRefillMedicineListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_refill_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RefillMedicineList refillMedicineList = mRefillMedicineLists.get(position);
        holder.txtProductName.setText(refillMedicineList.getName());
        // The reminder sentence puts the raw refill day and quantity values into fixed English
        // text.
        holder.etDays.setText("We will remind to refill this product after " + refillMedicineList.getRefill_days() + " days of quantity " + refillMedicineList.getQty());
        Picasso.with(mContext).load(refillMedicineList.getProduct_photo()).error(R.drawable.icon_pills).into(holder.imgProduct);
        holder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, no request is sent and the row stays as it is.
                if (AppUtil.isConnected(mContext)) {
                    requestToRemoveProductToRefill(refillMedicineList.getProductId());
                } else {
                    L.showToast(mContext, mContext.getResources().getString(R.string.str_no_internet_connection_found));
                }
            }
        });
    }

    /**
     * Sends the id as a plain-text request body. The dialog is shown first so that more taps are
     * blocked until a reply or failure dismisses it.
     */
    private void requestToRemoveProductToRefill(String id) {
        showProgressDialog("Requesting...");
        RequestBody reqProductID = RequestBody.create(MediaType.parse("text/plain"), id);
        RetrofitBuilder.getInstance().getRetrofit(mContext).RemoveMedicineRefillById(reqProductID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed before parsing, so it also closes when the reply cannot
                // be parsed.
                try {
                    dismissProgressDialog();
                    // If the body is not valid JSON, or a needed "message" key is missing, a
                    // JSONException is thrown. The catch block turns that into the generic retry
                    // toast.
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            // The unchanged list is passed on. The listener has to reload or
                            // change it, because this row stays in place.
                            mRefillMedicineListener.onItemRemoved(mRefillMedicineLists);
                        } else {
                            L.showToast(mContext, jsonObject.getString("message"));
                        }
                    } else {
                        L.showToast(mContext, jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    L.showToast(mContext, mContext.getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            // The callback's own copy of the dismiss helper, with the same check as the
            // adapter-level method.
            private void dismissProgressDialog() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
                L.showToast(mContext, mContext.getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }

    /**
     * Non-cancelable, so the back key cannot hide the dialog while the request is running. The
     * message is updated even when the dialog is already visible.
     */
    private void showProgressDialog(String msg) {
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismissing only when the dialog is showing makes repeated calls harmless.
     */
    private void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return mRefillMedicineLists.size();
    }

    /**
     * The views are looked up once per holder, and the IDs must exist in view_refill_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgProduct;
        private TextView txtProductName;
        private TextView etDays;
        private ImageView imgRemove;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            imgRemove = itemView.findViewById(R.id.imgRemove);
            etDays = itemView.findViewById(R.id.etDays);
        }
    }
}
