/*
 * Rows of the reminder list: icon in the reminder's colour, title, content, next time and how it
 * repeats. A tap opens the reminder in CreateEditActivity for editing and hides the list's
 * button meanwhile.
 */
package com.elbeZa.medicineReminder.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.medicineReminder.activities.CreateEditActivity;
import com.elbeZa.medicineReminder.models.Reminder;

import java.util.Date;
import java.util.List;

/**
 * Each row reads one Reminder from the list by position. The list is neither copied nor watched,
 * so changes to it show only after the adapter is notified or replaced.
 */
public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ViewHolder> {

    /**
     * Implemented by the host activity, which is told to hide its floating button before the edit
     * screen opens.
     */
    public interface RecyclerListener {
        void hideFab();
    }

    private final Context mContext;
    private final List<Reminder> reminders;
    private final RecyclerListener listener;

    public ReminderAdapter(Context mContext, List<Reminder> reminders, RecyclerListener listener) {
        this.mContext = mContext;
        this.reminders = reminders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_reminder, parent, false));
    }

    /**
     * Icon and colour are stored as indexes into Reminder's ICONS and COLOURS arrays, so an index
     * outside them throws here.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Reminder reminder = reminders.get(position);
        holder.imgIcon.setImageResource(reminder.getIconRes());
        holder.imgIcon.setColorFilter(reminder.getColourValue());
        holder.txtTitle.setText(reminder.getTitle());
        holder.txtContent.setText(reminder.getContent());
        Date date = new Date(reminder.getDateTime());
        // Date and time follow the device's locale and 12- or 24-hour setting.
        holder.txtTime.setText(DateFormat.getMediumDateFormat(mContext).format(date) + " "
                + DateFormat.getTimeFormat(mContext).format(date));
        // The repeat label is picked by index, so the reminder_repeat_types array must list the
        // types in the order of the repeatType values.
        String repeat = mContext.getResources().getStringArray(R.array.reminder_repeat_types)[reminder.getRepeatType()];
        // A one-off reminder shows only its type; a repeating one adds either the forever text or
        // shown-of-times, e.g. timesShown 2 and times 5 fill the two placeholders in that order.
        if (reminder.getRepeatType() != Reminder.REPEAT_NONE) {
            repeat += reminder.isForever() ? ", " + mContext.getString(R.string.reminder_forever)
                    : ", " + mContext.getString(R.string.reminder_shown_of_times, reminder.getTimesShown(), reminder.getTimes());
        }
        holder.txtRepeat.setText(repeat);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.hideFab();
                // Only the id is passed; the edit screen loads the reminder itself.
                mContext.startActivity(new Intent(mContext, CreateEditActivity.class)
                        .putExtra(CreateEditActivity.EXTRA_REMINDER_ID, reminder.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    /**
     * Looks up the five views once per inflated row so binding only sets their contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon;
        final TextView txtTitle;
        final TextView txtContent;
        final TextView txtTime;
        final TextView txtRepeat;

        ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgReminderIcon);
            txtTitle = itemView.findViewById(R.id.txtReminderTitle);
            txtContent = itemView.findViewById(R.id.txtReminderContent);
            txtTime = itemView.findViewById(R.id.txtReminderTime);
            txtRepeat = itemView.findViewById(R.id.txtReminderRepeat);
        }
    }
}
