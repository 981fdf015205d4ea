/*
 * Drives each lab test screen of the app through Robolectric while it talks to the in-process test
 * server, asserting both what the screens show and what lands in the server's tables. Each test
 * starts an activity, waits for its replies, clicks views and follows the Intent that the click
 * started into the next screen. The server's tables are the shared state: tests seed them, empty
 * them or read them back, so an index such as get(1) means the row added after the one seeded row.
 * Hawk holds the search history between screens and tests. Two private helpers drive the booking
 * form's date and time pickers, and a third reads a field's error.
 */
package com.elbeZa.lab;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.userActivities.LabTest.Activities.BookLabTestActivity;
import com.elbeZa.userActivities.LabTest.Activities.LabCartListActivity;
import com.elbeZa.userActivities.LabTest.Activities.LabOrderListActivity;
import com.elbeZa.userActivities.LabTest.Activities.LabOrderListDetailsActivity;
import com.elbeZa.userActivities.LabTest.Activities.LabTestActivity;
import com.elbeZa.userActivities.LabTest.Activities.LabTestDetailsActivity;
import com.elbeZa.userActivities.LabTest.Activities.LabTestPaymentActivity;
import com.elbeZa.userActivities.LabTest.Activities.SearchLabTestActivity;
import com.elbeZa.userActivities.LabTest.Model.searchHistory.SearchLabHistoryInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lab test screens against the in-process server, user 1 signed in (one Lipid Profile line in the lab cart). */
public class LabScreensTest extends ServerTestCase {

    @Before
    public void signIn() {
        // Every test runs as user 1, whose seeded data (one cart line, order LAB1001, patient
        // Asha) the assertions below rely on.
        loginAs("1");
    }

    @Test
    public void categoriesListAndATapShowsTheCategorysTests() throws Exception {
        LabTestActivity activity = start(LabTestActivity.class);
        final RecyclerView categories = activity.findViewById(R.id.rvLabCategory);
        waitUntil(() -> categories.getAdapter() != null);
        // The count comes from the adapter, so it is checked only after waitUntil has seen an
        // adapter attached.
        assertEquals(3, categories.getAdapter().getItemCount()); // the inactive category is not listed
        assertEquals("Blood Tests", text(row(categories, 0), R.id.txtName));

        // Tapping a category opens a list dialog of its tests rather than a new screen; the
        // dialog's list view is only there once the tests reply has arrived.
        row(categories, 0).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        AlertDialog tests = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, tests.getListView().getCount());
        // Item 1 of Blood Tests is Lipid Profile, so the details screen must receive its id "2"
        // and its name as extras.
        shadowOf(tests).clickOnItem(1);
        Intent details = nextStarted(activity);
        assertEquals(LabTestDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("lab_test_id"));
        assertEquals("Lipid Profile", details.getStringExtra("lab_test_name"));

        activity.findViewById(R.id.cvSearch).performClick();
        assertEquals(SearchLabTestActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void noCategoriesShowTheErrorPanelAndRetryLoadsThem() throws Exception {
        // The real categories are copied before being replaced with an empty array, so the retry
        // below can put them back unchanged.
        JsonArray categories = server.table("lab_categories").deepCopy();
        server.store.add("lab_categories", new JsonArray());
        final LabTestActivity activity = start(LabTestActivity.class);
        waitUntil(() -> activity.findViewById(R.id.llError).getVisibility() == View.VISIBLE);
        // With no categories the error panel shows the no_category_fond text instead of a list.
        assertEquals(activity.getString(R.string.no_category_fond), text(activity.findViewById(R.id.llError), R.id.txtError));

        server.store.add("lab_categories", categories);
        // The retry button must load again, not reuse the empty reply: after restoring the table,
        // the list shows 3 rows and the error panel is hidden.
        activity.findViewById(R.id.btnError).performClick();
        final RecyclerView list = activity.findViewById(R.id.rvLabCategory);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.llError).getVisibility());
    }

    @Test
    public void aCategoryScreenClosedBeforeItsReplyLeavesNoDialog() throws Exception {
        synchronized (server) { // the server answers only after the screen is gone
            // setup() runs create, start and resume, which sends the categories request and shows
            // its progress dialog.
            ActivityController<LabTestActivity> controller = Robolectric.buildActivity(LabTestActivity.class).setup();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            // Destroying the screen must dismiss the progress dialog itself, since no reply will
            // ever come to close it.
            controller.destroy();
            assertFalse(progress.isShowing());
        }
        // Leaving the block frees the server; settle lets the late reply reach the destroyed
        // screen, which must not fail or show anything.
        settle();
    }

    @Test
    public void searchFindsTestsAndATappedOneJoinsTheHistory() throws Exception {
        SearchLabTestActivity activity = start(SearchLabTestActivity.class);
        final RecyclerView results = activity.findViewById(R.id.rvLabSearchList);
        ((EditText) activity.findViewById(R.id.etLabTestName)).setText("blood");
        // Typing is enough to search; the results list only becomes visible once a reply has
        // filled it.
        waitUntil(() -> results.getVisibility() == View.VISIBLE && results.getAdapter() != null);

        // Of the tests matching "blood", row 1 is Fasting Blood Sugar with id "4".
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Fasting Blood Sugar", text(row(results, 1), R.id.txtName));
        row(results, 1).performClick();
        Intent details = nextStarted(activity);
        assertEquals(LabTestDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("4", details.getStringExtra("lab_test_id"));
        // The tapped test is stored at index 0 of the Hawk history list, under the same key the
        // screen reads.
        List<SearchLabHistoryInfo> history = Hawk.get("ARG_LAB_SEARCH_HISTORY");
        assertEquals("Fasting Blood Sugar", history.get(0).getLabtestName());

        ((EditText) activity.findViewById(R.id.etLabTestName)).setText("");
        // Clearing the text brings the history back into view; the clear button must empty the
        // stored list and show the no_history text.
        activity.findViewById(R.id.txtClearHistory).performClick();
        assertEquals(0, ((List<?>) Hawk.get("ARG_LAB_SEARCH_HISTORY")).size());
        assertEquals(activity.getString(R.string.no_history), text(activity.getWindow().getDecorView(), R.id.txtHistory));
    }

    @Test
    public void twoLettersShowTheHistoryNotResults() throws Exception {
        SearchLabHistoryInfo saved = new SearchLabHistoryInfo();
        saved.setLabtestId("3");
        saved.setLabtestName("HbA1c");
        saved.setLabtestPrice("450");
        List<SearchLabHistoryInfo> history = new ArrayList<>();
        history.add(saved);
        // The saved history is put into Hawk before the screen starts, so the screen reads it when
        // it is created.
        Hawk.put("ARG_LAB_SEARCH_HISTORY", history);

        SearchLabTestActivity activity = start(SearchLabTestActivity.class);
        RecyclerView shown = activity.findViewById(R.id.rvSearchHistory);
        ((EditText) activity.findViewById(R.id.etLabTestName)).setText("hba");
        ((EditText) activity.findViewById(R.id.etLabTestName)).setText("hb"); // before the reply for "hba"
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.rvLabSearchList).getVisibility());
        // A null adapter proves the late "hba" reply was never applied to the results list.
        assertNull(((RecyclerView) activity.findViewById(R.id.rvLabSearchList)).getAdapter());
        assertEquals(1, shown.getAdapter().getItemCount());

        row(shown, 0).performClick();
        // A history row opens the details of its stored id, "3" here, without a new search.
        assertEquals("3", nextStarted(activity).getStringExtra("lab_test_id"));
        row(shown, 0).findViewById(R.id.imgRemove).performClick();
        // The remove icon deletes the entry from Hawk as well as from the list, leaving the
        // no_history text.
        assertEquals(0, ((List<?>) Hawk.get("ARG_LAB_SEARCH_HISTORY")).size());
        assertEquals(activity.getString(R.string.no_history), text(activity.getWindow().getDecorView(), R.id.txtHistory));
    }

    @Test
    public void detailsShowTheTestAndAddToCartOpensTheCart() throws Exception {
        final LabTestDetailsActivity activity = start(LabTestDetailsActivity.class, new Intent(context, LabTestDetailsActivity.class)
                .putExtra("lab_test_id", "1").putExtra("lab_test_name", "Complete Blood Count (CBC)"));
        final View screen = activity.getWindow().getDecorView();
        // The lab name is the last thing the test waits for; the fees, provider, address and
        // included tests are checked as soon as it matches.
        waitUntil(() -> text(screen, R.id.txtLabName).equals("CityCare Diagnostics"));
        assertEquals("350", text(screen, R.id.txtFees));
        assertEquals("CityCare Labs Pvt. Ltd.", text(screen, R.id.txtProvidedBy));
        assertEquals("4 Station Road, Ahmedabad 380002", text(screen, R.id.txtAddress));
        LinearLayout included = activity.findViewById(R.id.llIncludeTest);
        // Each included test is one TextView child, so 4 children mean 4 tests, the last being
        // Platelet Count.
        assertEquals(4, included.getChildCount());
        assertEquals("Platelet Count", ((TextView) included.getChildAt(3)).getText().toString());

        activity.findViewById(R.id.btnAddTocart).performClick();
        // A one-slot array lets the lambda store the Intent it finds, since a captured local must
        // be effectively final.
        final Intent[] cart = new Intent[1];
        waitUntil(() -> (cart[0] = nextStarted(activity)) != null);
        assertEquals(LabCartListActivity.class.getName(), cart[0].getComponent().getClassName());
        // Index 1 is the new line; index 0 is user 1's seeded Lipid Profile line.
        JsonObject line = server.table("lab_cart").get(1).getAsJsonObject();
        assertEquals("1", line.get("user_id").getAsString());
        assertEquals("1", line.get("labtest_id").getAsString());
    }

    @Test
    public void addToCartBeforeTheDetailsArrivedAddsNothing() throws Exception {
        // Offline while the screen loads, its details request fails, so the screen has no test to
        // add.
        offline();
        LabTestDetailsActivity activity = start(LabTestDetailsActivity.class, new Intent(context, LabTestDetailsActivity.class)
                .putExtra("lab_test_id", "1").putExtra("lab_test_name", "Complete Blood Count (CBC)"));
        settle();
        online();
        activity.findViewById(R.id.btnAddTocart).performClick();
        settle();
        // The cart still holds only the seeded line, and no cart screen is started, so the tap did
        // nothing without details.
        assertEquals(1, server.table("lab_cart").size());
        assertNull(nextStarted(activity));
    }

    @Test
    public void cartShowsItsTotalRemoveUpdatesItAndBookGoesThroughTheFormToALabOrder() throws Exception {
        JsonObject line = new JsonObject();
        line.addProperty("tmp_test_cart_id", "2");
        line.addProperty("user_id", "1");
        line.addProperty("labtest_id", "5");
        // A second line is added straight into the table before the cart screen starts, giving two
        // rows.
        server.table("lab_cart").add(line);
        LabCartListActivity activity = start(LabCartListActivity.class);
        final RecyclerView lines = activity.findViewById(R.id.rvCartList);
        waitUntil(() -> lines.getAdapter() != null);
        assertEquals(2, lines.getAdapter().getItemCount());
        // With two lines the total is 1150.5; after removing row 0 it is 550.5, so that row was
        // priced 600.
        assertEquals("Total\n\u20B9 1150.5", text(activity.getWindow().getDecorView(), R.id.txtProductTotal));

        row(lines, 0).findViewById(R.id.imgRemove).performClick();
        waitUntil(() -> lines.getAdapter().getItemCount() == 1);
        assertEquals("Total\n\u20B9 550.5", text(activity.getWindow().getDecorView(), R.id.txtProductTotal));
        // The removal must reach the server, leaving one cart row.
        assertEquals(1, server.table("lab_cart").size());

        activity.findViewById(R.id.llBookLabTest).performClick();
        Intent form = nextStarted(activity);
        assertEquals(BookLabTestActivity.class.getName(), form.getComponent().getClassName());
        BookLabTestActivity booking = start(BookLabTestActivity.class, form);
        // Booking with an empty address stops at the address error and starts nothing.
        booking.findViewById(R.id.llBookLabTest).performClick();
        assertEquals("Please enter your address.", error(booking, R.id.tilAddress));
        assertNull(nextStarted(booking));

        ((EditText) booking.findViewById(R.id.etAddress)).setText("21 Lake View, Ahmedabad");
        // Each settle lets queued main-thread work run before the next dialog or click.
        settle();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        pickDate(booking, tomorrow);
        pickTime(booking, 9, 15);
        settle();
        booking.findViewById(R.id.llBookLabTest).performClick();
        // The Intent the form started is used to launch the payment screen, so the cart total
        // travels through it: 550.5 is shown again.
        LabTestPaymentActivity payment = start(LabTestPaymentActivity.class, nextStarted(booking));
        assertEquals("Total\n\u20B9 550.5", text(payment.getWindow().getDecorView(), R.id.txtAmount));
        payment.findViewById(R.id.btnPay).performClick();
        // The success dialog is an appcompat AlertDialog; it appears only after the booking reply,
        // so the order row can then be read.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);

        JsonObject order = server.table("lab_orders").get(1).getAsJsonObject();
        // The order keeps the date as dd-MM-yyyy and the 9:15 pick as the 12-hour "09:15 AM", with
        // the 550.5 total as typed text.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(tomorrow.getTime()), order.get("lab_order_date").getAsString());
        assertEquals("09:15 AM", order.get("book_time").getAsString());
        assertEquals("21 Lake View, Ahmedabad", order.get("patient_address").getAsString());
        assertEquals("550.5", order.get("lab_order_amount").getAsString());
    }

    @Test
    public void removingTheLastLineShowsTheEmptyCart() throws Exception {
        LabCartListActivity activity = start(LabCartListActivity.class);
        final RecyclerView lines = activity.findViewById(R.id.rvCartList);
        waitUntil(() -> lines.getAdapter() != null);
        row(lines, 0).findViewById(R.id.imgRemove).performClick();
        final View error = activity.findViewById(R.id.llError);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.cart_is_empty), text(error, R.id.txtError));
        assertEquals(View.GONE, activity.findViewById(R.id.llBookLabTest).getVisibility());
        error.findViewById(R.id.btnError).performClick();
        assertEquals(LabTestActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void bookingFormChecksOneFieldAtATimeAndOpensPayment() throws Exception {
        BookLabTestActivity activity = start(BookLabTestActivity.class,
                new Intent(context, BookLabTestActivity.class).putExtra("cart_total", "600.0"));
        // The patient name is prefilled from the signed-in user.
        assertEquals("Asha", ((EditText) activity.findViewById(R.id.etPatientName)).getText().toString());
        activity.findViewById(R.id.llBookLabTest).performClick();
        assertEquals("Please enter your address.", error(activity, R.id.tilAddress));
        // Fields are checked in order and only the first failing one gets an error, so the date
        // field has none while the address is empty.
        assertNull(error(activity, R.id.tilDate));

        ((EditText) activity.findViewById(R.id.etAddress)).setText("21 Lake View, Ahmedabad");
        settle();
        activity.findViewById(R.id.llBookLabTest).performClick();
        assertEquals(activity.getString(R.string.str_please_select_date), error(activity, R.id.tilDate));

        settle();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        pickDate(activity, tomorrow);
        pickTime(activity, 12, 30);
        // The time field shows 12:30 in 12-hour form with a PM suffix.
        assertEquals("12:30 PM", ((EditText) activity.findViewById(R.id.etTime)).getText().toString());

        settle();
        activity.findViewById(R.id.llBookLabTest).performClick();
        Intent payment = nextStarted(activity);
        assertEquals(LabTestPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(tomorrow.getTime()), payment.getStringExtra("book_date"));
        assertEquals("12:30 PM", payment.getStringExtra("book_time"));
        assertEquals("asha@example.com", payment.getStringExtra("patient_email"));
        // The payment Intent carries the chosen date, time, the user's email and the cart total
        // unchanged from the form's own extra.
        assertEquals("600.0", payment.getStringExtra("cart_total"));
    }

    @Test
    public void bookingFormRefusesAPastDateAndAnInvalidEmail() throws Exception {
        BookLabTestActivity activity = start(BookLabTestActivity.class,
                new Intent(context, BookLabTestActivity.class).putExtra("cart_total", "600.0"));
        // The date field's picker offers no day before today (Robolectric's calendar picker would take one set
        // from code, which a user cannot do).
        activity.findViewById(R.id.etDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Both dates are formatted to days, so only the calendar day of the picker's minimum is
        // compared, not its time of day.
        assertEquals(day.format(new Date()), day.format(new Date(picker.getDatePicker().getMinDate())));
        // The picker is cancelled, so no date is set and the form goes on to the email check.
        picker.cancel();
        settle();

        ((EditText) activity.findViewById(R.id.etPatientEmailid)).setText("asha@example");
        settle();
        activity.findViewById(R.id.llBookLabTest).performClick();
        // "asha@example" has no dot after the @, so it fails the email check, and the error stops
        // the form from opening payment.
        assertEquals(activity.getString(R.string.str_please_enter_valid_emailid), error(activity, R.id.tilPatientEmailid));
        assertNull(nextStarted(activity));
    }

    @Test
    public void paymentBooksTheCartAsALabOrder() throws Exception {
        final LabTestPaymentActivity activity = start(LabTestPaymentActivity.class, new Intent(context, LabTestPaymentActivity.class)
                .putExtra("cart_total", "600.0").putExtra("patient_name", "Asha").putExtra("patient_address", "21 Lake View")
                .putExtra("book_date", "01-02-2030").putExtra("book_time", "12:30 PM"));
        assertEquals("Total\n\u20B9 600.0", text(activity.getWindow().getDecorView(), R.id.txtAmount));
        activity.findViewById(R.id.btnPay).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);

        JsonObject order = server.table("lab_orders").get(1).getAsJsonObject();
        // The amount is stored as "600" though "600.0" was passed in.
        assertEquals("600", order.get("lab_order_amount").getAsString());
        assertEquals("01-02-2030", order.get("lab_order_date").getAsString());
        assertEquals("Asha", order.get("patient_name").getAsString());
        // Paying empties the user's cart on the server, and the new order follows the seeded
        // LAB1001 as LAB1002.
        assertEquals(0, server.table("lab_cart").size());
        assertEquals(activity.getString(R.string.order_no) + " LAB1002", text(activity.getWindow().getDecorView(), R.id.txtOrderNo));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final Intent[] orders = new Intent[1];
        waitUntil(() -> (orders[0] = nextStarted(activity)) != null);
        assertEquals(LabOrderListActivity.class.getName(), orders[0].getComponent().getClassName());
    }

    @Test
    public void labOrdersListTheUsersOrdersAndARowOpensItsDetails() throws Exception {
        LabOrderListActivity activity = start(LabOrderListActivity.class);
        final RecyclerView orders = activity.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> orders.getAdapter() != null);
        assertEquals(1, orders.getAdapter().getItemCount());
        assertEquals("Order No:. LAB1001", text(row(orders, 0), R.id.txtBookNo));
        assertEquals("COMPLETED", text(row(orders, 0), R.id.txtStatus));

        row(orders, 0).performClick();
        // A row starts its details for a result, so the Intent is read from the for-result queue,
        // not from the next started activity.
        Intent details = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LabOrderListDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is keyed by lab_book_id "1" and shows the order number passed as
        // appointment_no.
        assertEquals("1", details.getStringExtra("lab_book_id"));
        assertEquals("LAB1001", details.getStringExtra("appointment_no"));
    }

    @Test
    public void orderDetailsShowTheOrderAndItsTests() throws Exception {
        LabOrderListDetailsActivity activity = start(LabOrderListDetailsActivity.class, new Intent(context, LabOrderListDetailsActivity.class)
                .putExtra("appointment_no", "LAB1001").putExtra("lab_book_id", "1"));
        final View screen = activity.getWindow().getDecorView();
        waitUntil(() -> text(screen, R.id.txtPatientName).equals("Asha Patel"));
        // The book date line joins the stored date and time after a fixed label.
        assertEquals("Book Date 10-01-2025 09:30 AM", text(screen, R.id.txtBookDate));
        RecyclerView tests = activity.findViewById(R.id.rvLabTests);
        assertEquals(1, tests.getAdapter().getItemCount());
        assertEquals("HbA1c", text(row(tests, 0), R.id.txtLabTestName));
        // The row's includes line counts the tests inside HbA1c, 2 here.
        assertEquals("Include 2 Test(s)", text(row(tests, 0), R.id.txtLabTestIncludes));
    }

    /** Opens the form's date picker, tries the day and confirms. */
    private void pickDate(BookLabTestActivity activity, Calendar day) throws Exception {
        activity.findViewById(R.id.etDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as is the month that updateDate takes, so it is passed
        // through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirming through the positive button runs the form's date listener, which fills the
        // date field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling here lets work queued by the date listener run before the caller's next step.
        settle();
    }

    /** Opens the form's time picker, sets the time and confirms. */
    private static void pickTime(BookLabTestActivity activity, int hour, int minute) {
        activity.findViewById(R.id.etTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is on a 24-hour clock; 9,15 and 12,30 become "09:15 AM" and "12:30 PM" in the
        // form.
        time.updateTime(hour, minute);
        // No settle follows the confirm, so callers settle before their next click.
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String error(BookLabTestActivity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        // A field without an error gives null, which the tests assert directly; any other error is
        // turned into a String so assertEquals compares text, not CharSequence instances.
        return error == null ? null : error.toString();
    }
}
