/*
 * Shows one row per refill date-wise status, filling a single text view with that entry's end
 * order refill date. Rows are inflated from view_refill_delivery_status with the adapter's own
 * context, not the parent's. The holder finds its TextView once with findViewById instead of using
 * a generated binding class.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.models.refillMedicine.RefillDateWiseStatu;

import java.util.List;

public class RefillDeliveryStatusAdapter extends RecyclerView.Adapter<RefillDeliveryStatusAdapter.MyViewHolder> {
    private Context mContext;
    private List<RefillDateWiseStatu> mRefillDateWiseStatuList;

    public RefillDeliveryStatusAdapter(Context mContext, List<RefillDateWiseStatu> refillDateWiseStatuList) {
        this.mContext = mContext;
        this.mRefillDateWiseStatuList = refillDateWiseStatuList;
    }


    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDeliverydate;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtDeliverydate = itemView.findViewById(R.id.txtDeliverydate);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.view_refill_delivery_status, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final RefillDateWiseStatu refillDateWiseStatu = mRefillDateWiseStatuList.get(position);
        // Only the end order refill date is shown; no other field of the status entry reaches the
        // row.
        holder.txtDeliverydate.setText(refillDateWiseStatu.getEndOrderRefillDate());

    }

    @Override
    public int getItemCount() {
        return mRefillDateWiseStatuList.size();
    }

}
