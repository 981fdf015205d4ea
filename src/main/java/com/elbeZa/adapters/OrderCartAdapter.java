/*
 * Shows the items of an order as rows reading photo, name, unit price × quantity = line total.
 * Prices pass through ReducePointValue.pointValue before display, and rows come from the list
 * given to the constructor, without click handling.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewOrderBinding;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.models.orderDetails.OrderCartList;

import java.util.List;

public class OrderCartAdapter extends RecyclerView.Adapter<OrderCartAdapter.MyViewHolder> {

    private Context mContext;
    private List<OrderCartList> mOrderCartList;

    public OrderCartAdapter(Context mContext, List<OrderCartList> mOrderCartList) {
        this.mContext=mContext;
        this.mOrderCartList=mOrderCartList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewOrderBinding viewOrderBinding = ViewOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewOrderBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final OrderCartList orderCartList = mOrderCartList.get(position);

        holder.viewOrderBinding.txtProductName.setText(orderCartList.getProductName());

        SetImageView.setImageView(mContext, holder.viewOrderBinding.imgProduct,
                orderCartList.getProductPhoto());

        // The quantity view sits between the price and subtotal views, completing the unit price ×
        // quantity = total line.
        holder.viewOrderBinding.txtQty.setText(orderCartList.getQty());
        // The trailing " ✕  " joins with the quantity, so a price of 25 with quantity 2 reads as
        // the symbol and 25, then ✕ 2, then "=" and the symbol with 50, using the values from
        // pointValue.
        holder.viewOrderBinding.txtPrice.setText(mContext.getString(R.string.currency_symbol)
                + " " +ReducePointValue.pointValue(orderCartList.getFinalPrice()) + " ✕  ");
        // The subtotal shows the item's total value from the model, not a product computed from
        // price and quantity in this adapter.
        holder.viewOrderBinding.txtSubTotal.setText("=   " + mContext.getString(R.string.currency_symbol)
                + " " + ReducePointValue.pointValue(orderCartList.getTotal()));
    }

    @Override
    public int getItemCount() {
        return mOrderCartList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewOrderBinding viewOrderBinding;

        /**
         * Private constructor: only the enclosing adapter, which Java lets reach a nested class's
         * private members, creates holders.
         */
        private MyViewHolder(ViewOrderBinding viewOrderBinding) {
            super(viewOrderBinding.getRoot());
            this.viewOrderBinding = viewOrderBinding;
        }
    }
}
