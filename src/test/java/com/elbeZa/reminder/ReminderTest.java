/*
 * Exercises the medicine reminder screens end to end: saving a new reminder, editing a stored one,
 * refusing invalid input, and the alarm that shows a reminder. Screens are chained as the app
 * chains them: the list's FAB or a row tap launches an intent, and the test starts
 * CreateEditActivity with that same intent. After a save, the list is paused and resumed so it
 * reloads from ReminderDatabase. Alarms are fired by sending the PendingIntent that the shadow
 * AlarmManager holds, then idling the main looper so the broadcast's work runs before
 * notifications are checked.
 */
package com.elbeZa.reminder;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.medicineReminder.activities.CreateEditActivity;
import com.elbeZa.medicineReminder.activities.ReminderActivity;
import com.elbeZa.medicineReminder.database.ReminderDatabase;
import com.elbeZa.medicineReminder.models.Reminder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReminderTest extends ServerTestCase {

    @Test
    public void savedReminderIsListed() {
        // setup() drives the list through create, start and resume, so the FAB and the first page
        // exist before the click.
        ActivityController<ReminderActivity> list = Robolectric.buildActivity(ReminderActivity.class).setup();
        list.get().findViewById(R.id.fab_button).performClick();
        // nextStarted returns the intent the FAB launched, and starting it reproduces the app's
        // own hand-off to the editor.
        CreateEditActivity create = start(CreateEditActivity.class, nextStarted(list.get()));
        type(create, R.id.notification_title, "Vitamin D");
        type(create, R.id.notification_content, "One tablet after lunch");
        shadowOf(create).clickMenuItem(R.id.action_save_reminder);

        // A successful save finishes the editor; a refused one leaves it open, as the last test
        // checks.
        assertTrue(create.isFinishing());
        // The list reads the database again on resume, so without this cycle the new reminder
        // would not appear.
        list.pause().resume();
        assertEquals("One tablet after lunch", ((TextView) row(list.get(), "Vitamin D")
                .findViewById(R.id.txtReminderContent)).getText().toString());
    }

    @Test
    public void editChangesReminder() {
        Reminder reminder = new Reminder();
        reminder.setTitle("Iron");
        // 86400000 ms is 24 hours, which puts the reminder a day ahead so it counts as upcoming
        // and is not refused as past.
        reminder.setDateTime(System.currentTimeMillis() + 86400000L);
        ReminderDatabase database = new ReminderDatabase(context);
        // Adding through the database fills in the reminder's id, which the final lookup by getId
        // relies on.
        database.addReminder(reminder);

        ActivityController<ReminderActivity> list = Robolectric.buildActivity(ReminderActivity.class).setup();
        row(list.get(), "Iron").performClick();
        // While a row's edit is open the FAB is hidden; it must come back after the save and
        // resume.
        assertEquals(View.GONE, list.get().findViewById(R.id.fab_button).getVisibility());
        CreateEditActivity edit = start(CreateEditActivity.class, nextStarted(list.get()));
        // The editor is pre-filled from the stored reminder, which shows that the row passed the
        // right reminder along.
        assertEquals("Iron", ((EditText) edit.findViewById(R.id.notification_title)).getText().toString());
        type(edit, R.id.notification_title, "Iron and folic acid");
        shadowOf(edit).clickMenuItem(R.id.action_save_reminder);

        // The edit must update the same record, found by its original id, rather than insert a
        // second one.
        assertEquals("Iron and folic acid", database.getReminder(reminder.getId()).getTitle());
        list.pause().resume();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.fab_button).getVisibility());
        assertNotNull(row(list.get(), "Iron and folic acid"));
    }

    @Test
    public void alarmPostsNotificationAsOftenAsSet() {
        CreateEditActivity create = start(CreateEditActivity.class);
        type(create, R.id.notification_title, "Insulin");
        type(create, R.id.notification_content, "10 units before dinner");
        // Tapping the repeat row opens a list dialog, and clickItem picks the entry at that
        // position.
        create.findViewById(R.id.repeat_row).performClick();
        clickItem(2); // every day
        // Two showings are asked for, so exactly two alarm firings may post notifications.
        type(create, R.id.show_times_number, "2");
        shadowOf(create).clickMenuItem(R.id.action_save_reminder);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first scheduled alarm is fired at once rather than waiting for its time.
        fire(alarms.getNextScheduledAlarm());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Insulin", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("10 units before dinner", posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        // Clearing the posted notifications makes the count below come from the second firing
        // alone.
        notifications.cancelAll();
        fire(alarms.getNextScheduledAlarm());
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // After the second of two showings, nothing is left scheduled and the reminder is gone
        // from getReminders(true).
        assertNull(alarms.peekNextScheduledAlarm());
        assertTrue(new ReminderDatabase(context).getReminders(true).isEmpty());
    }

    @Test
    public void reminderWithoutTitleOrWithPastTimeIsRefused() {
        CreateEditActivity create = start(CreateEditActivity.class);
        // Saving with an empty title must mark the title field with an error instead of saving.
        shadowOf(create).clickMenuItem(R.id.action_save_reminder);
        assertNotNull(((EditText) create.findViewById(R.id.notification_title)).getError());

        type(create, R.id.notification_title, "Antibiotic");
        create.findViewById(R.id.date_row).performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A date of yesterday lies in the past for any time of day, so both the date and the time
        // must be flagged.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's date callback run and the editor update its error views before
        // they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, create.findViewById(R.id.error_time).getVisibility());
        assertEquals(View.VISIBLE, create.findViewById(R.id.error_date).getVisibility());
        shadowOf(create).clickMenuItem(R.id.action_save_reminder);

        // With a past time the save is refused: the editor stays open and the database holds
        // nothing.
        assertFalse(create.isFinishing());
        assertTrue(new ReminderDatabase(context).getReminders(true).isEmpty());
    }

    private void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicking the AlertDialog's ListView item at the given position triggers the dialog's item
     * listener as a real tap would; idling then runs what that listener posted.
     */
    private void clickItem(int position) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The PendingIntent's checked exception is rethrown as an AssertionError so a failed send
     * fails the test where it happened.
     */
    private void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        try {
            alarm.operation.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The alarm's broadcast is handled on the main looper, so nothing is posted or rescheduled
        // until it idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the upcoming page whose title is the given one, laid out as the list shows it. */
    private View row(ReminderActivity activity, String title) {
        // Idling first lets the list's fragments and adapter finish what the activity posted.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = page.getView().findViewById(R.id.rvReminders);
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create and bind
        // the rows that fit in that area as child views; only those rows can be found by the loop
        // below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.txtReminderTitle)).getText().toString())) {
                return row;
            }
        }
        // A missing row fails with its title, so a wrong save shows plainly in the test result.
        throw new AssertionError("no row " + title);
    }
}
