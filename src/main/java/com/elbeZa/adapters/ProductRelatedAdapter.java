/*
 * Shows related products with name, package, photo and price, and reports a tapped product to a
 * RelatedProductListener instead of opening a screen itself. Each bind chooses between a plain
 * price and a discounted price with a struck original price and a percent label. It resets
 * visibility and alignment in both branches, then always writes the discount price text.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewSubtituteProductBinding;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.interfaces.RelatedProductListener;
import com.elbeZa.models.RelatedProductInfo;

import java.util.List;

/**
 * Adapter over the RelatedProductInfo list given at construction, with a single row type and no
 * network calls.
 */
public class ProductRelatedAdapter extends RecyclerView.Adapter<ProductRelatedAdapter.MyViewHolder> {
    private Context mContext;
    private RelatedProductListener mRelatedProductListener;
    private List<RelatedProductInfo> mRelatedProductInfos;

    public ProductRelatedAdapter(Context mContext, List<RelatedProductInfo> mRelatedProductInfos, RelatedProductListener mRelatedProductListener) {
        this.mContext = mContext;
        this.mRelatedProductInfos = mRelatedProductInfos;
        this.mRelatedProductListener = mRelatedProductListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewSubtituteProductBinding viewSubstituteProductBinding = ViewSubtituteProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(viewSubstituteProductBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        final RelatedProductInfo relatedProductInfo = mRelatedProductInfos.get(position);
        myViewHolder.binding.txtProductName.setText(relatedProductInfo.getProductName());
        myViewHolder.binding.txtProductPackage.setText(relatedProductInfo.getProductPackage());
        SetImageView.setImageView(mContext, myViewHolder.binding.imgProduct, relatedProductInfo.getProductPhoto());
        myViewHolder.binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the product's name and id to the listener, which decides what the tap
                // does.
                mRelatedProductListener.onItemClicked(relatedProductInfo.getProductName(), relatedProductInfo.getProductId());
            }
        });
        // Matching price strings mean no discount: the original price and percent label are hidden
        // and the price is centred. A null discount price counts as a discount.
        if (relatedProductInfo.getProductPrice().equalsIgnoreCase(relatedProductInfo.getProductDiscountPrice())) {
            myViewHolder.binding.txtProductPrice.setVisibility(View.GONE);
            myViewHolder.binding.txtProductDisPrice.setGravity(Gravity.CENTER);
            myViewHolder.binding.txtProductDisc.setVisibility(View.GONE);
        } else {
            // Visibility and gravity are set in both branches because RecyclerView reuses rows.
            // Without this, a row last bound as undiscounted would keep its hidden labels and
            // centred price.
            myViewHolder.binding.txtProductPrice.setVisibility(View.VISIBLE);
            myViewHolder.binding.txtProductDisc.setVisibility(View.VISIBLE);
            myViewHolder.binding.txtProductDisPrice.setGravity(Gravity.START);
            // No space is placed between the currency symbol and the struck price here, unlike the
            // discount price text below.
            myViewHolder.binding.txtProductPrice.setText(relatedProductInfo.getProductPrice() != null ? mContext.getString(R.string.currency_symbol)+relatedProductInfo.getProductPrice() : "N/A");
            myViewHolder.binding.txtProductPrice.setPaintFlags(myViewHolder.binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A null percent shows N/A instead of the text null% OFF.
            myViewHolder.binding.txtProductDisc.setText(relatedProductInfo.getProduct_discount() != null ? relatedProductInfo.getProduct_discount() + "% OFF" : "N/A");
        }
        // Runs in both cases, so an undiscounted row shows this centred text as its only price.
        // The value is shown as received, with no two-decimal reduction.
        myViewHolder.binding.txtProductDisPrice.setText(relatedProductInfo.getProductDiscountPrice() != null ? mContext.getString(R.string.currency_symbol) + " " + relatedProductInfo.getProductDiscountPrice() : "N/A");


    }


    @Override
    public int getItemCount() {
        // The row count follows the constructor's list, which this adapter never replaces.
        return mRelatedProductInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the generated binding so each bind reaches the name, package, image and price
         * views directly.
         */
        private final ViewSubtituteProductBinding binding;

        public MyViewHolder(ViewSubtituteProductBinding viewSubstituteProductBinding) {
            super(viewSubstituteProductBinding.getRoot());
            this.binding = viewSubstituteProductBinding;

        }
    }
}
