/*
 * Shows dashboard categories as tappable rows with name and photo, and opens that category's
 * product list on tap. The two filter strings given to the constructor are not used for display.
 * Each tap forwards them unchanged as the RefillMedicine and otc extras, together with the
 * category id and name.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.databinding.ViewProductCategoryBinding;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.models.dashbaord.DashboardCategoryList;
import com.elbeZa.userActivities.ProductCategoryListActivity;

import java.util.List;

/**
 * Product Category Adapter
 */
public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.MyViewHolder> {
    private Context mContext;
    private List<DashboardCategoryList> mProductCategoryInfos;
    /**
     * The same values apply to every row, so every category opens with the same filter extras.
     */
    private String RefillMedicine, OTC;

    /**
     * Constructor for ProductCategoryAdapter
     *
     * @param mContext              Activity Context
     * @param mProductCategoryInfos Category List
     */
    public ProductCategoryAdapter(Context mContext, List<DashboardCategoryList> mProductCategoryInfos, String RefillMedicine, String OTC) {
        this.mContext = mContext;
        this.mProductCategoryInfos = mProductCategoryInfos;
        this.RefillMedicine = RefillMedicine;
        this.OTC = OTC;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewProductCategoryBinding viewProductCategoryBinding = ViewProductCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(viewProductCategoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // Captured as final so the click listener opens the category of the position this row was
        // bound for, even after the row is reused later.
        final DashboardCategoryList productCategoryInfo = mProductCategoryInfos.get(position);
        myViewHolder.binding.txtCategoryName.setText(productCategoryInfo.getCategoryName());
        SetImageView.setImageView(mContext, myViewHolder.binding.imgCategory, productCategoryInfo.getCategoryPhoto());
        myViewHolder.binding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type extra is always an empty string when the list is opened from this
                // adapter.
                mContext.startActivity(new Intent(mContext, ProductCategoryListActivity.class)
                        .putExtra("category_id", productCategoryInfo.getCategoryId())
                        .putExtra("category_name", productCategoryInfo.getCategoryName())
                        .putExtra("type", "")
                        .putExtra("RefillMedicine", RefillMedicine)
                        .putExtra("otc", OTC)
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, which this adapter never
        // replaces.
        return mProductCategoryInfos.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set the name, image and click target
     * without looking views up.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewProductCategoryBinding binding;

        public MyViewHolder(ViewProductCategoryBinding viewProductCategoryBinding) {
            super(viewProductCategoryBinding.getRoot());
            this.binding = viewProductCategoryBinding;
        }
    }

}
