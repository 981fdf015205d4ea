/*
 * Shows a fixed set of dashboard options, pairing each name from the dashboard_option_name_array
 * resource with an icon by position. A tap reports the position to the
 * OnMyOptionItemClickListener.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewDashboardOptionBinding;

public class DashboardOptionAdapter extends RecyclerView.Adapter<DashboardOptionAdapter.MyViewHolder> {

    private String[] nameArray;
    /**
     * Icons in the same order as the name array. Names and icons are matched by index, so the
     * resource array may hold at most three entries.
     */
    private int[] imgArray = {R.drawable.icon_calendar, R.drawable.icon_alarm_clock, R.drawable.icon_chat};
    private OnMyOptionItemClickListener mOnMyOptionItemClickListener;

    public DashboardOptionAdapter(Context mContext, OnMyOptionItemClickListener onMyOptionItemClickListener) {
        this.nameArray = mContext.getResources().getStringArray(R.array.dashboard_option_name_array);
        this.mOnMyOptionItemClickListener = onMyOptionItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ViewDashboardOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // One position indexes both arrays, so the name and icon of a row belong to the same
        // option.
        holder.binding.txtCategoryName.setText(nameArray[position]);
        holder.binding.imgCategory.setImageResource(imgArray[position]);

        holder.binding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is reported; the listener maps it to an action.
                mOnMyOptionItemClickListener.onMyOptionItemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the string array, not from imgArray.
        return nameArray.length;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDashboardOptionBinding binding;

        public MyViewHolder(ViewDashboardOptionBinding customView) {
            super(customView.getRoot());

            binding = customView;
        }
    }

    /**
     * Callback for option taps, implemented by whoever builds the adapter.
     */
    public interface OnMyOptionItemClickListener {
        /**
         *
         * @param clickedPosition Clicked option position.
         */
        void onMyOptionItemClicked(int clickedPosition);
    }
}
