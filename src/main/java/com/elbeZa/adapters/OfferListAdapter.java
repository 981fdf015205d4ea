/*
 * Shows promo offers as rows in a RecyclerView, each with its promo code, minimum order amount and
 * discount percentage. Rows have no click handling, and the rows come from the list passed to the
 * constructor.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewOfferListBinding;
import com.elbeZa.models.OfferListingInfo;

import java.util.List;

public class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.MyViewHolder> {

    private Context mContext;
    private List<OfferListingInfo> mOfferListInfo;

    public OfferListAdapter(Context mContext, List<OfferListingInfo> mOfferListInfo) {
        this.mContext=mContext;
        this.mOfferListInfo=mOfferListInfo;
    }

    @NonNull
    @Override
    public OfferListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewOfferListBinding viewOfferListBinding = ViewOfferListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OfferListAdapter.MyViewHolder(viewOfferListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferListAdapter.MyViewHolder holder, int position) {

        final OfferListingInfo offerListingInfo = mOfferListInfo.get(position);

        // Labels are written as literal English text; only the currency symbol comes from
        // resources.
        holder.binding.txtPromoCode.setText("Promo Code : " + offerListingInfo.getPromoCode());

        // For a minimum of "500" this reads "Minimum Amount : ", the currency symbol, a space and
        // "500".
        holder.binding.txtMiniAmount.setText("Minimum Amount : " + mContext.getString(R.string.currency_symbol) + " "
                + offerListingInfo.getMinAmount());

        // A discount of "10" is rendered as "Discount : 10 %".
        holder.binding.txtProductDis.setText("Discount : " + offerListingInfo.getDiscount() + " %");
    }

    @Override
    public int getItemCount() {
        return mOfferListInfo.size();
    }

    /**
     * Declared as a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewOfferListBinding binding;

        public MyViewHolder(ViewOfferListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
