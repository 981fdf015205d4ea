/*
 * Shows each cart line with its name, photo, quantity and subtotal, and lets the user change a
 * quantity or remove the line through the server. Tapping the quantity opens a picker built from
 * the item's stock, and the chosen value is sent as an add-to-cart request with that quantity.
 * Tapping remove stores the row's temporary cart id in cartId and opens a confirm dialog, whose
 * listener sends the removal. Both requests replace mProductCartInfos with the cart the server
 * returns, save its size under CART_TOTAL, redraw all rows and pass the new list to the
 * ProductCartListener. The Context must be a CustomRecyclerViewActivity, because it is cast to one
 * to show and dismiss the progress indicator.
 */
package com.elbeZa.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ViewProductCartBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.interfaces.ProductCartListener;
import com.elbeZa.models.ProductCartInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Product Cart Adapter
 */
public class ProductCartAdapter extends RecyclerView.Adapter<ProductCartAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Temporary cart id of the row whose remove icon was tapped last. It is written in the click
     * handler and read when the confirm dialog answers, so only the most recent tap is removed.
     */
    private String cartId = "";
    private ProductCartListener mProductCartListener;
    /**
     * Replaced whole by each successful server response, so positions refer to the latest returned
     * cart rather than to the list given to the constructor.
     */
    private List<ProductCartInfo> mProductCartInfos;

    /**
     * Constructor for ProductCartAdapter
     *
     * @param mContext             Activity Context
     * @param mProductCartInfos    Cart item list
     * @param mProductCartListener ProductCartListener notified when the cart changes
     */
    public ProductCartAdapter(Context mContext, List<ProductCartInfo> mProductCartInfos, ProductCartListener mProductCartListener) {
        this.mContext = mContext;
        this.mProductCartInfos = mProductCartInfos;
        this.mProductCartListener = mProductCartListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached, because RecyclerView attaches the row
        // itself.
        ViewProductCartBinding viewProductCartBinding = ViewProductCartBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(viewProductCartBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        final ProductCartInfo productCartInfo = mProductCartInfos.get(position);
        myViewHolder.binding.txtProductName.setText(productCartInfo.getProductName());
        SetImageView.setImageView(mContext, myViewHolder.binding.imgProduct, productCartInfo.getProductPhoto());
        myViewHolder.binding.txtQty.setText(productCartInfo.getQty());
        myViewHolder.binding.txtPrice.setText("|");

        // Subtotal is price times quantity, both parsed as doubles, made non-negative by Math.abs
        // and formatted with at most two decimals and no trailing zeros. For example, price 12.5
        // and quantity 3 give the currency symbol followed by 37.5. Both strings must parse as
        // numbers, or Double.parseDouble throws NumberFormatException.
        myViewHolder.binding.txtSubTotal.setText(String.format("%s%s", mContext.getString(R.string.currency_symbol), new DecimalFormat("##.##").format(Math.abs(Double.parseDouble((Double.parseDouble(productCartInfo.getProductPrice() + "")
                * Double.parseDouble((productCartInfo.getQty()))) + "")))));

        myViewHolder.binding.llQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only when AppUtil.isConnected reports a connection, and the
                // stock string must parse as an integer.
                if (AppUtil.isConnected(mContext))
                    showDialogToChangeProductQty(productCartInfo.getProductId(), Integer.parseInt(productCartInfo.getProductStock()));

            }
        });
        myViewHolder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtil.isConnected(mContext)) {
                    // Stored before the dialog opens because the dialog listener is shared by all
                    // rows and receives only a yes or no flag, not the row.
                    cartId = productCartInfo.getTmpCartId();
                    DialogUtil.showAlertDialogForEvent(mContext.getString(R.string.remove_product),
                            mContext.getString(R.string.are_you_sure_you_want_to_remove_this_product_from_cart),
                            mContext.getString(R.string.yes),
                            mContext.getString(R.string.no),
                            mContext,
                            mAlertDialogListener);
                }
            }
        });
    }

    private void showDialogToChangeProductQty(final String productid, int stockCount) {
        // One choice per unit of stock, labelled from 1 upward: a stock of 3 gives 1, 2 and 3, and
        // a stock of 0 gives an empty list. A negative stock makes the array allocation throw.
        final String[] stockItems = new String[stockCount];
        for (int i = 0; i < stockItems.length; i++)
            stockItems[i] = (i + 1) + "";
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.select_qty));
        builder.setItems(stockItems, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // which is the tapped entry's index, so index 1 sends quantity "2". The chosen
                // label becomes the quantity sent to addToCart for this product.
                requestToAddProductTocart(productid, stockItems[which]);
            }
        });
        builder.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    @Override
    public int getItemCount() {
        return mProductCartInfos.size();
    }

    private void requestToAddProductTocart(String productId, String qty) {
        // All three values are sent as plain-text request bodies, and the user id is read from the
        // USER_ID preference.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"), productId);
        RequestBody quantity = RequestBody.create(MediaType.parse("text/plain"), qty);

        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .addToCart(user_id, product_id, quantity)
                .enqueue(new RetrofitCallback<ArrayList<ProductCartInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ProductCartInfo> response) {
                        ((CustomRecyclerViewActivity) mContext).dismissProgress();
                        // The list is replaced before notifyDataSetChanged so that getItemCount
                        // and onBindViewHolder read the new cart when rows are redrawn.
                        mProductCartInfos = response;
                        SP.savePreferences(mContext, "CART_TOTAL", mProductCartInfos.size() + "");
                        notifyDataSetChanged();
                        // Passes the listener the same list the adapter now shows, together with
                        // the text for an empty cart.
                        mProductCartListener.onCartIntemChanged(mProductCartInfos, mContext.getString(R.string.cart_is_empty));
                    }

                    @Override
                    public void onFail(String error) {
                        ((CustomRecyclerViewActivity) mContext).dismissProgress();
                        // On failure, the list and CART_TOTAL stay as they were and only the error
                        // text is shown.
                        DialogUtil.showMessageDialog(mContext, error);
                    }
                });
    }

    /**
     * Receives the confirm dialog's answer. The removal for the stored cartId is sent only on a
     * positive answer, with the connection checked again at that moment.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isSuccess) {
            if (isSuccess) {
                if (AppUtil.isConnected(mContext)) {
                    requestToRemoveProductFromcart(cartId);
                }
            }
        }
    };

    /**
     * The parameter shadows the field, and the only caller passes the field's current value.
     */
    private void requestToRemoveProductFromcart(String cartId) {
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody tmp_cart_id = RequestBody.create(MediaType.parse("text/plain"), cartId);
        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .removeFromCart(user_id, tmp_cart_id)
                .enqueue(new RetrofitCallback<ArrayList<ProductCartInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ProductCartInfo> response) {
                        ((CustomRecyclerViewActivity) mContext).dismissProgress();
                        // Same update sequence as after a quantity change: replace the list, save
                        // its size, redraw every row, then notify the listener.
                        mProductCartInfos = response;
                        SP.savePreferences(mContext, "CART_TOTAL", mProductCartInfos.size() + "");
                        notifyDataSetChanged();
                        mProductCartListener.onCartIntemChanged(mProductCartInfos, mContext.getString(R.string.cart_is_empty));
                    }

                    @Override
                    public void onFail(String error) {
                        ((CustomRecyclerViewActivity) mContext).dismissProgress();
                        DialogUtil.showMessageDialog(mContext, error);
                    }
                });
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row's generated binding so bind calls reach its views directly.
         */
        private final ViewProductCartBinding binding;

        public MyViewHolder(ViewProductCartBinding viewProductCartBinding) {
            super(viewProductCartBinding.getRoot());
            this.binding = viewProductCartBinding;
        }
    }

}
