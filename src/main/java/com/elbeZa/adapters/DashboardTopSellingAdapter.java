/*
 * Shows top-selling products on the dashboard using the same product card layout as the seasonal
 * list. Each bind fills in the name, photo and prices and sets a tap handler that opens
 * ProductDetailsActivity with the product id and name. Whether a discount is shown depends only on
 * whether the regular price text equals the discount price text, ignoring case. getItemCount and
 * onBindViewHolder work straight from the list passed to the constructor.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewDashboardProductsBinding;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.models.dashbaord.TopSellingProduct;
import com.elbeZa.userActivities.ProductDetailsActivity;

import java.util.List;

public class DashboardTopSellingAdapter extends RecyclerView.Adapter<DashboardTopSellingAdapter.MyViewHolder> {

    private Context mContext;
    private List<TopSellingProduct> mTopSellingProductInfos;

    public DashboardTopSellingAdapter(Context mContext, List<TopSellingProduct> mTopSellingProductInfos) {
        this.mContext=mContext;
        this.mTopSellingProductInfos=mTopSellingProductInfos;
    }

    @NonNull
    @Override
    public DashboardTopSellingAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated against parent without attaching it, since RecyclerView adds the
        // view to the hierarchy itself.
        ViewDashboardProductsBinding viewDashboardProductsBinding = ViewDashboardProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DashboardTopSellingAdapter.MyViewHolder(viewDashboardProductsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardTopSellingAdapter.MyViewHolder holder, int position) {

        // Made final because the click listener created below captures it.
        final TopSellingProduct topSellingProductInfo = mTopSellingProductInfos.get(position);

        holder.binding.txtProductName.setText(topSellingProductInfo.getProductName());

        SetImageView.setImageView(mContext, holder.binding.imgProduct,
                topSellingProductInfo.getProductPhoto());

        // Set again on each bind so that, after recycling, a tap opens the product now shown in
        // this row.
        holder.binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("medicine_id", topSellingProductInfo.getProductId())
                        .putExtra("medicine_name", topSellingProductInfo.getProductName()));
            }
        });

        // No discount: show only the single price, centered
        if (topSellingProductInfo.getProductPrice().equalsIgnoreCase
                (topSellingProductInfo.getProduct_discount_price())) {
            // Matching strings mean no discount: the struck-out price and the percent label are
            // hidden and the single price is centered. Because the else branch resets the same
            // views, a recycled row shows the right layout either way; "250" versus "250.0" would
            // still be treated as discounted.
            holder.binding.txtProductPrice.setVisibility(View.GONE);
            holder.binding.txtProductDisPrice.setGravity(Gravity.CENTER);
            holder.binding.txtProductDisc.setGravity(Gravity.START);
            holder.binding.txtProductDisc.setVisibility(View.GONE);
        } else {
            holder.binding.txtProductDisc.setVisibility(View.VISIBLE);
            holder.binding.txtProductPrice.setVisibility(View.VISIBLE);
            holder.binding.txtProductDisPrice.setGravity(Gravity.START);
            // The doubled percent sign is an escape, so a discount of "20" is rendered as "20%
            // OFF".
            holder.binding.txtProductDisc.setText(String.format("%s%% OFF",
                    topSellingProductInfo.getProduct_discount()));
            // OR-ing keeps the view's other paint flags; the strike stays on after recycling, but
            // the price view is hidden whenever there is no discount.
            holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.txtProductPrice.setText(topSellingProductInfo.getProductPrice() != null ?
                    mContext.getString(R.string.currency_symbol) + " " + topSellingProductInfo.getProductPrice() : "N/A");
        }

        // Runs in both cases since this view carries the price the customer pays, e.g. the
        // currency symbol, a space, then "90"; null becomes "N/A".
        holder.binding.txtProductDisPrice.setText(topSellingProductInfo.getProduct_discount_price() != null ?
                mContext.getString(R.string.currency_symbol) + " " + topSellingProductInfo.getProduct_discount_price() : "N/A");
    }

    @Override
    public int getItemCount() {
        return mTopSellingProductInfos.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can set child views directly.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewDashboardProductsBinding binding;

        public MyViewHolder(ViewDashboardProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
