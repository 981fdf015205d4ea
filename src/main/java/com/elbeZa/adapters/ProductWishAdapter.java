/*
 * Shows wish-list items with a name, an image and a price, and lets the user remove an item or add
 * it to the cart through network calls. Removal is split in two steps: the remove tap stores the
 * row's wish id in wishId and opens a confirmation dialog, and the dialog listener later sends the
 * remove request for that id. Both requests cast the context to CustomRecyclerViewActivity to show
 * a progress indicator and dismiss it on success or failure. A successful removal swaps in the
 * list the server returns, stores its size under "WISH_TOTAL" and hands it to the
 * ProductWishListListener; a successful add stores the returned cart size under "CART_TOTAL".
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ViewWishListBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.interfaces.ProductWishListListener;
import com.elbeZa.models.ProductCartInfo;
import com.elbeZa.models.WishListInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductWishAdapter extends RecyclerView.Adapter<ProductWishAdapter.MyViewHolder> {
    private Context mContext;
    private List<WishListInfo> mWishListInfos;
    private ProductWishListListener mProductWishListListener;
    /**
     * Holds the wish id of the remove icon tapped most recently; the dialog listener reads it only
     * after the user answers, so a later tap replaces it.
     */
    private String wishId = "";
    /**
     * Only a true answer, with a live connection checked again at that moment, sends the removal
     * request for wishId.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isClicked) {
            if (isClicked) {
                if (AppUtil.isConnected(mContext)) {
                    requestToRemoveProductFromWishList(wishId);
                }
            }
        }
    };

    public ProductWishAdapter(Context mContext, List<WishListInfo> mWishListInfos, ProductWishListListener mProductWishListListener) {
        this.mContext = mContext;
        this.mWishListInfos = mWishListInfos;
        this.mProductWishListListener = mProductWishListListener;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewWishListBinding binding;

        public MyViewHolder(ViewWishListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewWishListBinding viewWishListBinding = ViewWishListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewWishListBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final WishListInfo wishListInfo = mWishListInfos.get(position);

        holder.binding.txtProductName.setText(wishListInfo.getProductName());
        // Picasso loads the photo asynchronously and shows the pill icon if loading fails.
        Picasso.with(mContext)
                .load(wishListInfo.getProductPhoto())
                .error(R.drawable.icon_pills)
                .into(holder.binding.imgProduct);


        // The price text is the currency symbol resource followed by the value
        // ReducePointValue.pointValue formats from the item's price.
        holder.binding.txtPrice.setText(mContext.getString(R.string.currency_symbol)+ ReducePointValue.pointValue(wishListInfo.getProductPrice()));

        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    // The id must be stored before the dialog opens, because the shared dialog
                    // listener has no other way to learn which row was tapped.
                    wishId = wishListInfo.getWishId();
                    DialogUtil.showAlertDialogForEvent(mContext.getString(R.string.remove_product), mContext.getString(R.string.are_you_sure_you_want_to_remove_this_product_from_wish), mContext.getString(R.string.yes), mContext.getString(R.string.no), mContext,mAlertDialogListener );

                }
            }
        });


        holder.binding.txtAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    // Each tap adds a quantity of exactly "1"; no confirmation is shown.
                    requestToAddProductTocart(wishListInfo.getProductId(),"1");
                }
            }
        });


    }

    private void requestToAddProductTocart(String productId,String quantity) {

        // All three fields are sent as text/plain request bodies, and the user id comes from the
        // "USER_ID" preference.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"), productId);
        RequestBody qty = RequestBody.create(MediaType.parse("text/plain"), quantity);

        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);
        // The call is queued asynchronously, and the progress shown just before it stays up until
        // one of the two callbacks dismisses it.
        RetrofitBuilder.getInstance().getRetrofit(mContext).addToCart(user_id, product_id, qty).enqueue(new RetrofitCallback<ArrayList<ProductCartInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ProductCartInfo> productCartInfos) {

                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                // The cart count is stored as the size of the returned list in text form, so a
                // response with 3 entries saves "3".
                SP.savePreferences(mContext, "CART_TOTAL", "" + productCartInfos.size());

            }

            @Override
            public void onFail(String message) {
                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                // On failure the cart count is left as it was and the message is shown in a
                // dialog.
                DialogUtil.showMessageDialog(mContext, message);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mWishListInfos.size();
    }


    private void requestToRemoveProductFromWishList(String wishId) {
        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).removeFromWishList(SP.getPreferences(mContext, "USER_ID"), wishId).enqueue(new RetrofitCallback<ArrayList<WishListInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<WishListInfo> wishListInfos) {

                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                // This replaces the list reference, so from here on the adapter no longer shares
                // the list passed to its constructor.
                mWishListInfos = wishListInfos;
                SP.savePreferences(mContext, "WISH_TOTAL", "" + mWishListInfos.size());
                notifyDataSetChanged();
                // The listener receives the fresh list together with the cart_is_empty string.
                mProductWishListListener.onCartIntemChanged(mWishListInfos, mContext.getString(R.string.cart_is_empty));

            }

            @Override
            public void onFail(String message) {
                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                L.showToast(mContext, message);
                // On failure the listener still gets the unchanged list and the same string, and
                // the error is shown as a toast instead of a dialog.
                mProductWishListListener.onCartIntemChanged(mWishListInfos, mContext.getString(R.string.cart_is_empty));
            }
        });

    }


}
