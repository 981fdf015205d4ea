/*
 * Lists refill medicine entries stored offline, each showing name, photo, quantity, unit discount
 * price and subtotal. The remove icon deletes the entry only while a network connection is
 * present; otherwise it shows a no-internet toast. After a removal the remaining list is saved to
 * Hawk under Constants.ARG_OFFLINE_USER_REFILL_PRODUCT_CART, and the caller's list, held by
 * reference, changes too.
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
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.models.refillMedicine.RefillMedicineDetails;
import com.orhanobut.hawk.Hawk;

import java.text.DecimalFormat;
import java.util.List;

public class RefillCategoryProductAdapter extends RecyclerView.Adapter<RefillCategoryProductAdapter.MyViewHolder> {
    private Context mContext;
    private List<RefillMedicineDetails> mProductCategoryListInfos;

    /**
     * Starts as an empty listener, but the constructor always replaces it with the one passed in.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isClicked) {
        }
    };

    public RefillCategoryProductAdapter(Context mContext, List<RefillMedicineDetails> mProductCategoryListInfos, AlertDialogListener mAlertDialogListener) {
        this.mContext = mContext;
        this.mProductCategoryListInfos = mProductCategoryListInfos;
        this.mAlertDialogListener = mAlertDialogListener;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewProductCartBinding binding;

        public MyViewHolder(ViewProductCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewProductCartBinding viewProductCartBinding = ViewProductCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewProductCartBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Reads the item at the holder's adapter position rather than the position argument; the
        // two match during a normal bind.
        final RefillMedicineDetails productCartInfo = mProductCategoryListInfos.get(holder.getAdapterPosition());
        holder.binding.txtProductName.setText(productCartInfo.getMedicineName());
        SetImageView.setImageView(mContext, holder.binding.imgProduct, productCartInfo.getMedicinePhoto());
        // Quantity is set as text, and the same string is parsed as a number for the subtotal
        // below.
        holder.binding.txtQty.setText(productCartInfo.getQty());

        // The price line reads as a multiplication sign followed by the formatted unit discount
        // price, e.g. "✕  4.99".
        holder.binding.txtPrice.setText(String.format("\u2715  %s", ReducePointValue.pointValue(productCartInfo.getMedicineDiscountPrice())));


        // Subtotal is price times quantity, made positive and formatted with "##.##" to at most
        // two decimals with trailing zeros dropped: price 4.99 and qty "3" give 14.97, and price
        // 10 and qty "2" give "20". A non-numeric price or quantity makes parseDouble throw
        // NumberFormatException.
        String subTotal = new DecimalFormat("##.##").format(Math.abs(Double.parseDouble(String.format("%s", (productCartInfo.getMedicineDiscountPrice()))) * Double.parseDouble(productCartInfo.getQty())));

        holder.binding.txtSubTotal.setText(String.format("=  %s", subTotal));
        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    // Removes by the position the row was bound with, then redraws every row so
                    // the remaining rows are bound again.
                    mProductCategoryListInfos.remove(position);
                    Hawk.put(Constants.ARG_OFFLINE_USER_REFILL_PRODUCT_CART, mProductCategoryListInfos);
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
}
