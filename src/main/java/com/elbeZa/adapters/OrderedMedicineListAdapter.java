/*
 * Each row shows an ordered medicine with its quantity and a refill-days field prefilled from the
 * model. The add button checks the days first, then the connection, and only after both calls
 * requestToAddMedicineToRefill. That method keeps a non-cancelable progress dialog on the host
 * screen until the server answers. The host must be a CustomAppCompatActivity, because the context
 * is cast to it for the dialog and to Activity to set the result and finish.
 */
package com.elbeZa.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ViewAddMedicineRefillBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.models.RefillMedicineList;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Lists the medicines the user ordered before. Adding one sends it with the chosen reminder days to
 * the user's refill reminders; on success the hosting screen returns RESULT_OK.
 */
public class OrderedMedicineListAdapter extends RecyclerView.Adapter<OrderedMedicineListAdapter.MyViewHolder> {
    private Context mContext;
    private List<RefillMedicineList> mOrderedMedicineLists;

    public OrderedMedicineListAdapter(Context context, List<RefillMedicineList> mOrderedMedicineLists) {
        this.mContext = context;
        this.mOrderedMedicineLists = mOrderedMedicineLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ViewAddMedicineRefillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final RefillMedicineList orderedMedicine = mOrderedMedicineLists.get(position);
        holder.binding.txtProductName.setText(orderedMedicine.getName());
        holder.binding.txtQty.setText("Ordered quantity " + orderedMedicine.getQty());
        holder.binding.etRefillDays.setText(orderedMedicine.getRefill_days());
        SetImageView.setImageView(mContext, holder.binding.imgProduct, orderedMedicine.getProduct_photo());
        holder.binding.btnAddRefill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String refillDays = holder.binding.etRefillDays.getText().toString().trim();
                // Accepts 1 to 999 with no leading zero: "30" passes, while "0", "07", "1000" and
                // an empty field put the error on the field instead.
                if (!refillDays.matches("[1-9][0-9]{0,2}")) {
                    GH.setEditTextError(mContext.getString(R.string.enter_refill_days), holder.binding.tilRefillDays);
                } else if (AppUtil.isConnected(mContext)) {
                    // Clears any error left by an earlier invalid entry before the request goes
                    // out.
                    holder.binding.tilRefillDays.setError(null);
                    requestToAddMedicineToRefill(orderedMedicine, refillDays);
                } else {
                    L.showToast(mContext, mContext.getString(R.string.str_no_internet_connection_found));
                }
            }
        });
    }

    private void requestToAddMedicineToRefill(RefillMedicineList orderedMedicine, String refillDays) {
        ((CustomAppCompatActivity) mContext).showProgress(mContext.getString(R.string.requesting), false);
        // Each field is sent as a text/plain request body: the saved USER_ID, the product id and
        // ordered quantity from the row, and the validated days.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody productId = RequestBody.create(MediaType.parse("text/plain"), orderedMedicine.getProductId());
        RequestBody qty = RequestBody.create(MediaType.parse("text/plain"), orderedMedicine.getQty());
        RequestBody days = RequestBody.create(MediaType.parse("text/plain"), refillDays);
        RetrofitBuilder.getInstance().getRetrofit(mContext).addMedicineToRefill(userId, productId, qty, days).enqueue(new RetrofitCallback<ResponseBody>(mContext) {
            // Success closes the host screen with RESULT_OK, which tells the screen that started
            // it that a medicine was added; the response body is not read.
            @Override
            public void onSuccess(ResponseBody responseBody) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
                ((Activity) mContext).setResult(Activity.RESULT_OK);
                ((Activity) mContext).finish();
            }

            @Override
            public void onFail(String message) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
                // On failure the host stays open and the callback's message is shown in a toast,
                // so the user can try again.
                L.showToast(mContext, message);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderedMedicineLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewAddMedicineRefillBinding binding;

        public MyViewHolder(ViewAddMedicineRefillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
