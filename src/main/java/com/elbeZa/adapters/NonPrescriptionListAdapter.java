/*
 * Lists non-prescription products from a category as rows in a RecyclerView. Each row shows the
 * product name, a photo loaded by Picasso and the price, and tapping it opens
 * ProductDetailsActivity with the product id and name. All data comes from the list passed to the
 * constructor, which getItemCount and onBindViewHolder read directly.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewCategoryProductListBinding;
import com.elbeZa.models.ProductCategoryListInfo;
import com.elbeZa.userActivities.ProductDetailsActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NonPrescriptionListAdapter extends RecyclerView.Adapter<NonPrescriptionListAdapter.MyViewHolder> {

    private Context mContext;
    private List<ProductCategoryListInfo> mNonPrescriptionLists;

    public NonPrescriptionListAdapter(Context mContext, List<ProductCategoryListInfo> mNonPrescriptionLists) {
        this.mContext=mContext;
        this.mNonPrescriptionLists=mNonPrescriptionLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewCategoryProductListBinding viewCategoryProductListBinding = ViewCategoryProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewCategoryProductListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Final so the click listener below can capture the item bound at this position.
        final ProductCategoryListInfo nonPrescriptionList = mNonPrescriptionLists.get(position);

        holder.binding.txtProductName.setText(nonPrescriptionList.getProductName());

        // Picasso loads the photo into the row and shows the icon_pills drawable if loading fails.
        Picasso.with(mContext)
                .load(nonPrescriptionList.getProductPhoto())
                .error(R.drawable.icon_pills)
                .into(holder.binding.imgProduct);

        // Unlike the dashboard cards, the currency symbol is joined to the price with no space; a
        // null price shows "N/A".
        holder.binding.txtProductPrice.setText(nonPrescriptionList.getProductPrice() != null ?
                mContext.getString(R.string.currency_symbol) + nonPrescriptionList.getProductPrice() : "N/A");

        // Replaced on each bind so a recycled row opens the product it currently shows.
        holder.binding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("medicine_id", nonPrescriptionList.getProductId())
                .putExtra("medicine_name", nonPrescriptionList.getProductName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNonPrescriptionLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewCategoryProductListBinding binding;

        public MyViewHolder(ViewCategoryProductListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
