/*
 * Shows popular products as cards with name, image and price, and opens ProductDetailsActivity for
 * a tapped card. The price block switches between two layouts. When price and discount price
 * match, it shows one centered price. Otherwise it shows a struck-out price and a percent-off
 * badge. Each branch resets visibility and gravity, because recycled holders keep settings from
 * earlier rows.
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
import com.elbeZa.models.dashbaord.PopularProduct;
import com.elbeZa.userActivities.ProductDetailsActivity;

import java.util.List;

public class DashboardPopularAdapter extends RecyclerView.Adapter<DashboardPopularAdapter.MyViewHolder> {

    private Context mContext;
    private List<PopularProduct> mPopularProductInfos;

    public DashboardPopularAdapter(Context context, List<PopularProduct> popularProducts) {
        this.mContext = context;
        this.mPopularProductInfos = popularProducts;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ViewDashboardProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final PopularProduct popularProductInfo = mPopularProductInfos.get(position);

        holder.binding.txtProductName.setText(popularProductInfo.getProductName());
        // The helper loads the photo; unlike the banner adapter, no fallback resource is passed.
        SetImageView.setImageView(mContext, holder.binding.imgProduct, popularProductInfo.getProductPhoto());

        holder.binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen receives the product id and name under medicine_id and
                // medicine_name.
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("medicine_id", popularProductInfo.getProductId())
                        .putExtra("medicine_name", popularProductInfo.getProductName()));
            }
        });

        // Equal prices mean no discount: the struck-out price and percent badge are hidden and the
        // single price is centered. A null discount price counts as a discount.
        if (popularProductInfo.getProductPrice().equalsIgnoreCase(popularProductInfo.getProduct_discount_price())) {
            // The test compares strings, so 100 and 100.00 differ and take the discount branch;
            // the product price must be non-null for the comparison to run.
            holder.binding.txtProductPrice.setVisibility(View.GONE);
            holder.binding.txtProductDisPrice.setGravity(Gravity.CENTER);
            holder.binding.txtProductDisc.setGravity(Gravity.START);
            holder.binding.txtProductDisc.setVisibility(View.GONE);
        } else {
            holder.binding.txtProductDisc.setVisibility(View.VISIBLE);
            holder.binding.txtProductPrice.setVisibility(View.VISIBLE);
            holder.binding.txtProductDisPrice.setGravity(Gravity.START);
            // Example: a discount of 20 shows 20% OFF; %% in the format is a literal percent sign.
            holder.binding.txtProductDisc.setText(String.format("%s%% OFF", popularProductInfo.getProduct_discount()));
            holder.binding.txtProductPrice.setText(popularProductInfo.getProductPrice() != null ? mContext.getString(R.string.currency_symbol) + popularProductInfo.getProductPrice() : "N/A");
            // The strike-through flag is added to the existing paint flags, keeping the others.
            holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Runs after either branch. A space follows the currency symbol here, while the struck-out
        // price has none, and a null discount price shows N/A.
        holder.binding.txtProductDisPrice.setText(popularProductInfo.getProduct_discount_price() != null ? mContext.getString(R.string.currency_symbol) + " " + popularProductInfo.getProduct_discount_price() : "N/A");
    }

    @Override
    public int getItemCount() {
        return mPopularProductInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDashboardProductsBinding binding;

        public MyViewHolder(ViewDashboardProductsBinding customView) {
            super(customView.getRoot());
            this.binding = customView;
        }
    }
}
