/*
 * Shows the time slots of one selected date, greying out slots whose status is not "Enable" and
 * making enabled slots open the booking screen. A tap passes on the slot's displayed time and id,
 * the date given to the constructor, and the doctor id and name read from the hosting
 * BookTimeActivity's own intent. The adapter therefore only works when that activity is its
 * context.
 */
package com.elbeZa.userActivities.bookDoctor.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewScheduleListItemBinding;
import com.elbeZa.userActivities.bookDoctor.models.ScheduleInfo;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.BookDoctorActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.BookTimeActivity;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.MyViewHolder> {

    private List<ScheduleInfo> mListSchedule;
    private Context mContext;
    /**
     * Fixed at construction and sent with every booking; there is no setter, so showing another
     * date needs a new adapter.
     */
    private String selectedDateString;

    public ScheduleAdapter(Context mContext, List<ScheduleInfo> mListSchedule, String selectedDateString) {
        this.mContext = mContext;
        this.mListSchedule = mListSchedule;
        this.selectedDateString = selectedDateString;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewScheduleListItemBinding itemBinding = ViewScheduleListItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ScheduleInfo scheduleInfo = mListSchedule.get(position);
        // The check ignores case, so "enable" also counts, and a null status throws
        // NullPointerException.
        if (scheduleInfo.getStatus().equalsIgnoreCase("Enable")) {
            holder.binding.txtTime.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            // The listener reads the time back from the TextView when tapped, and the end of this
            // method sets that text on every bind, so it matches the slot being booked.
            holder.binding.txtTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both casts throw ClassCastException unless the context is a
                    // BookTimeActivity. They forward the doctorId and doctorName extras that the
                    // doctor list put into that activity's intent.
                    mContext.startActivity(new Intent(mContext, BookDoctorActivity.class)
                            .putExtra("time", holder.binding.txtTime.getText().toString().trim())
                            .putExtra("date", selectedDateString)
                            .putExtra("timeId", scheduleInfo.getTimeId())
                            .putExtra("doctorName", ((BookTimeActivity) mContext)
                                    .getIntent().getStringExtra("doctorName") )
                            .putExtra("doctorId", ((BookTimeActivity) mContext)
                                    .getIntent().getStringExtra("doctorId" )));
                }
            });
        } else {
            holder.binding.txtTime.setTextColor(mContext.getResources().getColor(R.color.colorGrayLight));
            // a recycled view may still carry the listener of an enabled slot
            holder.binding.txtTime.setOnClickListener(null);
        }
        holder.binding.txtTime.setText(scheduleInfo.getDoctorTime());
    }

    @Override
    public int getItemCount() {
        return mListSchedule.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewScheduleListItemBinding binding;

        public MyViewHolder(ViewScheduleListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
