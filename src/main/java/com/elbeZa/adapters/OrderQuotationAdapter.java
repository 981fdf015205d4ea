/*
 * Lists the items of one order's quotation, each with product, photo, quantity, market price,
 * owner price and a subtotal for whichever price the item has selected, and lets the user remove
 * an item or change its quantity. Remove and quantity taps check connectivity, open a confirmation
 * or choice dialog, then send the order id, the item's cart id and the new value as text/plain
 * parts through the Retrofit service. On success, the server's returned quotation list replaces
 * the adapter's list, is passed to the QuotationListener and all rows are redrawn. Removal hands
 * its cart id from the tap handler to the shared dialog listener through the quotationId field.
 * Progress is shown and dismissed through the context cast to CustomRecyclerViewActivity.
 */
package com.elbeZa.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ViewQuotationBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.generalHelper.SetImageView;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.interfaces.QuotationListener;
import com.elbeZa.models.orderQuotation.OrderQuotationInfo;
import com.elbeZa.models.orderQuotation.QuotationList;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.text.DecimalFormat;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderQuotationAdapter extends RecyclerView.Adapter<OrderQuotationAdapter.MyViewHolder> {


    /**
     * Replaced as a whole by each successful request's response rather than edited item by item.
     */
    private List<QuotationList> mQuotationListInfos;
    private Context mContext;
    private QuotationListener mQuotationListener;
    /**
     * Sent as the order id part of every request.
     */
    private String mOrderId;

    public OrderQuotationAdapter(Context context, List<QuotationList> quotationListInfos, QuotationListener quotationListener, String orderId) {
        this.mContext = context;
        this.mQuotationListInfos = quotationListInfos;
        this.mQuotationListener = quotationListener;
        this.mOrderId = orderId;
    }

    @Override
    public OrderQuotationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewQuotationBinding binding = ViewQuotationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OrderQuotationAdapter.MyViewHolder holder, int position) {
        final QuotationList quotationListInfo = mQuotationListInfos.get(position);
        holder.binding.txtProductName.setText(quotationListInfo.getProductName());

        // Only the value "yes" (any case) shows the original product line; any other value hides
        // it.
        if (quotationListInfo.getIsAlternate().equalsIgnoreCase("yes")) {
            holder.binding.txtOriginalProduct.setVisibility(View.VISIBLE);
            holder.binding.txtOriginalProduct.setText("Is an alternate product of: " + quotationListInfo.getOriginalProductname().trim());
        } else {
            holder.binding.txtOriginalProduct.setVisibility(View.GONE);
        }
        SetImageView.setImageView(mContext, holder.binding.imgProduct, quotationListInfo.getProductPhoto());
        holder.binding.txtQty.setText(quotationListInfo.getQty());
        holder.binding.txtMarketPrice.setText(quotationListInfo.getMedicalPrice());
        holder.binding.txtOwnerPrice.setText(quotationListInfo.getOwnerPrice());
        // "0" prices the item at the owner price and "1" at the market price; the selected layout
        // is highlighted to match. Any other value leaves the price, subtotal and highlight a
        // recycled row showed before.
        switch (quotationListInfo.getIsSelected()) {
            case "0":
                //owner price
                holder.binding.txtPrice.setText("✕" + "  " + ReducePointValue.pointValue(quotationListInfo.getOwnerPrice()));
                // Subtotal is the absolute value of price times quantity, formatted with "##.##",
                // so it has at most two decimals and no trailing zeros. For example, owner price
                // "12.5" and qty "3" give 37.5, shown as "=  37.5", and 10 times "2" gives "=
                // 20". A price or quantity that is not a number throws NumberFormatException.
                holder.binding.txtSubTotal.setText("=" + "  " + new DecimalFormat("##.##").format(Math.abs(Double.parseDouble(quotationListInfo.getOwnerPrice() + "") * Double.parseDouble(quotationListInfo.getQty()))));
                holder.binding.llOwnerPrice.setSelected(true);
                holder.binding.llMarketPrice.setSelected(false);
                break;
            case "1":
                //market price
                holder.binding.txtPrice.setText("✕" + "  " + ReducePointValue.pointValue(quotationListInfo.getMedicalPrice()));
                // Same subtotal rule as above, using the market price.
                holder.binding.txtSubTotal.setText("=" + "  " + new DecimalFormat("##.##").format(Math.abs(Double.parseDouble(quotationListInfo.getMedicalPrice() + "") * Double.parseDouble(quotationListInfo.getQty()))));
                holder.binding.llOwnerPrice.setSelected(false);
                holder.binding.llMarketPrice.setSelected(true);
                break;
        }
        holder.binding.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    // The dialog listener takes no row argument, so the cart id waits in this
                    // field until the user confirms. A later tap on another row before confirming
                    // replaces it.
                    quotationId = quotationListInfo.getCartId();
                    DialogUtil.showAlertDialogForEvent(mContext.getString(R.string.remove_product), mContext.getString(R.string.are_you_sure_you_want_to_remove_this_product_from_quotation), mContext.getString(R.string.yes), mContext.getString(R.string.no), mContext, mAlertDialogListener);
                }
            }
        });
        holder.binding.llOwnerPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.binding.llMarketPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //change qty
        holder.binding.llQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    // Stock is parsed as an int, so a non-numeric value throws
                    // NumberFormatException. A stock of 0 gives an empty choice list, and a
                    // negative one throws NegativeArraySizeException when the array is built.
                    showDialogToChangeProductQty(quotationListInfo.getCartId(), Integer.parseInt(quotationListInfo.getProductStock()), quotationListInfo.getQty());
                }
            }
        });
    }

    /**
     * Offers quantities 1 to productStock. For example, stock 3 gives "1", "2", "3". Picking
     * the current quantity sends no request.
     */
    private void showDialogToChangeProductQty(final String cartId, int productStock, final String qty) {
        final String[] stock = new String[productStock];
        for (int i = 0; i < stock.length; i++) {
            stock[i] = (i + 1) + "";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.select_qty));

        builder.setItems(stock, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
                // The dialog is closed before the request so the progress indicator is not hidden
                // behind it.
                dialog.cancel();
                if (!qty.equalsIgnoreCase(stock[position])) {
                    // Connectivity is checked again because it may have changed while the dialog
                    // was open.
                    if (AppUtil.isConnected(mContext)) {
                        requestToChangeQty(cartId, stock[position]);
                    }
                }
            }
        });
        builder.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog customAlertDialog = builder.create();
        customAlertDialog.show();
    }

    /**
     * Cart id of the item waiting for removal confirmation; starts empty and is set by each remove
     * tap.
     */
    private String quotationId = "";
    /**
     * One listener shared by all rows. Only a confirmed answer with a live connection sends the
     * removal for the cart id currently in quotationId.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean confirm) {
            if (confirm) {
                if (AppUtil.isConnected(mContext)) {
                    requestToRemoveProductFromcart(quotationId);
                }
            }
        }
    };

    @Override
    public int getItemCount() {
        return mQuotationListInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewQuotationBinding binding;

        public MyViewHolder(ViewQuotationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Sends order id, cart id and the chosen quantity as text/plain parts. The server replies with
     * the whole updated quotation, which also carries any recalculated totals.
     */
    private void requestToChangeQty(String cartId, String qty) {
        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);

        RequestBody orderId = RequestBody.create(MediaType.parse("text/plain"), mOrderId);
        RequestBody cartID = RequestBody.create(MediaType.parse("text/plain"), cartId);
        RequestBody quantity = RequestBody.create(MediaType.parse("text/plain"), qty);
        RetrofitBuilder.getInstance().getRetrofit(mContext).
                updateQuotationQty(orderId, cartID, quantity).enqueue(new RetrofitCallback<OrderQuotationInfo>(mContext) {
            @Override
            public void onSuccess(OrderQuotationInfo orderQuotationInfo) {
                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                // The list is replaced before notifyDataSetChanged so the redraw reads the new
                // items. The listener receives the same list object the adapter now holds.
                mQuotationListInfos = orderQuotationInfo.getQuotationList();
                mQuotationListener.onQuotationChanged(mQuotationListInfos);
                notifyDataSetChanged();
                L.showToast(mContext, "Quotation updated successfully!");
            }

            @Override
            public void onFail(String msg) {
                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                // On failure the list is unchanged, and the server or error message is shown in a
                // dialog.
                DialogUtil.showMessageDialog(mContext, msg);
            }
        });
    }

    /**
     * The new price is sent with the order id and the item's cart id.
     */
    private void requestToChangeQuotationPrice(String cartId, String newPrice) {
        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);

        RequestBody orderId = RequestBody.create(MediaType.parse("text/plain"), mOrderId);
        RequestBody cartID = RequestBody.create(MediaType.parse("text/plain"), cartId);
        RequestBody price = RequestBody.create(MediaType.parse("text/plain"), newPrice);
        
        RetrofitBuilder.getInstance().getRetrofit(mContext).
                updateQuotationPrice(orderId, cartID, price).enqueue(new RetrofitCallback<OrderQuotationInfo>(mContext) {
            @Override
            public void onSuccess(OrderQuotationInfo orderQuotationInfo) {
                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                mQuotationListInfos = orderQuotationInfo.getQuotationList();
                mQuotationListener.onQuotationChanged(mQuotationListInfos);
                notifyDataSetChanged();
                L.showToast(mContext, "Quotation updated successfully!");
            }

            @Override
            public void onFail(String msg) {
                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                DialogUtil.showMessageDialog(mContext, msg);
            }
        });
    }

    /**
     * Removal sends only the cart id and order id. The progress call here passes false where the
     * other two requests pass true.
     */
    private void requestToRemoveProductFromcart(String quotationId) {
        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), false);
        RequestBody cartId = RequestBody.create(MediaType.parse("text/plain"), quotationId);
        RequestBody orderId = RequestBody.create(MediaType.parse("text/plain"), mOrderId);

        RetrofitBuilder.getInstance().getRetrofit(mContext).
                removeFromQuotation(orderId, cartId).enqueue(new RetrofitCallback<OrderQuotationInfo>(mContext) {
            @Override
            public void onSuccess(OrderQuotationInfo orderQuotationInfo) {
                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                // A successful reply may hold fewer items, so getItemCount shrinks after
                // notifyDataSetChanged.
                mQuotationListInfos = orderQuotationInfo.getQuotationList();
                mQuotationListener.onQuotationChanged(mQuotationListInfos);
                notifyDataSetChanged();
                L.showToast(mContext, "Quotation updated successfully!");
            }

            @Override
            public void onFail(String msg) {
                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                DialogUtil.showMessageDialog(mContext, msg);
            }
        });
    }
}
