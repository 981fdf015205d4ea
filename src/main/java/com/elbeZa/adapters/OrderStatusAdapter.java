/*
 * Turns an order's status string into the index of the last step reached, then binds each of the
 * fixed four rows against that index. Each row's view is built partly in code: an inflated root
 * gets an icon and a label added to it, and onBindViewHolder fills them from the STEPS and ICONS
 * arrays at the same position.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewTrackOrderBinding;

/**
 * The track strip of an order: the four steps Pending, Confirmed, Shipped and Delivered, those the order has
 * reached in green, the others faded. A quotation still counts as Pending.
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.MyViewHolder> {

    /**
     * STEPS and ICONS are read with the same position index, so their order and length must stay
     * matched; getItemCount uses STEPS.length.
     */
    private static final String[] STEPS = {"Pending", "Confirmed", "Shipped", "Delivered"};
    private static final int[] ICONS = {R.drawable.icon_pending, R.drawable.icon_confirmed, R.drawable.icon_shipped,
            R.drawable.icon_delivered};

    private Context mContext;
    private int mReachedStep;

    /**
     * Status is compared ignoring case and must not be null. For "shipped", mReachedStep is 2, so
     * Pending, Confirmed and Shipped show as reached and Delivered stays faded; an unrecognised
     * status gives 0.
     */
    public OrderStatusAdapter(Context context, String status) {
        this.mContext = context;
        if (status.equalsIgnoreCase("Delivered")) {
            mReachedStep = 3;
        } else if (status.equalsIgnoreCase("Shipped")) {
            mReachedStep = 2;
        } else if (status.equalsIgnoreCase("Confirm") || status.equalsIgnoreCase("Confirmed")) {
            mReachedStep = 1;
        } else {
            mReachedStep = 0;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewTrackOrderBinding binding = ViewTrackOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView imgStep = new ImageView(mContext);
        // Converts 32 dp to pixels; on a screen of density 2 the icon is 64 by 64 pixels.
        int size = (int) (32 * mContext.getResources().getDisplayMetrics().density);
        root.addView(imgStep, new LinearLayout.LayoutParams(size, size));
        TextView txtStep = new TextView(mContext);
        txtStep.setGravity(Gravity.CENTER);
        root.addView(txtStep);
        return new MyViewHolder(binding, imgStep, txtStep);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A step counts as reached when its index is at most mReachedStep; a step not reached gets
        // 30 percent opacity and gray text.
        boolean reached = position <= mReachedStep;
        holder.imgStep.setImageResource(ICONS[position]);
        holder.imgStep.setAlpha(reached ? 1f : 0.3f);
        holder.txtStep.setText(STEPS[position]);
        holder.txtStep.setTextColor(reached ? ContextCompat.getColor(mContext, R.color.colorGreen)
                : ContextCompat.getColor(mContext, android.R.color.darker_gray));
    }

    @Override
    public int getItemCount() {
        return STEPS.length;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgStep;
        private final TextView txtStep;

        public MyViewHolder(ViewTrackOrderBinding binding, ImageView imgStep, TextView txtStep) {
            super(binding.getRoot());
            this.imgStep = imgStep;
            this.txtStep = txtStep;
        }
    }
}
