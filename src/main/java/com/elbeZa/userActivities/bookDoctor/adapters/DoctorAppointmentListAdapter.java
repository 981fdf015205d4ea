/*
 * Binds a list of doctor appointments to RecyclerView rows built from a generated binding class.
 * Each row shows the appointment's id, date and time, plus a status label with a coloured text and
 * an icon. The model's status string picks one of several fixed label, icon and colour sets, and
 * setStatusView writes that set onto the row. Tapping a row opens the appointment details screen
 * for a result, so the hosting context has to be the activity that receives that result.
 */
package com.elbeZa.userActivities.bookDoctor.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ViewDoctorAppointmentListBinding;
import com.elbeZa.userActivities.bookDoctor.models.appointmentList.AppointmentListInfo;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.AppointmentDetailsActivity;

import java.util.List;

public class DoctorAppointmentListAdapter extends RecyclerView.Adapter<DoctorAppointmentListAdapter.MyViewHolder> {

    /**
     * Kept by reference from the constructor, not copied, so changes the caller makes show up only
     * after the adapter is notified.
     */
    private List<AppointmentListInfo> mOrderListInfos;
    private Context mContext;

    public DoctorAppointmentListAdapter(Context mContext, List<AppointmentListInfo> mOrderListInfos) {
        this.mContext = mContext;
        this.mOrderListInfos = mOrderListInfos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row itself. Attaching
        // it here as well would make that later attach fail.
        ViewDoctorAppointmentListBinding itemBinding = ViewDoctorAppointmentListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AppointmentListInfo orderListInfo = mOrderListInfos.get(position);
        // For an appointment id of 42 the row reads "Healthy Pariwar#42".
        holder.binding.txtOrderID.setText("Healthy Pariwar#" + orderListInfo.getAponitmentId());
        holder.binding.txtOrderDate.setText(orderListInfo.getAponitmentDate());
        holder.binding.txtBoodTime.setText(orderListInfo.getAponitmentTime());

        // Switching on a null status throws NullPointerException. A status with no matching case
        // is shown as it came, with the pending icon.
        switch (orderListInfo.getStatus()) {
            // Matching is exact and case-sensitive, so "pending" falls to the default branch. Two
            // labels differ from their keys: "Confirm" shows as "Confirmed" and "Reject" as
            // "Rejected".
            case "Pending":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus,
                        "Pending", R.drawable.icon_pending,
                        ContextCompat.getColor(mContext, R.color.colorOrange), View.VISIBLE);
                break;
            case "Quotation Sent":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus,
                        "Quotation Sent", R.drawable.icon_verified,
                        ContextCompat.getColor(mContext, R.color.colorGreen), View.VISIBLE);
                break;
            case "Confirm":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus,
                        "Confirmed", R.drawable.icon_confirmed,
                        ContextCompat.getColor(mContext, R.color.colorGreen), View.GONE);
                break;
            case "Shipped":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus,
                        "Shipped", R.drawable.icon_shipped,
                        ContextCompat.getColor(mContext, R.color.colorPrimary), View.GONE);
                break;
            case "Delivered":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus,
                        "Delivered", R.drawable.icon_delivered,
                        ContextCompat.getColor(mContext, R.color.colorGreen), View.GONE);
                break;
            case "Cancelled":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus,
                        "Cancelled", R.drawable.icon_cancel,
                        ContextCompat.getColor(mContext, R.color.colorRed), View.GONE);
                break;
            case "Reject":
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus,
                        "Rejected", R.drawable.icon_cancel,
                        ContextCompat.getColor(mContext, R.color.colorRed), View.GONE);
                break;
            default:
                setStatusView(holder.binding.txtStatus, holder.binding.imgStatus,
                        orderListInfo.getStatus(), R.drawable.icon_pending,
                        ContextCompat.getColor(mContext, R.color.colorPrimary), View.GONE);
        }

        // The listener is set on every bind and replaces the one from the row's previous use, so a
        // recycled row always opens the appointment it now shows.
        holder.binding.llOrderList.setOnClickListener(new View.OnClickListener() {
            // The cast throws ClassCastException unless the adapter's context is a
            // CustomRecyclerViewActivity. Request code 11 comes back to that activity with the
            // result, and the id is sent under the key "apointment_id".
            @Override
            public void onClick(View view) {
                ((CustomRecyclerViewActivity) mContext).startActivityForResult(new Intent(mContext,
                        AppointmentDetailsActivity.class)
                        .putExtra("apointment_id", orderListInfo.getAponitmentId()), 11);

            }
        });
    }

    /**
     * Sets the label text, colours that text with the given colour and swaps the icon drawable;
     * the colour goes to the text only, not the icon.
     */
    private void setStatusView(TextView txtStatus, ImageView imgStatus, String status, int icon,
                               int iconColor, int visibility) {
        txtStatus.setText(status);
        txtStatus.setTextColor(iconColor);
        imgStatus.setImageResource(icon);
    }

    @Override
    public int getItemCount() {
        return mOrderListInfos.size();
    }

    /**
     * Static holder that keeps the inflated binding, so onBindViewHolder reaches the row's views
     * through its generated fields without looking them up again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDoctorAppointmentListBinding binding;

        public MyViewHolder(ViewDoctorAppointmentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
