/*
 * Binds seasonal products to dashboard product cards in a RecyclerView, showing each product's
 * name, photo and prices. Tapping a card opens ProductDetailsActivity with the product id and name
 * as extras. onBindViewHolder picks between a single-price layout and a discounted layout by
 * comparing the regular and discount prices as strings. The list given to the constructor is read
 * directly by getItemCount and onBindViewHolder, so its size and order decide what is shown at
 * each position.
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
import com.elbeZa.models.dashbaord.SeasonalProductList;
import com.elbeZa.userActivities.ProductDetailsActivity;

import java.util.List;

public class DashboardSeasonalAdapter extends RecyclerView.Adapter<DashboardSeasonalAdapter.MyViewHolder> {

    private Context mContext;
    private List<SeasonalProductList> mSeasonalProductInfos;

    public DashboardSeasonalAdapter(Context mContext, List<SeasonalProductList> mSeasonalProductInfos) {
        this.mContext=mContext;
        this.mSeasonalProductInfos=mSeasonalProductInfos;
    }

    @NonNull
    @Override
    public DashboardSeasonalAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView attaches the row itself; passing parent
        // still lets the root's layout params resolve against it.
        ViewDashboardProductsBinding viewDashboardProductsBinding = ViewDashboardProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DashboardSeasonalAdapter.MyViewHolder(viewDashboardProductsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardSeasonalAdapter.MyViewHolder holder, int position) {

        // Declared final so the anonymous click listener below can capture the item bound at this
        // position.
        final SeasonalProductList seasonalProductInfo = mSeasonalProductInfos.get(position);

        holder.binding.txtProductName.setText(seasonalProductInfo.getProductName());

        SetImageView.setImageView(mContext, holder.binding.imgProduct,
                seasonalProductInfo.getProductPhoto());

        // The listener is replaced on every bind, so a recycled holder opens the product it
        // currently shows, not the one it was first bound to.
        holder.binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("medicine_id", seasonalProductInfo.getProductId())
                        .putExtra("medicine_name", seasonalProductInfo.getProductName()));
            }
        });

        // No discount: show only the single price, centered
        if (seasonalProductInfo.getProductPrice().equalsIgnoreCase
                (seasonalProductInfo.getProduct_discount_price())) {
            // The comparison is a plain text match, so "100" against "100.00" counts as discounted
            // and takes the else branch. Each view changed in this branch is also set in the else
            // branch, so a recycled holder never keeps the other layout's state.
            holder.binding.txtProductPrice.setVisibility(View.GONE);
            holder.binding.txtProductDisPrice.setGravity(Gravity.CENTER);
            holder.binding.txtProductDisc.setGravity(Gravity.START);
            holder.binding.txtProductDisc.setVisibility(View.GONE);
        } else {
            holder.binding.txtProductDisc.setVisibility(View.VISIBLE);
            holder.binding.txtProductPrice.setVisibility(View.VISIBLE);
            holder.binding.txtProductDisPrice.setGravity(Gravity.START);
            // %% gives a literal percent sign, so a discount of "15" reads "15% OFF".
            holder.binding.txtProductDisc.setText(String.format("%s%% OFF",
                    seasonalProductInfo.getProduct_discount()));
            // The strike-through flag is OR'd into the existing paint flags so other flags stay
            // set; the flag is not removed in the no-discount branch, but the view is GONE there.
            holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.txtProductPrice.setText(seasonalProductInfo.getProductPrice() != null ?
                    mContext.getString(R.string.currency_symbol) + " " + seasonalProductInfo.getProductPrice() : "N/A");
        }

        // Set outside both branches because the discount price is the one always shown, e.g. the
        // currency symbol, a space, then "120"; a null value shows "N/A".
        holder.binding.txtProductDisPrice.setText(seasonalProductInfo.getProduct_discount_price() != null ?
                mContext.getString(R.string.currency_symbol) + " " + seasonalProductInfo.getProduct_discount_price() : "N/A");
    }

    @Override
    public int getItemCount() {
        return mSeasonalProductInfos.size();
    }

    /**
     * Holds the generated binding so binding code reaches child views directly instead of looking
     * them up on each bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewDashboardProductsBinding binding;

        public MyViewHolder(ViewDashboardProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
