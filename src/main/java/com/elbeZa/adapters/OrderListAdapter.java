/*
 * Shows each order in a list as a row with its number, date and a colored status label and icon,
 * and sends taps on the row or its quote button to a quotation screen, an order details screen or
 * a message dialog. onBindViewHolder first styles the status through setStatusView, which also
 * sets the quote button's visibility, and then overrides that visibility from the order type and
 * status. Each click handler captures the order bound to that row. Screens are started through the
 * context cast to CustomRecyclerViewActivity with request code 11, so the constructor's context
 * must be that activity or the cast throws ClassCastException.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ViewOrdersListBinding;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.models.OrderListInfo;
import com.elbeZa.userActivities.OrderDetailsActivity;
import com.elbeZa.userActivities.OrderQuotationActivity;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {

    /**
     * Kept by reference as passed in, not copied; getItemCount reads its size on each call and
     * onBindViewHolder indexes it by adapter position.
     */
    private List<OrderListInfo> mOrderListInfos;
    /**
     * Used for colors and strings, and cast to CustomRecyclerViewActivity to start screens for a
     * result.
     */
    private Context mContext;
    public OrderListAdapter(Context context, List<OrderListInfo> orderListInfos) {
        this.mContext = context;
        this.mOrderListInfos = orderListInfos;
    }
    @Override
    public OrderListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewOrdersListBinding binding = ViewOrdersListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OrderListAdapter.MyViewHolder holder, int position) {
        final OrderListInfo orderListInfo = mOrderListInfos.get(position);
        holder.binding.txtOrderID.setText(orderListInfo.getOrderNo());
        holder.binding.txtOrderDate.setText(orderListInfo.getOrderDate());
        // Matches the status string exactly and case-sensitively; a status matching no case, such
        // as "pending", skips setStatusView, so a recycled row keeps the label, icon and color
        // from the order it showed before.
        switch (orderListInfo.getOrderStatus()) {
            case "Pending":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Pending", R.drawable.icon_pending, ContextCompat.getColor(mContext, R.color.colorOrange), View.VISIBLE, holder.binding.btnViewQuote);
                break;
            case "Quotation Sent":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Quotation Sent", R.drawable.icon_verified, ContextCompat.getColor(mContext, R.color.colorGreen), View.VISIBLE, holder.binding.btnViewQuote);
                break;
            case "Confirmed":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Confirmed", R.drawable.icon_confirmed, ContextCompat.getColor(mContext, R.color.colorGreen), View.GONE, holder.binding.btnViewQuote);
                break;
            case "Shipped":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Shipped", R.drawable.icon_shipped, ContextCompat.getColor(mContext, R.color.colorPrimary), View.GONE, holder.binding.btnViewQuote);
                break;
            case "Delivered":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Delivered", R.drawable.icon_delivered, ContextCompat.getColor(mContext, R.color.colorGreen), View.GONE, holder.binding.btnViewQuote);
                break;
            case "Cancelled":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Cancelled", R.drawable.icon_cancel, ContextCompat.getColor(mContext, R.color.colorRed)
                        , View.GONE, holder.binding.btnViewQuote);
                break;
            case "Rejected":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus, "Rejected", R.drawable.icon_cancel, ContextCompat.getColor(mContext, R.color.colorRed)
                        , View.GONE, holder.binding.btnViewQuote);
                break;
        }
        // Overrides the visibility set in the switch: only prescription orders whose status is
        // "Quotation Sent" (any case) keep the button. For example, a prescription order in
        // "Pending" gets VISIBLE from the switch but GONE here, and every cart order gets GONE
        // whatever its status.
        if (orderListInfo.getOrderType().equalsIgnoreCase("prescription")) {
            //prescription order
            if (orderListInfo.getOrderStatus().equalsIgnoreCase("Quotation Sent")) {
                holder.binding.btnViewQuote.setVisibility(View.VISIBLE);
            } else {
                holder.binding.btnViewQuote.setVisibility(View.GONE);
            }
        } else {
            //cart order
            holder.binding.btnViewQuote.setVisibility(View.GONE);
        }
        // The listener is set again on every bind so it captures this row's order and not one the
        // recycled view showed earlier.
        holder.binding.btnViewQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the quotation screen only for "Quotation Sent"; any other status shows the
                // pending-quotation message.
                if (orderListInfo.getOrderStatus().equalsIgnoreCase("Quotation Sent")) {
                    ((CustomRecyclerViewActivity) mContext).startActivityForResult(
                            new Intent(mContext, OrderQuotationActivity.class)
                                    .putExtra("order_status", orderListInfo.getOrderStatus())
                                    .putExtra("order_id", orderListInfo.getOrderId())
                                    .putExtra("order_no", orderListInfo.getOrderNo())
                                    .putExtra("order_date", orderListInfo.getOrderDate()),
                            11);
                } else {
                    DialogUtil.showMessageDialog(mContext, mContext.getString(R.string.your_order_is_pending_to_verify_with_price_quotation_we_will_send_you_quotation_to_confirm_your_order));
                }
            }
        });

        // Row tap: a prescription order in "Pending" shows the pending message, one in "Quotation
        // Sent" opens the quotation screen, and any other status opens the details screen; a cart
        // order always opens the details screen. Each launch passes the same four extras (status,
        // id, number, date) and request code 11.
        holder.binding.llOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderListInfo.getOrderType().equalsIgnoreCase("prescription")) {
                    if (orderListInfo.getOrderStatus().equalsIgnoreCase("Pending")) {
                        DialogUtil.showMessageDialog(mContext, mContext.getString(R.string.your_order_is_pending_to_verify_with_price_quotation_we_will_send_you_quotation_to_confirm_your_order));
                    } else if (orderListInfo.getOrderStatus().equalsIgnoreCase("Quotation Sent")) {
                        ((CustomRecyclerViewActivity) mContext).startActivityForResult(
                                new Intent(mContext, OrderQuotationActivity.class)
                                        .putExtra("order_status", orderListInfo.getOrderStatus())
                                        .putExtra("order_id", orderListInfo.getOrderId())
                                        .putExtra("order_no", orderListInfo.getOrderNo())
                                        .putExtra("order_date", orderListInfo.getOrderDate()),
                                11);
                    } else {
                        ((CustomRecyclerViewActivity) mContext).startActivityForResult(
                                new Intent(mContext, OrderDetailsActivity.class)
                                        .putExtra("order_status", orderListInfo.getOrderStatus())
                                        .putExtra("order_id", orderListInfo.getOrderId())
                                        .putExtra("order_no", orderListInfo.getOrderNo())
                                        .putExtra("order_date", orderListInfo.getOrderDate()),
                                11);
                    }
                } else {
                    //cart order
                    ((CustomRecyclerViewActivity) mContext).startActivityForResult(
                            new Intent(mContext, OrderDetailsActivity.class)
                                    .putExtra("order_status", orderListInfo.getOrderStatus())
                                    .putExtra("order_id", orderListInfo.getOrderId())
                                    .putExtra("order_no", orderListInfo.getOrderNo())
                                    .putExtra("order_date", orderListInfo.getOrderDate()),
                            11);
                }
            }
        });
    }

    /**
     * Sets label text, text color, icon and quote button visibility together. The visibility is
     * provisional, because onBindViewHolder sets it again right after this call.
     */
    private void setStatusView(TextView textView, ImageView imageView, String text, int drawable, int color, int btnViewVisibilty, Button btnViewQuote) {
        textView.setText(text);
        textView.setTextColor(color);
        imageView.setImageResource(drawable);
        btnViewQuote.setVisibility(btnViewVisibilty);
    }

    @Override
    public int getItemCount() {
        // Reflects the list given to the constructor.
        return mOrderListInfos.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's child views directly.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewOrdersListBinding binding;

        public MyViewHolder(ViewOrdersListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
