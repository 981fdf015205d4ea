/*
 * One medicine reminder as stored in the reminders table: what the notification says, when it is
 * due next, how it repeats (once, or every hour, day, week or month; forever or a number of
 * times), how many times it has been shown, and the icon and colour of its row.
 */
package com.elbeZa.medicineReminder.models;

import com.elbeZa.R;

import java.io.Serializable;
import java.util.Calendar;

public class Reminder implements Serializable {

    public static final int REPEAT_NONE = 0;

    /** Drawables offered by the icon selector, in the order of R.array.reminder_icons. */
    public static final int[] ICONS = {R.drawable.icon_pills, R.drawable.icon_medicine,
            R.drawable.icon_alarm_clock, R.drawable.icon_calendar};

    /** Colours offered by the colour selector, in the order of R.array.reminder_colours. */
    public static final int[] COLOURS = {0xFF1E7D5A, 0xFF1976D2, 0xFFD32F2F, 0xFFFF8F00, 0xFF7B1FA2};

    private int id;
    private String title = "";
    private String content = "";
    private long dateTime;
    private int repeatType = REPEAT_NONE;
    private boolean forever;
    private int times = 1;
    private int timesShown;
    private int icon;
    private int colour;
    private boolean active = true;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getDateTime() { return dateTime; }
    public void setDateTime(long dateTime) { this.dateTime = dateTime; }
    public int getRepeatType() { return repeatType; }
    public void setRepeatType(int repeatType) { this.repeatType = repeatType; }
    public boolean isForever() { return forever; }
    public void setForever(boolean forever) { this.forever = forever; }
    public int getTimes() { return times; }
    public void setTimes(int times) { this.times = times; }
    public int getTimesShown() { return timesShown; }
    public void setTimesShown(int timesShown) { this.timesShown = timesShown; }
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public int getColour() { return colour; }
    public void setColour(int colour) { this.colour = colour; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }

    public int getIconRes() {
        return ICONS[icon];
    }

    public int getColourValue() {
        return COLOURS[colour];
    }

    /** Whether the reminder is still to be shown after it has been shown once more. */
    public boolean repeatsAgain() {
        return repeatType != REPEAT_NONE && (forever || timesShown < times);
    }

    /** Moves the due time on by the repeat interval until it lies after the given time. */
    public void advance(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime);
        do {
            switch (repeatType) {
                case 1:
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                    break;
                case 2:
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    break;
                case 3:
                    calendar.add(Calendar.WEEK_OF_YEAR, 1);
                    break;
                default:
                    calendar.add(Calendar.MONTH, 1);
                    break;
            }
        } while (calendar.getTimeInMillis() <= now);
        dateTime = calendar.getTimeInMillis();
    }
}
