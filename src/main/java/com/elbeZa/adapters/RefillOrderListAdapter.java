/*
 * Lists refill orders with number, patient, relationship, start date, cycle length and an
 * enabled/disabled status. Tapping a row opens the order details screen for that order's id.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.models.refillMedicine.RefillOrdersList;
import com.elbeZa.userActivities.RefillOrderDetailsActivity;

import java.util.List;

public class RefillOrderListAdapter extends RecyclerView.Adapter<RefillOrderListAdapter.MyViewHolder> {
    private Context mContext;
    private List<RefillOrdersList> mRefillOrdersLists;

    public RefillOrderListAdapter(Context context, List<RefillOrdersList> mRefillOrdersLists) {
        this.mContext = context;
        this.mRefillOrdersLists = mRefillOrdersLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_refill_order_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RefillOrdersList refillOrdersList = mRefillOrdersLists.get(position);
        holder.txtOrderNo.setText(refillOrdersList.getRefillNo());
        holder.txtPatientName.setText(refillOrdersList.getPatientName());
        holder.txtStartDate.setText(refillOrdersList.getRefillStartDate());
        holder.txtRelation.setText(refillOrdersList.getPatientRelationship());
        // The cycle value is shown as a day count, for example 30 becomes "Every 30 days".
        holder.txtRefill.setText("Every " + refillOrdersList.getRefillCycle() + " days");
        // Only a case-insensitive "enable" counts as in progress, and every other value shows as
        // disabled in red. Both branches set the color, so recycled rows never keep the previous
        // row's color. A null status would throw here.
        if (refillOrdersList.getRefillOrderStatus().equalsIgnoreCase("enable")) {
            holder.txtStatus.setText("In Progress...");
            holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
        } else {
            holder.txtStatus.setText("Disabled");
            holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        }
        holder.llOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id goes under the extra key "refill_order_id", and the receiving
                // screen must read that same key. The activity is started from the adapter's
                // context.
                mContext.startActivity(new Intent(mContext, RefillOrderDetailsActivity.class).putExtra("refill_order_id", refillOrdersList.getRefillOrderId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRefillOrdersLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtOrderNo;
        private TextView txtPatientName;
        private TextView txtStartDate;
        private TextView txtRelation;
        private TextView txtRefill;
        private TextView txtStatus;
        private LinearLayout llOrderView;

        /**
         * All seven views are looked up once and must exist in view_refill_order_list.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            txtOrderNo = itemView.findViewById(R.id.txtOrderNo);
            txtPatientName = itemView.findViewById(R.id.txtPatientName);
            txtStartDate = itemView.findViewById(R.id.txtStartDate);
            txtRelation = itemView.findViewById(R.id.txtRelation);
            txtRefill = itemView.findViewById(R.id.txtRefill);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            llOrderView = itemView.findViewById(R.id.llOrderView);
        }
    }
}
