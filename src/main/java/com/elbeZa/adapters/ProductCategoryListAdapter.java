/*
 * Lists a category's products in a grid or a list layout, and lets the user open a product's
 * details or add one unit of it to the cart. The layout flag chosen at construction drives
 * getItemViewType, which picks the binding inflated in onCreateViewHolder. onBindViewHolder then
 * passes the matching holder's views to the shared setProductToView, so both layouts get the same
 * prices, click handlers and cart button. Adding to the cart posts quantity 1, saves the returned
 * cart's size under CART_TOTAL and hands that cart to the ProductCartListener, while the product
 * list itself stays unchanged. The Context must be a CustomRecyclerViewActivity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ViewCategoryProductListBinding;
import com.elbeZa.databinding.ViewProductCategoryGridlistBinding;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.interfaces.ProductCartListener;
import com.elbeZa.models.ProductCartInfo;
import com.elbeZa.models.ProductCategoryListInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.ProductDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Product Category List Adapter
 */
public class ProductCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ProductCategoryListInfo> mProductCategoryListInfos;
    private String RefillMedicine, OTC;
    private ProductCartListener mProductCartListener;
    /**
     * 0 selects the grid row layout for every item, and any other value selects the list layout.
     */
    private int layout;
    /**
     * Latest cart returned by the server after an add. It is kept apart from the products shown
     * and is only passed on to the listener.
     */
    private List<ProductCartInfo> productCartInfos;

    /**
     * Constructor for ProductCategoryListAdapter
     *
     * @param mContext              Activity Context
     * @param mProductCategoryInfos Category List
     * @param otc                   value passed on as the "otc" extra to the product details screen
     * @param layout                0 for the grid layout, anything else for the list layout
     */
    public ProductCategoryListAdapter(Context mContext, List<ProductCategoryListInfo> mProductCategoryInfos, String RefillMedicine, String otc, ProductCartListener mProductCartListener, int layout) {
        this.mContext = mContext;
        this.mProductCategoryListInfos = mProductCategoryInfos;
        this.RefillMedicine = RefillMedicine;
        this.mProductCartListener = mProductCartListener;
        this.layout = layout;
        OTC = otc;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType comes from getItemViewType, so it is 0 for the grid and 1 for the list.
        if (viewType == 0) {
            ViewProductCategoryGridlistBinding viewProductCategoryBinding = ViewProductCategoryGridlistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new MyViewGridHolder(viewProductCategoryBinding);
        } else {
            ViewCategoryProductListBinding viewCategoryProductListBinding = ViewCategoryProductListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new MyViewListHolder(viewCategoryProductListBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, int position) {
        // The holder class always matches the view type, so checking the class is enough to pick
        // whose binding views to pass on.
        if (myViewHolder instanceof MyViewGridHolder) {
            MyViewGridHolder viewMyViewHolder = (MyViewGridHolder) myViewHolder;
            setProductToView(viewMyViewHolder.binding.imgProduct, viewMyViewHolder.binding.txtProductName, viewMyViewHolder.binding.txtProductPrice, viewMyViewHolder.binding.txtProductDisPrice,
                    viewMyViewHolder.binding.txtProductDisc, viewMyViewHolder.binding.lladdtocart,
                    viewMyViewHolder.binding.llProduct, position);
        } else {
            MyViewListHolder viewMyViewHolder = (MyViewListHolder) myViewHolder;
            setProductToView(viewMyViewHolder.binding.imgProduct, viewMyViewHolder.binding.txtProductName, viewMyViewHolder.binding.txtProductPrice, viewMyViewHolder.binding.txtProductDisPrice,
                    viewMyViewHolder.binding.txtProductDisc, viewMyViewHolder.binding.lladdtocart,
                    viewMyViewHolder.binding.llProduct, position);
        }

    }

    private void setProductToView(ImageView imgProduct, TextView txtProductName, TextView txtProductPrice, TextView txtProductDisPrice, TextView txtProductDisc, LinearLayout llAddToCart,
                                        LinearLayout llProduct, int position) {
        // The product price must be non-null, because it is the receiver of the equalsIgnoreCase
        // comparison below.
        final ProductCategoryListInfo productCategoryListInfo = mProductCategoryListInfos.get(position);
        txtProductName.setText(productCategoryListInfo.getProductName());
        SetImageView.setImageView(mContext, imgProduct, productCategoryListInfo.getProductPhoto());
        // Equal price and discount price are compared as text, ignoring case, to mean no discount,
        // which hides the struck price and the percent label. A null discount price counts as a
        // discount.
        if (productCategoryListInfo.getProductPrice().equalsIgnoreCase(productCategoryListInfo.getProduct_discount_price())) {
            txtProductPrice.setVisibility(View.GONE);
            txtProductDisPrice.setGravity(Gravity.START);
            txtProductDisc.setVisibility(View.GONE);
        } else {
            txtProductDisc.setVisibility(View.VISIBLE);
            txtProductPrice.setVisibility(View.VISIBLE);

            // The percent value is inserted as received, followed by a literal percent sign, so a
            // discount of "15" reads 15% OFF.
            txtProductDisc.setText(String.format("%s%% OFF", productCategoryListInfo.getProduct_discount()));
            txtProductDisPrice.setText(productCategoryListInfo.getProduct_discount_price() != null ? mContext.getString(R.string.currency_symbol) + " " + ReducePointValue.pointValue(productCategoryListInfo.getProduct_discount_price()) : "N/A");
            // The strike-through flag is OR-ed into the existing paint flags so that the view's
            // other flags stay set.
            txtProductPrice.setPaintFlags(txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txtProductPrice.setText(productCategoryListInfo.getProductPrice() != null ? mContext.getString(R.string.currency_symbol) + " " + productCategoryListInfo.getProductPrice() : "N/A");
        }
        // This runs after both branches, so the discount price shows reduced to two decimals in
        // both.
        txtProductDisPrice.setText(productCategoryListInfo.getProduct_discount_price() != null ? mContext.getString(R.string.currency_symbol) + " " + ReducePointValue.pointValue(productCategoryListInfo.getProduct_discount_price()) : "N/A");
        // Opens the details screen for this product, passing its id and name and forwarding the
        // constructor's RefillMedicine and otc values unchanged.
        llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ProductDetailsActivity.class)
                        .putExtra("medicine_id", productCategoryListInfo.getProductId())
                        .putExtra("medicine_name", productCategoryListInfo.getProductName())
                        .putExtra("RefillMedicine", RefillMedicine)
                        .putExtra("otc", OTC)
                );
            }
        });
        // Hides add to cart when the hosting activity was started with an otc extra equal to
        // "otc". The button is never set visible again, so recycled rows keep it hidden.
        if ("otc".equalsIgnoreCase(((CustomRecyclerViewActivity) mContext).getIntent().getStringExtra("otc"))){
            llAddToCart.setVisibility(View.GONE);
        }
        // Each tap sends one add request for this product without any confirmation or quantity
        // choice, so repeated taps send repeated requests.
        llAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestToAddProductTocart(productCategoryListInfo.getProductId());

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so the whole list uses one layout until a new
        // adapter is created.
        return layout == 0 ? 0 : 1;
    }

    private void requestToAddProductTocart(String productCategoryListInfoId) {
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"), productCategoryListInfoId);
        // The quantity is fixed at one for adds from this list, unlike the cart screen's picker.
        RequestBody quantity = RequestBody.create(MediaType.parse("text/plain"), "1");

        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .addToCart(user_id, product_id, quantity)
                .enqueue(new RetrofitCallback<ArrayList<ProductCartInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ProductCartInfo> response) {
                        ((CustomRecyclerViewActivity) mContext).dismissProgress();
                        // No notifyDataSetChanged follows, because the product rows shown here do
                        // not read the cart.
                        productCartInfos = response;
                        DialogUtil.showMessageDialog(mContext, "Product added to the cart successfully!");
                        // Stores the returned cart's item count as text under CART_TOTAL,
                        // replacing any earlier value.
                        SP.savePreferences(mContext, "CART_TOTAL", productCartInfos.size() + "");
                        mProductCartListener.onCartIntemChanged(productCartInfos, mContext.getString(R.string.cart_is_empty));
                    }

                    @Override
                    public void onFail(String error) {
                        ((CustomRecyclerViewActivity) mContext).dismissProgress();
                        // A failure leaves productCartInfos and CART_TOTAL unchanged and only
                        // shows the error text.
                        DialogUtil.showMessageDialog(mContext, error);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mProductCategoryListInfos.size();
    }

    /**
     * Holder for the grid layout, created only for view type 0.
     */
    public static class MyViewGridHolder extends RecyclerView.ViewHolder {

        private final ViewProductCategoryGridlistBinding binding;

        MyViewGridHolder(ViewProductCategoryGridlistBinding viewProductCategoryBinding) {
            super(viewProductCategoryBinding.getRoot());
            this.binding = viewProductCategoryBinding;
        }
    }

    /**
     * Holder for the list layout, created for any view type other than 0.
     */
    public static class MyViewListHolder extends RecyclerView.ViewHolder {

        ViewCategoryProductListBinding binding;

        MyViewListHolder(ViewCategoryProductListBinding viewProductCategoryBinding) {
            super(viewProductCategoryBinding.getRoot());
            this.binding = viewProductCategoryBinding;
        }
    }

}
