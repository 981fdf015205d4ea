/*
 * Lists the user's lab test orders, one row per LabTestBookList, showing the order number, total,
 * booking date and a status coloured red for cancelled orders and green otherwise. Tapping a row
 * opens LabOrderListDetailsActivity for a result, passing the order number and order id as extras.
 * Because the click casts the adapter's context to Activity, the result returns to that activity's
 * onActivityResult with request code 11.
 */
package com.elbeZa.userActivities.LabTest.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.userActivities.LabTest.Activities.LabOrderListDetailsActivity;
import com.elbeZa.userActivities.LabTest.Model.labOrderList.LabTestBookList;

import java.util.List;

public class LabOrderListAdapter extends RecyclerView.Adapter<LabOrderListAdapter.MyViewHolder> {

    /**
     * This must be an Activity, because the row click casts it to Activity to start the details
     * screen for a result.
     */
    private Context mContext;

    private List<LabTestBookList> mLabTestBookLists;

    public LabOrderListAdapter(Context context, List<LabTestBookList> labTestBookList) {
        this.mContext = context;
        this.mLabTestBookLists = labTestBookList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtBookNo, txtPayableAmount, txtAppointmentTime, txtStatus;
        private LinearLayout llDoctorList;
        private View viewStatus;
        private CardView cvContainer;

        public MyViewHolder(View view) {
            super(view);
            txtBookNo = view.findViewById(R.id.txtBookNo);
            txtPayableAmount = view.findViewById(R.id.txtPayableAmount);
            txtAppointmentTime = view.findViewById(R.id.txtAppointmentTime);
            txtStatus = view.findViewById(R.id.txtStatus);
            llDoctorList = view.findViewById(R.id.llDoctorList);
            viewStatus = view.findViewById(R.id.viewStatus);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_lab_order_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final LabTestBookList labTestBookList = mLabTestBookLists.get(position);

        // The prefix is the fixed text "Order No:. " followed by the order number.
        holder.txtBookNo.setText("Order No:. " + labTestBookList.getLabOrderNo());
        // No space separates the symbol from the amount, so an amount of "500" shows as the
        // currency symbol followed directly by "500".
        holder.txtPayableAmount.setText("Order Total: " + mContext.getString(R.string.currency_symbol) + labTestBookList.getLabOrderAmount());
        holder.txtAppointmentTime.setText("Book Date " + labTestBookList.getLabOrderDate());

        // The match ignores case, so "CANCELLED" counts as cancelled; the status must not be null.
        if (labTestBookList.getLabOrderStatus().equalsIgnoreCase("cancelled")) {
            holder.viewStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRed));
            holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            holder.txtStatus.setText("Cancelled");
        } else {
            holder.viewStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen));
            holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));

            // Any other status is shown in capitals in green, so "pending" appears as "PENDING".
            holder.txtStatus.setText(labTestBookList.getLabOrderStatus().toUpperCase());
        }

        // A new listener is set on each bind, which replaces the one left on a recycled row, so
        // the tap always refers to the item bound last.
        holder.llDoctorList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).startActivityForResult(new Intent(mContext, LabOrderListDetailsActivity.class)
                                .putExtra("appointment_no", labTestBookList.getLabOrderNo())
                                .putExtra("lab_book_id", labTestBookList.getLabOrderId()),
                        11);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must stay non-null, because its size is read directly.
        return mLabTestBookLists.size();
    }
}
