/*
 * Walks the doctor flows against the in-process server. These are choosing a city and a
 * speciality, listing and searching doctors with a stored search history, and a doctor's details
 * with call, mail, ask and book actions. They also cover asking a question, picking and booking a
 * time slot, listing appointments and cancelling one. Results are read from started intents,
 * toasts, dialogs and the server's tables. pendingAppointment adds a second booking of doctor 1's
 * 10:00 AM slot today, which several tests use to check slot availability and the appointment
 * list.
 */
package com.elbeZa.doctor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.userActivities.bookDoctor.models.searchHistory.SearchHistoryInfo;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.AppointmentDetailsActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.AskDoctorActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.BookDoctorActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.BookSuccessActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.BookTimeActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.DoctorActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.DoctorAppointmentListActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.DoctorDetailsActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.DoctorListActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.SearchDoctorActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The doctor screens against the in-process server, user 1 signed in, Ahmedabad (city 1) chosen. */
public class DoctorTest extends ServerTestCase {
    /**
     * The full text is accepted while its first 50 characters are refused, as the two question
     * tests show.
     */
    private static final String QUESTION = "I have had a mild fever and a headache for three days. Should I come in?";

    /**
     * Runs before each test, so every test starts signed in with city 1 unless it overwrites these
     * preferences; the doctor list relies on this when it leaves out the Surat physician.
     */
    @Before
    public void signIn() {
        loginAs("1");
        SP.savePreferences(context, "CITY_NAME", "Ahmedabad");
        SP.savePreferences(context, "CITY_ID", "1");
    }

    @Test
    public void doctorScreenShowsSpecialitiesAndStoresTheChosenCity() throws Exception {
        // Clearing the city name makes the screen ask for a city, so the city chooser opens
        // alongside the speciality list.
        SP.savePreferences(context, "CITY_NAME", "");
        final DoctorActivity activity = start(DoctorActivity.class);
        final RecyclerView specialities = activity.findViewById(R.id.rvDoctorSpeciality);
        waitUntil(() -> specialities.getAdapter() != null && ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null); // the chooser, not the progress

        AlertDialog cities = ShadowAlertDialog.getLatestAlertDialog();
        // The chooser lists three cities; clicking index 1 picks the second, stored as Surat with
        // id 2 and shown in the header.
        assertEquals(3, cities.getListView().getCount());
        shadowOf(cities).clickOnItem(1);
        assertEquals("Surat", SP.getPreferences(context, "CITY_NAME"));
        assertEquals("2", SP.getPreferences(context, "CITY_ID"));
        assertEquals("Surat", ((TextView) activity.findViewById(R.id.txtCityName)).getText().toString());

        // Of the four specialities, row 1 is the Dentist with id 2, and its click passes both the
        // id and the name to the doctor list.
        assertEquals(4, specialities.getAdapter().getItemCount());
        row(specialities, 1).findViewById(R.id.llCategory).performClick();
        Intent list = nextStarted(activity);
        assertEquals(DoctorListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("2", list.getStringExtra("speciality_id"));
        assertEquals("Dentist", list.getStringExtra("speciality"));
        activity.findViewById(R.id.cvSearch).performClick();
        assertEquals(SearchDoctorActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void doctorScreenOfflineShowsTheRetryPanel() throws Exception {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // A null active network makes the screen see no connection, so it shows the error panel
        // with its retry button instead of loading.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DoctorActivity activity = start(DoctorActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llError).getVisibility());
        assertEquals("retry", ((Button) activity.findViewById(R.id.btnError)).getText().toString());
    }

    @Test
    public void doctorListShowsTheChosenCitysDoctorsOfTheSpeciality() throws Exception {
        // Started directly with the extras a speciality tap would pass, here speciality 1.
        DoctorListActivity activity = start(DoctorListActivity.class, new Intent(context, DoctorListActivity.class)
                .putExtra("speciality_id", "1").putExtra("speciality", "General Physician"));
        final RecyclerView doctors = activity.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> doctors.getAdapter() != null);

        assertEquals(2, doctors.getAdapter().getItemCount()); // Surat's physician is not listed
        View first = row(doctors, 0);
        assertEquals("Dr. Meera", text(first, R.id.txtDoctorName));
        assertEquals("Fees: \u20B9 400", text(first, R.id.txtDoctorFees));
        // The row body and its book button start different screens: the row opens the details with
        // doctor_id, and the button opens the slot screen with the doctor's first name.
        first.findViewById(R.id.llDoctorList).performClick();
        assertEquals("1", nextStarted(activity).getStringExtra("doctor_id"));
        first.findViewById(R.id.btnBookNow).performClick();
        Intent book = nextStarted(activity);
        assertEquals(BookTimeActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("Meera", book.getStringExtra("doctorName"));
    }

    @Test
    public void searchFindsTheCitysDoctorAndKeepsHistory() throws Exception {
        SearchDoctorActivity activity = start(SearchDoctorActivity.class);
        final RecyclerView results = activity.findViewById(R.id.rvMedicineSearchList);
        RecyclerView history = activity.findViewById(R.id.rvSearchHistory);
        ((EditText) activity.findViewById(R.id.etMedicineName)).setText("mehta");
        waitUntil(() -> results.getVisibility() == View.VISIBLE && results.getAdapter() != null);

        assertEquals(1, results.getAdapter().getItemCount());
        // Clicking the same result twice checks that the stored history does not gain a duplicate
        // entry.
        row(results, 0).findViewById(R.id.llDoctorList).performClick();
        row(results, 0).findViewById(R.id.llDoctorList).performClick();
        assertEquals("2", nextStarted(activity).getStringExtra("doctor_id"));
        List<SearchHistoryInfo> stored = Hawk.get("ARG_DOCTOR_SEARCH_HISTORY");
        assertEquals(1, stored.size());

        ((EditText) activity.findViewById(R.id.etMedicineName)).setText("me");
        assertEquals(1, history.getAdapter().getItemCount());
        row(history, 0).findViewById(R.id.llDoctorList).performClick();
        assertEquals("2", nextStarted(activity).getStringExtra("doctor_id"));
        row(history, 0).findViewById(R.id.imgRemove).performClick();
        // Removing the only entry empties the list stored in Hawk and switches the label to the
        // no-history text.
        assertEquals(0, ((List<?>) Hawk.get("ARG_DOCTOR_SEARCH_HISTORY")).size());
        assertEquals(activity.getString(R.string.no_history), text(activity.getWindow().getDecorView(), R.id.txtHistory));
    }

    @Test
    public void lateAndEmptySearchRepliesShowNoResults() throws Exception {
        SearchDoctorActivity activity = start(SearchDoctorActivity.class);
        ((EditText) activity.findViewById(R.id.etMedicineName)).setText("meh");
        ((EditText) activity.findViewById(R.id.etMedicineName)).setText("me"); // before the reply for "meh"
        // settle lets both replies arrive; the results stay hidden, so the reply for the stale
        // query is not shown for the current one.
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.rvMedicineSearchList).getVisibility());

        // Rerouting the search endpoint to answer JSON null gives the next query an empty reply,
        // which the screen reports with the no-results text.
        server.route("/doctor/doctor_api/doctor/testing/searchDoctorByKeyword", "Doctors", request -> JsonNull.INSTANCE);
        ((EditText) activity.findViewById(R.id.etMedicineName)).setText("mehta");
        waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.txtHistory)
                .equals(activity.getString(R.string.no_search_result_found)));
    }

    @Test
    public void detailsWithoutTheDoctorOrAMailAppSaySo() throws Exception {
        // The details endpoint answers an empty array, so there is no doctor to show and the
        // screen falls back to the generic error toast.
        server.route("/doctor/doctor_api/doctor/testing/GetDoctorDetailsById", "Doctor details", request -> new JsonArray());
        DoctorDetailsActivity activity = start(DoctorDetailsActivity.class,
                new Intent(context, DoctorDetailsActivity.class).putExtra("doctor_id", "3"));
        waitUntil(() -> activity.getString(R.string.str_something_went_wrong_please_try_again).equals(ShadowToast.getTextOfLatestToast()));

        shadowOf((Application) context).checkActivities(true); // no app here handles a bare send
        activity.findViewById(R.id.btnSubmitEmail).performClick();
        assertEquals("No email app found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsShowTheDoctorAndStartCallEmailAskAndBook() throws Exception {
        // CALL_PHONE is granted up front so the call button starts its call intent rather than
        // asking for the permission.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CALL_PHONE);
        DoctorDetailsActivity activity = start(DoctorDetailsActivity.class,
                new Intent(context, DoctorDetailsActivity.class).putExtra("doctor_id", "3"));
        final View screen = activity.getWindow().getDecorView();
        // The details screen shows doctor 3's name in this view, and waiting for it marks the
        // point where the details reply has been applied.
        waitUntil(() -> text(screen, R.id.txtSpecialityName).equals("Kavita Joshi"));
        assertEquals("10 YRS.", text(screen, R.id.txtDoctorExperience));
        assertEquals("kavita.joshi@clinic.example", text(screen, R.id.txtEmail));

        screen.findViewById(R.id.btnCall).performClick();
        assertEquals("tel:9825013333", nextStarted(activity).getData().toString());
        screen.findViewById(R.id.btnSubmitEmail).performClick();
        assertEquals(Intent.ACTION_SEND, nextStarted(activity).getAction());
        screen.findViewById(R.id.btnBook).performClick();
        assertEquals("3", nextStarted(activity).getStringExtra("doctorId"));
        screen.findViewById(R.id.btnAsk).performClick();
        // Ask is started for a result, so it is read from the for-result queue; feeding RESULT_OK
        // back to the screen must show the success toast.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("3", ask.getStringExtra("doctorId"));
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent());
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void questionIsStoredAndReturnsOk() throws Exception {
        final AskDoctorActivity activity = askDoctor(QUESTION);
        // Waiting for the screen to finish, then reading its result code and the stored row, shows
        // that a valid question both reaches the server and returns RESULT_OK.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject question = server.table("doctor_questions").get(0).getAsJsonObject();
        assertEquals("1", question.get("user_id").getAsString());
        assertEquals(QUESTION, question.get("question").getAsString());
    }

    @Test
    public void shortQuestionIsRefused() throws Exception {
        // The 50-character prefix is refused in the form: a toast, the screen still open and no
        // row stored.
        AskDoctorActivity activity = askDoctor(QUESTION.substring(0, 50));
        settle();
        assertEquals("Please Enter Ask Questions", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.table("doctor_questions").size());
    }

    @Test
    public void calendarDayShowsTheDoctorsSlotsAndAFreeOneOpensBooking() throws Exception {
        BookTimeActivity activity = bookTime();
        RecyclerView slots = activity.findViewById(R.id.listviewTimes);
        // Doctor 1 has four slots today. Row 1 is the free 10:30 AM slot with id 2, and tapping it
        // opens the booking form with the time, the slot id, today's date and the doctor's name.
        assertEquals(4, slots.getAdapter().getItemCount());
        row(slots, 1).findViewById(R.id.txtTime).performClick();
        Intent book = nextStarted(activity);
        assertEquals(BookDoctorActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("10:30 AM", book.getStringExtra("time"));
        assertEquals("2", book.getStringExtra("timeId"));
        assertEquals(AppUtil.getTodayTimeString(), book.getStringExtra("date"));
        assertEquals("Meera", book.getStringExtra("doctorName"));
    }

    @Test
    public void bookingTakesTheSlotAndLeadsToTheAppointments() throws Exception {
        final BookDoctorActivity activity = confirmBooking();
        waitUntil(() -> message(ShadowDialog.getLatestDialog())
                .equals(activity.getString(R.string.Appointment_has_been_scheduled_successfully)));
        // Index 1 is the new appointment, because the table starts with one seeded row at index 0.
        JsonObject appointment = server.table("doctor_appointments").get(1).getAsJsonObject();
        assertEquals("Pending", appointment.get("status").getAsString());
        assertEquals("Asha", appointment.get("patient_name").getAsString());
        assertEquals("1", appointment.get("time_id").getAsString());

        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog delivers the click through the looper
        List<String> started = new ArrayList<>();
        // Drains every started intent, because the positive button leads to both the dashboard and
        // the appointment list and their order is not checked.
        for (Intent intent; (intent = nextStarted(activity)) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(Dashboard.class.getName()));
        assertTrue(started.contains(DoctorAppointmentListActivity.class.getName()));

        // A second booking of the same 10:00 AM slot is refused with a toast, and the table keeps
        // only the seed and the first booking.
        confirmBooking();
        waitUntil(() -> "This time slot is already booked, please choose another one"
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.table("doctor_appointments").size());
    }

    @Test
    public void bookingFormChecksNameAndEmail() throws Exception {
        BookDoctorActivity activity = start(BookDoctorActivity.class, slotIntent());
        // The phone field is prefilled from the signed-in user; an email without an @ is refused
        // on its field, and no confirmation dialog opens.
        assertEquals("9876543210", text(activity.getWindow().getDecorView(), R.id.etPatientPhone));
        ((EditText) activity.findViewById(R.id.etPatientEmailid)).setText("asha.example.com");
        activity.findViewById(R.id.btnBookDoctor).performClick();
        assertEquals(activity.getString(R.string.enter_valid_email),
                ((android.support.design.widget.TextInputLayout) activity.findViewById(R.id.tilPatientEmailid))
                        .getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bookedSlotIsNotOfferedAgain() throws Exception {
        // Appointment 2 holds the 10:00 AM slot, so row 0 starts nothing while row 1 still opens
        // booking with slot id 2.
        pendingAppointment();
        BookTimeActivity activity = bookTime();
        RecyclerView slots = activity.findViewById(R.id.listviewTimes);
        row(slots, 0).findViewById(R.id.txtTime).performClick();
        assertNull(nextStarted(activity));
        row(slots, 1).findViewById(R.id.txtTime).performClick();
        assertEquals("2", nextStarted(activity).getStringExtra("timeId"));
    }

    @Test
    public void appointmentsAreListedWithTheirStatus() throws Exception {
        pendingAppointment();
        DoctorAppointmentListActivity activity = start(DoctorAppointmentListActivity.class);
        final RecyclerView list = activity.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> list.getAdapter() != null);
        // The added pending appointment is listed first and the seeded confirmed one second. A row
        // tap starts the details for a result, with the id under the key apointment_id.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pending", text(row(list, 0), R.id.txtStatus));
        assertEquals("Confirmed", text(row(list, 1), R.id.txtStatus));
        row(list, 0).findViewById(R.id.llOrderList).performClick();
        assertEquals("2", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("apointment_id"));
    }

    @Test
    public void pendingAppointmentIsCancelledWithARemark() throws Exception {
        pendingAppointment();
        final AppointmentDetailsActivity activity = start(AppointmentDetailsActivity.class,
                new Intent(context, AppointmentDetailsActivity.class).putExtra("apointment_id", "2"));
        final View cancel = activity.findViewById(R.id.btnCancelAppointment);
        // Waiting for the cancel button to show marks the point where the appointment details have
        // been applied.
        waitUntil(() -> cancel.getVisibility() == View.VISIBLE);
        assertEquals("9876543210", text(activity.getWindow().getDecorView(), R.id.etPatientPhone));
        assertEquals("Meera Desai", text(activity.getWindow().getDecorView(), R.id.txtDoctorName));

        cancel.performClick();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText("Cannot come that day");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject appointment = server.table("doctor_appointments").get(1).getAsJsonObject();
        assertEquals("Cannot come that day", appointment.get("remark").getAsString());

        // A freshly started list must show the just-cancelled appointment as Cancelled in row 0.
        DoctorAppointmentListActivity list = start(DoctorAppointmentListActivity.class);
        final RecyclerView rows = list.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> rows.getAdapter() != null);
        assertEquals("Cancelled", text(row(rows, 0), R.id.txtStatus));
    }

    @Test
    public void cancelledAppointmentFreesItsSlot() throws Exception {
        // Marking the added appointment Cancelled frees its 10:00 AM slot again, so row 0 now
        // opens booking with slot id 1.
        pendingAppointment().addProperty("status", "Cancelled");
        BookTimeActivity activity = bookTime();
        row((RecyclerView) activity.findViewById(R.id.listviewTimes), 0).findViewById(R.id.txtTime).performClick();
        assertEquals("1", nextStarted(activity).getStringExtra("timeId"));
    }

    @Test
    public void bookSuccessShowsItsMessageThenTheAppointments() throws Exception {
        final BookSuccessActivity activity = start(BookSuccessActivity.class);
        assertEquals(activity.getString(R.string.Appointment_has_been_scheduled_successfully),
                text(activity.getWindow().getDecorView(), R.id.txtMessage));
        final List<String> started = new ArrayList<>();
        // The screen starts its two follow-up activities after showing its message, so each poll
        // drains the started intents until both have been collected.
        waitUntil(() -> {
            for (Intent intent; (intent = nextStarted(activity)) != null; ) {
                started.add(intent.getComponent().getClassName());
            }
            return started.size() == 2;
        });
        assertTrue(started.contains(Dashboard.class.getName()));
        assertTrue(started.contains(DoctorAppointmentListActivity.class.getName()));
    }

    private AskDoctorActivity askDoctor(String question) {
        AskDoctorActivity activity = start(AskDoctorActivity.class,
                new Intent(context, AskDoctorActivity.class).putExtra("doctorId", "1"));
        ((EditText) activity.findViewById(R.id.etQuestion)).setText(question);
        activity.findViewById(R.id.btnSubmitQuestion).performClick();
        return activity;
    }

    /** Doctor 1's slot screen, its slots of today loaded. */
    private BookTimeActivity bookTime() throws Exception {
        BookTimeActivity activity = start(BookTimeActivity.class, new Intent(context, BookTimeActivity.class)
                .putExtra("doctorId", "1").putExtra("doctorName", "Meera"));
        final RecyclerView slots = activity.findViewById(R.id.listviewTimes);
        // The slot adapter is set once today's slots have arrived, so callers can read and click
        // rows right after this returns.
        waitUntil(() -> slots.getAdapter() != null);
        return activity;
    }

    /** What the slot screen passes for doctor 1's 10:00 AM slot today. */
    private Intent slotIntent() {
        return new Intent(context, BookDoctorActivity.class).putExtra("doctorId", "1").putExtra("doctorName", "Meera")
                .putExtra("date", AppUtil.getTodayTimeString()).putExtra("time", "10:00 AM").putExtra("timeId", "1");
    }

    /**
     * Starts the booking form from slotIntent, presses book and confirms the dialog that follows,
     * then returns without waiting; callers wait on the dialog or toast that reports the outcome.
     */
    private BookDoctorActivity confirmBooking() {
        BookDoctorActivity activity = start(BookDoctorActivity.class, slotIntent());
        activity.findViewById(R.id.btnBookDoctor).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return activity;
    }

    /** An earlier booking by user 1 of doctor 1's 10:00 AM slot today (appointment 2). */
    private JsonObject pendingAppointment() {
        // deepCopy leaves the seeded row at index 0 untouched. The copy is rewritten as
        // appointment 2 for doctor 1's slot 1 today and appended, and that same object is
        // returned, so a caller's later edits, like setting Cancelled, change the server's table.
        JsonObject appointment = server.table("doctor_appointments").get(0).getAsJsonObject().deepCopy();
        appointment.addProperty("appointment_id", "2");
        appointment.addProperty("doctor_id", "1");
        appointment.addProperty("time_id", "1");
        appointment.addProperty("time_slot", "10:00 AM");
        appointment.addProperty("book_date", AppUtil.getTodayTimeString());
        appointment.addProperty("status", "Pending");
        server.table("doctor_appointments").add(appointment);
        return appointment;
    }

    /**
     * Returns the dialog's message text, or an empty string when there is no dialog or no message
     * view, so it can be polled before any dialog exists.
     */
    private static String message(Dialog dialog) {
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
