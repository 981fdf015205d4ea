/*
 * Keeps the medicine reminders on the device in one SQLite table. Values always go in as
 * ContentValues or selection arguments.
 */
package com.elbeZa.medicineReminder.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elbeZa.medicineReminder.models.Reminder;

import java.util.ArrayList;
import java.util.List;

public class ReminderDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "reminders.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "reminders";

    public ReminderDatabase(Context context) {
        // The application context keeps the helper from holding an activity alive.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Booleans are stored as INTEGER 0 or 1; icon and colour hold indexes into Reminder's
        // arrays, not resource ids or colour values.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT,"
                + " date_time INTEGER, repeat_type INTEGER, forever INTEGER, times INTEGER, times_shown INTEGER,"
                + " icon INTEGER, colour INTEGER, active INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores a new reminder and gives it its id. */
    public void addReminder(Reminder reminder) {
        // insert returns the new row id, or -1 when the row could not be inserted, and that value
        // becomes the reminder's id.
        reminder.setId((int) getWritableDatabase().insert(TABLE, null, values(reminder)));
    }

    public void updateReminder(Reminder reminder) {
        // Rows are matched by id, so a reminder whose id has no row changes nothing.
        getWritableDatabase().update(TABLE, values(reminder), "id = ?", new String[]{String.valueOf(reminder.getId())});
    }

    /** The reminder with the given id, or null. */
    public Reminder getReminder(int id) {
        // The id is unique, so the list has at most one entry.
        List<Reminder> reminders = query("id = ?", String.valueOf(id));
        return reminders.isEmpty() ? null : reminders.get(0);
    }

    /** The reminders still to be shown (active) or the finished ones, the soonest first. */
    public List<Reminder> getReminders(boolean active) {
        // The flag is compared as text against the stored 1 or 0.
        return query("active = ?", active ? "1" : "0");
    }

    private List<Reminder> query(String selection, String argument) {
        List<Reminder> reminders = new ArrayList<>();
        // Passing null columns returns every column; ordering by date_time gives ascending due
        // times. The cursor is closed by the try block even when reading a row throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, selection, new String[]{argument},
                null, null, "date_time")) {
            while (cursor.moveToNext()) {
                Reminder reminder = new Reminder();
                // getColumnIndexOrThrow throws if a column is absent, so a table without any
                // listed column fails at once.
                reminder.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                reminder.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                reminder.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                reminder.setDateTime(cursor.getLong(cursor.getColumnIndexOrThrow("date_time")));
                reminder.setRepeatType(cursor.getInt(cursor.getColumnIndexOrThrow("repeat_type")));
                // Stored 1 reads as true; any other value reads as false.
                reminder.setForever(cursor.getInt(cursor.getColumnIndexOrThrow("forever")) == 1);
                reminder.setTimes(cursor.getInt(cursor.getColumnIndexOrThrow("times")));
                reminder.setTimesShown(cursor.getInt(cursor.getColumnIndexOrThrow("times_shown")));
                reminder.setIcon(cursor.getInt(cursor.getColumnIndexOrThrow("icon")));
                reminder.setColour(cursor.getInt(cursor.getColumnIndexOrThrow("colour")));
                reminder.setActive(cursor.getInt(cursor.getColumnIndexOrThrow("active")) == 1);
                reminders.add(reminder);
            }
        }
        return reminders;
    }

    /**
     * The id column is left out, so insert lets AUTOINCREMENT choose it and update never rewrites
     * it.
     */
    private ContentValues values(Reminder reminder) {
        ContentValues values = new ContentValues();
        values.put("title", reminder.getTitle());
        values.put("content", reminder.getContent());
        values.put("date_time", reminder.getDateTime());
        values.put("repeat_type", reminder.getRepeatType());
        values.put("forever", reminder.isForever() ? 1 : 0);
        values.put("times", reminder.getTimes());
        values.put("times_shown", reminder.getTimesShown());
        values.put("icon", reminder.getIcon());
        values.put("colour", reminder.getColour());
        values.put("active", reminder.isActive() ? 1 : 0);
        return values;
    }
}
