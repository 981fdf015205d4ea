/*
 * Shows the OTC category medicines of the refill cart as rows with name, photo, quantity, unit
 * price and subtotal. The remove icon edits the caller's list in place when connected, saves the
 * rest with Hawk, and redraws all rows. Amounts are shown without a currency symbol.
 */
package com.elbeZa.adapters;

import android.content.Context;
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
import com.elbeZa.interfaces.ProductCartListener;
import com.elbeZa.models.refillMedicine.CategoryMedicineList;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists OTC category medicines in the refill cart. It behaves like the general cart adapter and
 * stores under the product cart key, as the category product adapter does.
 */
public class RefillOTCProductDetailsAdapter extends RecyclerView.Adapter<RefillOTCProductDetailsAdapter.MyViewHolder> {
    private Context mContext;
    private List<CategoryMedicineList> mProductCategoryListInfos;
    private String cartId = "";
    private ProductCartListener mProductCartListener;

    /**
     * Keeps the caller's list itself, not a copy, so removals made here are visible to the caller.
     */
    public RefillOTCProductDetailsAdapter(Context context, List<CategoryMedicineList> categoryMedicineLists) {
        this.mContext = context;
        this.mProductCategoryListInfos = categoryMedicineLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewProductCartBinding viewProductCartBinding = ViewProductCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewProductCartBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CategoryMedicineList categoryMedicineList = mProductCategoryListInfos.get(position);
        holder.binding.txtProductName.setText(categoryMedicineList.getMedicineName());
        Picasso.with(mContext).load(categoryMedicineList.getMedicinePhoto()).error(R.drawable.icon_pills).into(holder.binding.imgProduct);
        holder.binding.txtQty.setText(categoryMedicineList.getQty());
        // The unit price passes through ReducePointValue and is shown after a cross sign.
        holder.binding.txtPrice.setText("✕  " + (ReducePointValue.pointValue(categoryMedicineList.getMedicineDiscountPrice())));
        // Subtotal is discount price times parsed quantity, made positive and formatted as
        // "##.##". A price of 9.99 with quantity "2" gives 19.98, shown as "=  19.98". A quantity
        // that is not numeric throws NumberFormatException.
        holder.binding.txtSubTotal.setText("=  " + (new DecimalFormat("##.##").format(
                Math.abs(Double.parseDouble("" + categoryMedicineList.getMedicineDiscountPrice()) * Double.parseDouble(categoryMedicineList.getQty())))));
        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    // Uses the position from bind time. The full refresh below rebinds every row
                    // so their captured positions shift down correctly.
                    mProductCategoryListInfos.remove(position);
                    // Saves the whole shortened list, replacing whatever was stored under that key
                    // before.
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

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewProductCartBinding binding;

        public MyViewHolder(ViewProductCartBinding viewProductCartBinding) {
            super(viewProductCartBinding.getRoot());
            this.binding = viewProductCartBinding;
        }
    }
}
