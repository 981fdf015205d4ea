/*
 * Sets a reminder's alarm with AlarmManager and, when it goes off, posts the reminder's
 * notification; a repeating reminder is then moved on to its next time and set again until it has
 * been shown the chosen number of times (or forever), otherwise it is marked finished.
 */
package com.elbeZa.medicineReminder.receivers;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.elbeZa.R;
import com.elbeZa.medicineReminder.activities.ReminderActivity;
import com.elbeZa.medicineReminder.database.ReminderDatabase;
import com.elbeZa.medicineReminder.models.Reminder;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Key of the reminder id carried by both the alarm intent and the adapter's edit intent.
     */
    public static final String EXTRA_REMINDER_ID = "reminder_id";
    private static final String CHANNEL_ID = "medicine_reminder";

    public static void setAlarm(Context context, Reminder reminder) {
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra(EXTRA_REMINDER_ID, reminder.getId());
        // The reminder id is the request code, so each reminder has its own PendingIntent; setting
        // the alarm again for the same id replaces the earlier alarm rather than adding one.
        PendingIntent operation = PendingIntent.getBroadcast(context, reminder.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // On Android 12 and later, without the exact-alarm permission, an inexact alarm is set, so
        // it may go off later than the due time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, reminder.getDateTime(), operation);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, reminder.getDateTime(), operation);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ReminderDatabase database = new ReminderDatabase(context);
        // With no extra the id is 0, which AUTOINCREMENT never assigns, so nothing is found.
        Reminder reminder = database.getReminder(intent.getIntExtra(EXTRA_REMINDER_ID, 0));
        // A deleted or finished reminder whose alarm still fires is skipped without a
        // notification.
        if (reminder != null && reminder.isActive()) {
            postNotification(context, reminder);
            // The count is raised before the check, so with times 3 the checks see 1 and 2
            // (repeat) and then 3 (finish): exactly three notifications.
            reminder.setTimesShown(reminder.getTimesShown() + 1);
            if (reminder.repeatsAgain()) {
                // Advancing from the current time skips every interval missed while the device was
                // off or the alarm was late.
                reminder.advance(System.currentTimeMillis());
                setAlarm(context, reminder);
            } else {
                reminder.setActive(false);
            }
            // Saved after every firing, whether the reminder repeats or is now finished.
            database.updateReminder(reminder);
        }
        database.close();
    }

    private void postNotification(Context context, Reminder reminder) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does nothing, so calling this before each
            // notification is harmless.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Tapping the notification opens the list; the request code per reminder keeps each one's
        // PendingIntent apart.
        PendingIntent openList = PendingIntent.getActivity(context, reminder.getId(),
                new Intent(context, ReminderActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notification)
                .setColor(reminder.getColourValue())
                .setContentTitle(reminder.getTitle())
                .setContentText(reminder.getContent())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(reminder.getContent()))
                .setContentIntent(openList)
                .setAutoCancel(true);
        // Using the reminder id as the notification id means a later firing of the same reminder
        // replaces its earlier notification.
        notificationManager.notify(reminder.getId(), builder.build());
    }
}
