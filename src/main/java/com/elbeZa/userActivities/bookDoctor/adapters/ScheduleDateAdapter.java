/*
 * Feeds a list of schedule dates into a RecyclerView, one text row per date. Each holder inflates
 * its row through a generated view binding and keeps that binding, so binding a position only
 * copies the date string into the row's text view.
 */
package com.elbeZa.userActivities.bookDoctor.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elbeZa.databinding.ViewScheduleDateListItemBinding;
import com.elbeZa.userActivities.bookDoctor.models.ScheduleDate;

import java.util.List;


public class ScheduleDateAdapter extends RecyclerView.Adapter<ScheduleDateAdapter.MyViewHolder> {

    private Context mContext;
    private List<ScheduleDate> mListSchedule;

    public ScheduleDateAdapter(Context mContext, List<ScheduleDate> mListSchedule) {
        this.mContext = mContext;
        this.mListSchedule = mListSchedule;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        ViewScheduleDateListItemBinding binding = ViewScheduleDateListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ScheduleDate scheduleInfo = mListSchedule.get(position);
        holder.binding.txtAppointmentDate.setText(scheduleInfo.getDoctorDate());

    }

    @Override
    public int getItemCount() {
        // Reads the held list live, so changes the caller makes to that list show up only after
        // the adapter is notified; a null list fails here.
        return mListSchedule.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewScheduleDateListItemBinding binding;

        public MyViewHolder(ViewScheduleDateListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
