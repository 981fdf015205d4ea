/*
 * Shows the refill medicine cart as product cart rows, one per RefillMedicineDetails entry, with
 * name, photo, quantity, unit price and a computed subtotal. The remove icon changes the same list
 * the caller passed in: it deletes the entry, saves the remaining list with Hawk under the refill
 * medicine cart key, and redraws every row. Removal only runs while a connection is reported.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewProductCartBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.Constants;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.models.refillMedicine.RefillMedicineDetails;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

public class RefillGeneralMedicineAdapter extends RecyclerView.Adapter<RefillGeneralMedicineAdapter.MyViewHolder> {
    private Context mContext;
    private List<RefillMedicineDetails> mProductCategoryListInfos;

    /**
     * The list is kept by reference, so removals made here also change the caller's list and what
     * Hawk later stores.
     */
    public RefillGeneralMedicineAdapter(Context context, List<RefillMedicineDetails> mProductCategoryListInfos, AlertDialogListener mAlertDialogListener) {
        this.mContext = context;
        this.mProductCategoryListInfos = mProductCategoryListInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewProductCartBinding viewProductCartBinding = ViewProductCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewProductCartBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RefillMedicineDetails refillMedicineDetails = mProductCategoryListInfos.get(position);
        holder.binding.txtProductName.setText(refillMedicineDetails.getMedicineName());
        // A failed image load falls back to the pill icon.
        Picasso.with(mContext).load(refillMedicineDetails.getMedicinePhoto()).error(R.drawable.icon_pills).into(holder.binding.imgProduct);
        holder.binding.txtQty.setText(refillMedicineDetails.getQty());
        // The unit price has no currency symbol and is passed through ReducePointValue before it
        // is shown after the cross sign.
        holder.binding.txtPrice.setText(String.format("✕  %s", (ReducePointValue.pointValue(refillMedicineDetails.getMedicineDiscountPrice()))));
        // The subtotal is discount price times quantity, both parsed as doubles, so a quantity
        // that is not numeric throws here while binding. The result is made positive and formatted
        // with at most two decimals and no trailing zeros: a price of 12.5 with quantity "3" gives
        // 37.5 and shows "=  37.5".
        holder.binding.txtSubTotal.setText(String.format("=  %s", new DecimalFormat("##.##").format(
                Math.abs(Double.parseDouble("" + refillMedicineDetails.getMedicineDiscountPrice()) * Double.parseDouble(refillMedicineDetails.getQty())))));
        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    // Removes by the position captured at bind time. notifyDataSetChanged rebinds
                    // every row, so each listener gets a current position again and later taps do
                    // not hit a stale index.
                    mProductCategoryListInfos.remove(position);
                    // The whole remaining list is written back, so the saved cart always matches
                    // what is displayed.
                    Hawk.put(Constants.ARG_OFFLINE_USER_REFILL_MEDICINE_CART, mProductCategoryListInfos);
                    notifyDataSetChanged();
                } else {
                    L.showToast(mContext, mContext.getString(R.string.str_no_internet_connection_found));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductCategoryListInfos.size();
    }

    /**
     * Holds the generated binding so that binding a row needs no view lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewProductCartBinding binding;

        public MyViewHolder(ViewProductCartBinding viewProductCartBinding) {
            super(viewProductCartBinding.getRoot());
            this.binding = viewProductCartBinding;
        }
    }
}
