/*
 * Creates a medicine reminder, or edits the one whose id comes in EXTRA_REMINDER_ID: title,
 * content, date and time, repeat interval, forever or a number of times, icon and colour. The
 * warning icons show a time or date in the past and a missing number of times; save refuses
 * such a reminder and one without a title, otherwise stores it and sets its alarm.
 */
package com.elbeZa.medicineReminder.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.ButterKnife;

import com.elbeZa.R;
import com.elbeZa.medicineReminder.database.ReminderDatabase;
import com.elbeZa.medicineReminder.models.Reminder;
import com.elbeZa.medicineReminder.receivers.AlarmReceiver;

import java.util.Calendar;
import java.util.Date;

public class CreateEditActivity extends AppCompatActivity {

    /**
     * Intent extra holding the id of the reminder to edit. An absent extra reads as 0, which means
     * a new reminder.
     */
    public static final String EXTRA_REMINDER_ID = "reminder_id";
    /**
     * Bundle key under which the reminder being edited is saved and later restored.
     */
    private static final String STATE_REMINDER = "reminder";

    CoordinatorLayout coordinatorLayout;
    EditText titleEditText;
    EditText contentEditText;
    TextView timeText;
    TextView dateText;
    TextView repeatText;
    SwitchCompat foreverSwitch;
    EditText timesEditText;
    LinearLayout foreverRow;
    LinearLayout bottomRow;
    View bottomView;
    TextView showText;
    TextView timesText;
    TextView iconText;
    TextView colourText;
    ImageView imageColourSelect;
    ImageView imageIconSelect;
    ImageView imageWarningTime;
    ImageView imageWarningDate;
    ImageView imageWarningShow;
    Toolbar toolbar;

    /**
     * The reminder being edited. After onCreate it is never null, because a new one is made when
     * none is loaded.
     */
    private Reminder reminder;
    /**
     * The single working date and time. The pickers edit it, and it is copied into the reminder
     * only on save or state save.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_edit_activity);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // An id of 0 stands for "create", both here and in the toolbar title below.
        int id = getIntent().getIntExtra(EXTRA_REMINDER_ID, 0);
        // A saved state wins over the database, so edits made before a rotation are not replaced
        // by the stored reminder.
        if (savedInstanceState != null) {
            reminder = (Reminder) savedInstanceState.getSerializable(STATE_REMINDER);
        } else if (id != 0) {
            ReminderDatabase database = new ReminderDatabase(this);
            reminder = database.getReminder(id);
            database.close();
        }
        // Covers a new reminder and also an id the database did not find. The default time is the
        // next full hour: at 14:37 it becomes 15:00, and at 23:20 it rolls over to 00:00 on the
        // next day.
        if (reminder == null) {
            reminder = new Reminder();
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            calendar.set(Calendar.MINUTE, 0);
            reminder.setDateTime(calendar.getTimeInMillis());
        }
        // Seconds and milliseconds are zeroed so the alarm falls on the whole minute the pickers
        // show.
        calendar.setTimeInMillis(reminder.getDateTime());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (getSupportActionBar() != null) {
            // The title depends on the intent id alone, so a restored new reminder still shows the
            // new-reminder title.
            getSupportActionBar().setTitle(id != 0 ? R.string.reminder_edit : R.string.reminder_new);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        // The text fields are filled only on a fresh start, so a restore does not overwrite what
        // the views bring back themselves.
        if (savedInstanceState == null) {
            titleEditText.setText(reminder.getTitle());
            contentEditText.setText(reminder.getContent());
            timesEditText.setText(String.valueOf(reminder.getTimes()));
        }
        foreverSwitch.setChecked(reminder.isForever());
        // Typing in the times field re-runs the warnings, so the missing-times icon follows each
        // keystroke.
        timesEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showWarnings();
            }
        });
        showReminder();

        // From API 33 on, posting notifications needs a runtime permission, so it is asked for
        // once here. The result is not awaited.
        if (Build.VERSION.SDK_INT >= 33 && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The calendar holds picker changes that are not yet in the reminder, so it is copied in
        // before the reminder is serialised.
        reminder.setDateTime(calendar.getTimeInMillis());
        outState.putSerializable(STATE_REMINDER, reminder);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save_reminder) {
            saveReminder();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes the switch's current state into the reminder and redraws, which shows or hides the
     * times row.
     */
    void switchClicked() {
        reminder.setForever(foreverSwitch.isChecked());
        showReminder();
    }

    /**
     * Flips the switch in code and then applies it through switchClicked, because toggle alone
     * does not update the reminder.
     */
    void toggleSwitch() {
        foreverSwitch.toggle();
        switchClicked();
    }

    void timePicker() {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only hour and minute change; the date and the zeroed seconds stay as they were.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                showReminder();
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show();
    }

    void datePicker(View view) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Month is zero-based as the picker gives it, and the hour and minute already in
                // the calendar are kept.
                calendar.set(year, month, dayOfMonth);
                showReminder();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void iconSelector() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.reminder_select_icon)
                .setItems(R.array.reminder_icons, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen list position is stored as the icon index, so positions in
                        // R.array.reminder_icons must line up with the reminder's icon numbering.
                        reminder.setIcon(which);
                        showReminder();
                    }
                })
                .show();
    }

    void colourSelector() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.reminder_select_colour)
                .setItems(R.array.reminder_colours, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reminder.setColour(which);
                        showReminder();
                    }
                })
                .show();
    }

    void repeatSelector() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.reminder_repeat)
                .setItems(R.array.reminder_repeat_types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reminder.setRepeatType(which);
                        showReminder();
                    }
                })
                .show();
    }

    private void showReminder() {
        Date date = calendar.getTime();
        timeText.setText(DateFormat.getTimeFormat(this).format(date));
        dateText.setText(DateFormat.getMediumDateFormat(this).format(date));
        // The repeat, icon and colour numbers index straight into their string arrays. A stored
        // value outside an array's length throws here.
        repeatText.setText(getResources().getStringArray(R.array.reminder_repeat_types)[reminder.getRepeatType()]);
        iconText.setText(getResources().getStringArray(R.array.reminder_icons)[reminder.getIcon()]);
        colourText.setText(getResources().getStringArray(R.array.reminder_colours)[reminder.getColour()]);
        imageIconSelect.setImageResource(reminder.getIconRes());
        imageIconSelect.setColorFilter(reminder.getColourValue());
        imageColourSelect.setColorFilter(reminder.getColourValue());
        // The forever row appears only for a repeating reminder. The times row appears only when
        // the reminder repeats and is not forever.
        boolean repeats = reminder.getRepeatType() != Reminder.REPEAT_NONE;
        foreverRow.setVisibility(repeats ? View.VISIBLE : View.GONE);
        bottomView.setVisibility(repeats ? View.VISIBLE : View.GONE);
        bottomRow.setVisibility(repeats && !reminder.isForever() ? View.VISIBLE : View.GONE);
        showWarnings();
    }

    /** Shows the warnings and tells whether there are none. */
    private boolean showWarnings() {
        // Midnight at the start of today, used to tell a past date from a past time today.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // A reminder set to exactly the current minute already counts as past, because the
        // calendar's seconds are zero.
        boolean timePast = calendar.getTimeInMillis() <= System.currentTimeMillis();
        // A date counts as past only if it lies before today's midnight; for example, 23:00
        // yesterday shows both the date and the time warnings.
        boolean datePast = calendar.before(today);
        // Counted reminders need at least one time; an empty or non-numeric field reads as 0 and
        // raises the warning.
        boolean timesMissing = reminder.getRepeatType() != Reminder.REPEAT_NONE && !reminder.isForever() && getTimes() < 1;
        imageWarningTime.setVisibility(timePast ? View.VISIBLE : View.GONE);
        imageWarningDate.setVisibility(datePast ? View.VISIBLE : View.GONE);
        imageWarningShow.setVisibility(timesMissing ? View.VISIBLE : View.GONE);
        // The date warning is not part of the result because a past date also makes the time past.
        return !timePast && !timesMissing;
    }

    /**
     * Text that is not an integer, including a number too large for an int, yields 0.
     */
    private int getTimes() {
        try {
            return Integer.parseInt(timesEditText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void saveReminder() {
        String title = titleEditText.getText().toString().trim();
        // The title is checked first, so a reminder with an empty title gets that message even
        // when the time warnings also apply.
        if (title.isEmpty()) {
            titleEditText.setError(getString(R.string.reminder_title_missing));
            Snackbar.make(coordinatorLayout, R.string.reminder_title_missing, Snackbar.LENGTH_LONG).show();
            return;
        }
        if (!showWarnings()) {
            // When both problems hold, the missing-times message is shown, because its icon is
            // checked first.
            Snackbar.make(coordinatorLayout, imageWarningShow.getVisibility() == View.VISIBLE
                    ? R.string.reminder_times_missing : R.string.reminder_time_past, Snackbar.LENGTH_LONG).show();
            return;
        }
        reminder.setTitle(title);
        reminder.setContent(contentEditText.getText().toString().trim());
        reminder.setDateTime(calendar.getTimeInMillis());
        // Only a counted repeat keeps the typed number; a one-off or forever reminder always
        // stores 1.
        reminder.setTimes(reminder.getRepeatType() != Reminder.REPEAT_NONE && !reminder.isForever() ? getTimes() : 1);
        // Saving resets the progress and reactivates the reminder, so an edited reminder starts
        // counting again from zero.
        reminder.setTimesShown(0);
        reminder.setActive(true);
        ReminderDatabase database = new ReminderDatabase(this);
        // An id of 0 means the reminder is not in the database yet, so it is added; otherwise the
        // existing row is updated.
        if (reminder.getId() == 0) {
            database.addReminder(reminder);
        } else {
            database.updateReminder(reminder);
        }
        database.close();
        // The alarm is set after the write, so it uses the reminder as stored, including any id
        // assigned when it was added.
        AlarmReceiver.setAlarm(this, reminder);
        finish();
    }
}
