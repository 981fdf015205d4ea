/*
 * Shows a refill order's general medicines as read-only cart rows, with name, photo, quantity,
 * price and subtotal, each amount prefixed with the currency symbol. It uses the same row layout
 * as the editable cart but always hides the remove icon.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewProductCartBinding;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.interfaces.ProductCartListener;
import com.elbeZa.models.refillMedicine.GeneralMedicineList;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

public class RefillGeneralMedicineDetailsAdapter extends RecyclerView.Adapter<RefillGeneralMedicineDetailsAdapter.MyViewHolder> {
    private Context mContext;
    private List<GeneralMedicineList> mProductCategoryListInfos;
    private String cartId = "";
    private ProductCartListener mProductCartListener;

    public RefillGeneralMedicineDetailsAdapter(Context context, List<GeneralMedicineList> generalMedicineLists) {
        this.mContext = context;
        this.mProductCategoryListInfos = generalMedicineLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewProductCartBinding viewProductCartBinding = ViewProductCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewProductCartBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        GeneralMedicineList productCategoryListInfo = mProductCategoryListInfos.get(position);
        holder.binding.txtProductName.setText(productCategoryListInfo.getMedicineName());
        // TextUtils.isEmpty is true for both null and "". In that case the placeholder is set
        // directly instead of asking Picasso to load, and this also clears any image left from a
        // recycled row.
        if (!TextUtils.isEmpty(productCategoryListInfo.getMedicinePhoto())) {
            Picasso.with(mContext).load(productCategoryListInfo.getMedicinePhoto()).error(R.drawable.icon_pills).into(holder.binding.imgProduct);
        } else {
            holder.binding.imgProduct.setImageResource(R.drawable.icon_pills);
        }
        holder.binding.txtQty.setText(productCategoryListInfo.getQty());
        // The price shown is the discount price after ReducePointValue, with the currency symbol
        // string placed between the cross sign and the number.
        holder.binding.txtPrice.setText("✕  " + mContext.getString(R.string.currency_symbol) + (ReducePointValue.pointValue(productCategoryListInfo.getMedicineDiscountPrice())));
        // Subtotal is discount price times quantity, kept positive and cut to at most two
        // decimals. For example, 4.25 × "2" shows the symbol followed by 8.5. A quantity that is
        // not numeric makes parseDouble throw.
        holder.binding.txtSubTotal.setText("=  " + mContext.getString(R.string.currency_symbol) + (new DecimalFormat("##.##").format(
                Math.abs(Double.parseDouble("" + productCategoryListInfo.getMedicineDiscountPrice()) * Double.parseDouble(productCategoryListInfo.getQty())))));
        // This runs on every bind, so a recycled row never shows a remove icon.
        holder.binding.imgRemove.setVisibility(View.GONE);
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
