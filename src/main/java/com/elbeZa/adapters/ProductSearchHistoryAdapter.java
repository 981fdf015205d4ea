/*
 * Shows saved product search history as rows with the product name and package, and handles two
 * taps per row. Tapping a row opens ProductDetailsActivity with the product id, the product name,
 * the RefillMedicine string given at construction and the "otc" extra read from the hosting
 * activity's intent. Tapping the remove icon deletes entries with the same product id, saves the
 * list to Hawk and tells the HistoryListener. The adapter keeps the caller's list reference, so
 * removals also change the caller's list.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.databinding.ViewProductSearchBinding;
import com.elbeZa.interfaces.HistoryListener;
import com.elbeZa.models.ProductSearchHistoryInfo;
import com.elbeZa.userActivities.ProductDetailsActivity;
import com.elbeZa.userActivities.ProductSearchActivity;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class ProductSearchHistoryAdapter extends RecyclerView.Adapter<ProductSearchHistoryAdapter.MyViewHolder> {
    private Context mContext;
    private HistoryListener mHistoryListener;
    private List<ProductSearchHistoryInfo> mProductSearchHistoryInfos;
    /**
     * Passed through unchanged as the "RefillMedicine" extra on every details intent this adapter
     * starts.
     */
    private String RefillMedicine;

    public ProductSearchHistoryAdapter(Context mContext, List<ProductSearchHistoryInfo> mProductSearchHistoryInfos, HistoryListener mHistoryListener,String RefillMedicine) {
        this.mContext = mContext;
        this.mProductSearchHistoryInfos = mProductSearchHistoryInfos;
        this.mHistoryListener = mHistoryListener;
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

        final ProductSearchHistoryInfo productSearchHistoryInfo = mProductSearchHistoryInfos.get(position);

        holder.binding.txtProductName.setText(productSearchHistoryInfo.getProductName());
        holder.binding.txtPackage.setText(productSearchHistoryInfo.getProductPackage());

        holder.binding.llMedicineList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cast requires the adapter's context to be a ProductSearchActivity, otherwise
                // the click throws ClassCastException; the "otc" value is copied from whatever
                // intent started that activity.
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("medicine_id", productSearchHistoryInfo.getProductId())
                        .putExtra("medicine_name", productSearchHistoryInfo.getProductName())
                        .putExtra("RefillMedicine", RefillMedicine)
                        .putExtra("otc",((ProductSearchActivity)mContext).getIntent().getStringExtra("otc"))
                );

            }
        });

        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Entries are matched by product id, ignoring case, rather than by the bound
                // position, so the entry removed is the one whose id was captured when the row was
                // bound.
                for (int i = 0; i < mProductSearchHistoryInfos.size(); i++) {
                    if (productSearchHistoryInfo.getProductId().equalsIgnoreCase(mProductSearchHistoryInfos.get(i).getProductId())) {
                        mProductSearchHistoryInfos.remove(i);
                        // Each match saves the whole remaining list under "ARG_SEARCH_HISTORY", so
                        // the removal persists, then refreshes every row and notifies the
                        // listener.
                        Hawk.put("ARG_SEARCH_HISTORY", mProductSearchHistoryInfos);
                        notifyDataSetChanged();
                        mHistoryListener.onHistoryChanged();
                    }
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so in-place removals change the count without
        // rebuilding the adapter.
        return mProductSearchHistoryInfos.size();
    }

}
