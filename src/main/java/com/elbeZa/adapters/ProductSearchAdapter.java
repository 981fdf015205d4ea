/*
 * Each bound row shows a result's name and package and hides the remove icon. A tap first records
 * the product through addToSearchHistory, which reads the whole history from Hawk, checks it and
 * writes it back. The tap then opens ProductDetailsActivity with the product id and name, the
 * RefillMedicine value given to the constructor, and the otc extra of the hosting screen's intent.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.databinding.ViewProductSearchBinding;
import com.elbeZa.models.ProductSearchHistoryInfo;
import com.elbeZa.models.ProductSearchInfo;
import com.elbeZa.userActivities.ProductDetailsActivity;
import com.elbeZa.userActivities.ProductSearchActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the products a name search found; a tap records the product in the search history kept in
 * Hawk and opens its details.
 */
public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.MyViewHolder> {
    private Context mContext;
    private List<ProductSearchInfo> mProductSearchInfos;
    /**
     * Holds the history loaded for the latest tap only; it is reloaded from Hawk on each call and
     * used only inside addToSearchHistory.
     */
    private List<ProductSearchHistoryInfo> mProductSearchHistoryInfos;
    /**
     * Passed unchanged to the details screen for every tapped product.
     */
    private String RefillMedicine;

    public ProductSearchAdapter(Context mContext, List<ProductSearchInfo> mProductSearchInfos, String RefillMedicine) {
        this.mContext = mContext;
        this.mProductSearchInfos = mProductSearchInfos;
        this.RefillMedicine = RefillMedicine;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewProductSearchBinding binding;

        public MyViewHolder(ViewProductSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewProductSearchBinding viewProductSearchBinding = ViewProductSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewProductSearchBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ProductSearchInfo productSearchInfo = mProductSearchInfos.get(position);

        holder.binding.txtProductName.setText(productSearchInfo.getProductName());
        holder.binding.txtPackage.setText(productSearchInfo.getProductPackage());
        // A result is not removable; only history rows are.
        holder.binding.imgRemove.setVisibility(View.GONE);

        holder.binding.llMedicineList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToSearchHistory(productSearchInfo);
                // The host must be a ProductSearchActivity, because the context is cast to it to
                // read the otc extra of its intent; the history is written before the details
                // screen starts.
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("medicine_id", productSearchInfo.getProductId())
                        .putExtra("medicine_name", productSearchInfo.getProductName())
                        .putExtra("RefillMedicine", RefillMedicine)
                        .putExtra("otc", ((ProductSearchActivity) mContext).getIntent().getStringExtra("otc"))
                );
            }
        });
    }

    /**
     * Appends the product to the history under "ARG_SEARCH_HISTORY" unless an entry with the same id
     * is already there.
     */
    private void addToSearchHistory(ProductSearchInfo productSearchInfo) {
        // Ids are compared ignoring case, so "A12" and "a12" count as one product, and such a tap
        // leaves the stored history as it was.
        if (Hawk.contains("ARG_SEARCH_HISTORY")) {
            mProductSearchHistoryInfos = Hawk.get("ARG_SEARCH_HISTORY");
            for (int i = 0; i < mProductSearchHistoryInfos.size(); i++) {
                if (mProductSearchHistoryInfos.get(i).getProductId().equalsIgnoreCase(productSearchInfo.getProductId())) {
                    return;
                }
            }
        } else {
            // When the key has not been saved yet, the history starts as a new empty list.
            mProductSearchHistoryInfos = new ArrayList<>();
        }
        ProductSearchHistoryInfo productSearchHistoryInfo = new ProductSearchHistoryInfo();
        productSearchHistoryInfo.setProductId(productSearchInfo.getProductId());
        productSearchHistoryInfo.setProductName(productSearchInfo.getProductName());
        productSearchHistoryInfo.setProductPackage(productSearchInfo.getProductPackage());
        mProductSearchHistoryInfos.add(productSearchHistoryInfo);
        // The whole list is written back under the same key and replaces what was stored, so a new
        // product ends up last.
        Hawk.put("ARG_SEARCH_HISTORY", mProductSearchHistoryInfos);
    }

    @Override
    public int getItemCount() {
        return mProductSearchInfos.size();
    }
}
