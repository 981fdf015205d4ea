/*
 * Drives the refill screens under Robolectric against the server, with user 1 signed in. Covered
 * are the reminder list and its removal, adding a reminder from an ordered medicine, the refill
 * order form, the refill order list, and the details screen with its enable switch. The form's
 * address and carts are kept in Hawk under the Constants keys. Tests seed those keys directly
 * instead of going through the screens that write them. Each test waits for the asynchronous
 * loads, then checks the text on screen, the started intents and the server's tables.
 */
package com.elbeZa.refill;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.generalHelper.Constants;
import com.elbeZa.models.UserAddressInfo;
import com.elbeZa.models.refillMedicine.RefillMedicineDetails;
import com.elbeZa.stubserver.PharmacyServer;
import com.elbeZa.userActivities.AddRefillMedicineActivity;
import com.elbeZa.userActivities.ProductDetailsActivity;
import com.elbeZa.userActivities.ProductSearchActivity;
import com.elbeZa.userActivities.RefillMedicineListActivity;
import com.elbeZa.userActivities.RefillNewMedicineActivity;
import com.elbeZa.userActivities.RefillOrderDetailsActivity;
import com.elbeZa.userActivities.RefillOrderListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The refill screens against the in-process server, user 1 signed in: one reminder (Ibuprofen), a delivered
 * order of Paracetamol and Ibuprofen, and the enabled refill order REF1001 from 01-06-2025 every 30 days.
 */
public class RefillTest extends ServerTestCase {

    @Before
    public void signIn() {
        // Every test runs as user 1, whose seeded reminder and refill order the assertions expect.
        loginAs("1");
    }

    @Test
    public void aRemovedReminderLeavesTheServerAndTheListReloads() throws Exception {
        final RefillMedicineListActivity activity = start(RefillMedicineListActivity.class);
        final RecyclerView list = activity.findViewById(R.id.rvRefillList);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals("Ibuprofen 400mg", text(row(list, 0), R.id.txtProductName));
        // The text combines the reminder's day count and quantity: 30 days, quantity 2.
        assertEquals("We will remind to refill this product after 30 days of quantity 2", text(row(list, 0), R.id.etDays));

        // Removing sends the delete without a confirmation dialog.
        row(list, 0).findViewById(R.id.imgRemove).performClick();
        // With no reminders left, the list is hidden and the error layout shows the empty-list
        // message instead.
        waitUntil(() -> list.getVisibility() == View.GONE);
        assertEquals(0, server.table("refill_medicines").size());
        assertEquals(activity.getString(R.string.no_refill_medicine_found), text(activity.findViewById(R.id.errorLayout), R.id.txtError));
    }

    @Test
    public void anOrderedMedicineBecomesAReminderAndTheListReloads() throws Exception {
        final RefillMedicineListActivity listActivity = start(RefillMedicineListActivity.class);
        final RecyclerView list = listActivity.findViewById(R.id.rvRefillList);
        waitUntil(() -> list.getAdapter() != null);
        // The add button starts the screen that lists ordered medicines.
        listActivity.findViewById(R.id.fabAddRefill).performClick();
        Intent add = nextStarted(listActivity);
        assertEquals(RefillNewMedicineActivity.class.getName(), add.getComponent().getClassName());

        final RefillNewMedicineActivity activity = start(RefillNewMedicineActivity.class, add);
        final RecyclerView ordered = activity.findViewById(R.id.rvRefillList);
        waitUntil(() -> ordered.getAdapter() != null);
        // Of the two ordered medicines, only Paracetamol is listed, because Ibuprofen already has
        // a reminder.
        assertEquals(1, ordered.getAdapter().getItemCount()); // Ibuprofen is a reminder already
        View paracetamol = row(ordered, 0);
        assertEquals("Paracetamol 500mg", text(paracetamol, R.id.txtProductName));
        ((TextView) paracetamol.findViewById(R.id.etRefillDays)).setText("15");
        // The reminder is saved with the 15 days just typed. The screen then finishes with
        // RESULT_OK.
        paracetamol.findViewById(R.id.btnAddRefill).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // A null result intent is enough; the list reloads on RESULT_OK alone.
        shadowOf(listActivity).receiveResult(add, Activity.RESULT_OK, null);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The new reminder is row 1, with 15 days and the quantity 2 from the order.
        assertEquals("We will remind to refill this product after 15 days of quantity 2", text(row(list, 1), R.id.etDays));
    }

    @Test
    public void aRefillOrderWithAnAddressAndAProductIsPlacedAndListed() throws Exception {
        // Seeds the address and product cart that the address list and the product screens would
        // otherwise have stored.
        Hawk.put(Constants.ARG_OFFLINE_USER_REFILL_ADDRESS, address());
        Hawk.put(Constants.ARG_OFFLINE_USER_REFILL_PRODUCT_CART, Collections.singletonList(new Gson().fromJson(
                "{\"medicine_name\":\"Vitamin C 500mg\",\"medicine_photo\":\"\",\"qty\":\"3\",\"medicine_discount_price\":\"200.00\"}",
                RefillMedicineDetails.class)));
        AddRefillMedicineActivity activity = start(AddRefillMedicineActivity.class);
        // The product row comes from the Hawk cart, so it is present as soon as the screen starts.
        assertEquals("Vitamin C 500mg", text(row(activity.findViewById(R.id.rvProducts), 0), R.id.txtProductName));
        fillForm(activity);
        activity.findViewById(R.id.btnSubmit).performClick();
        // Waits for a second refill order after the seeded one, which shows that the submit
        // reached the server.
        waitUntil(() -> server.table("refill_orders").size() == 2);
        // The product cart is cleared from Hawk once the order is placed, so the next form starts
        // empty.
        assertFalse(Hawk.contains(Constants.ARG_OFFLINE_USER_REFILL_PRODUCT_CART));
        Intent refillOrders = nextStarted(activity); // the last started comes first: the list over a fresh Dashboard
        assertEquals(Dashboard.class.getName(), nextStarted(activity).getComponent().getClassName());

        RefillOrderListActivity orders = start(RefillOrderListActivity.class, refillOrders);
        final RecyclerView list = orders.findViewById(R.id.rvRecyclerList);
        // Waits for both orders, so that the new order's row exists before it is read.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The new order is REF1002, listed after REF1001. Its cycle text comes from the 30 days
        // entered in the form.
        assertEquals("REF1002", text(row(list, 1), R.id.txtOrderNo));
        assertEquals("Asha Patel", text(row(list, 1), R.id.txtPatientName));
        assertEquals("Every 30 days", text(row(list, 1), R.id.txtRefill));
        assertEquals("In Progress...", text(row(list, 1), R.id.txtStatus));
    }

    @Test
    public void aMedicineSearchedFromTheFormJoinsTheRefillCartAndTheFormListsIt() throws Exception {
        AddRefillMedicineActivity form = start(AddRefillMedicineActivity.class);
        form.findViewById(R.id.txtAddMedicine).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ProductSearchActivity search = start(ProductSearchActivity.class, nextStarted(form));
        ((TextView) search.findViewById(R.id.etMedicineName)).setText("par");
        final RecyclerView results = search.findViewById(R.id.rvMedicineSearchList);
        waitUntil(() -> results.getAdapter() != null);
        // The first result is Paracetamol, and clicking it opens the product details screen.
        row(results, 0).findViewById(R.id.llMedicineList).performClick();

        final ProductDetailsActivity details = start(ProductDetailsActivity.class, nextStarted(search));
        waitUntil(() -> text(details.findViewById(android.R.id.content), R.id.txtProductName).equals("Paracetamol 500mg"));
        // Adding to the cart from this flow goes back to the refill form instead of the product
        // cart.
        details.findViewById(R.id.txtAddToCart).performClick();
        Intent back = nextStarted(details); // the form over the refill order list and a fresh Dashboard
        assertEquals(AddRefillMedicineActivity.class.getName(), back.getComponent().getClassName());
        // The medicine is stored in Hawk as a RefillMedicineDetails, which is what the form reads
        // back.
        assertTrue(Hawk.<List<?>>get(Constants.ARG_OFFLINE_USER_REFILL_MEDICINE_CART).get(0) instanceof RefillMedicineDetails);

        // A freshly started form lists the medicine from Hawk.
        View medicine = row(start(AddRefillMedicineActivity.class, back).findViewById(R.id.rvMedicines), 0);
        assertEquals("Paracetamol 500mg", text(medicine, R.id.txtProductName));
        // The subtotal is shown without decimals.
        assertEquals("=  27", text(medicine, R.id.txtSubTotal));
    }

    @Test
    public void theDetailsShowTheDeliveryDatesFromTheStartDateAndCycle() throws Exception {
        RefillOrderListActivity orders = start(RefillOrderListActivity.class);
        final RecyclerView list = orders.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> list.getAdapter() != null);
        // Row 0 is the seeded REF1001.
        row(list, 0).findViewById(R.id.llOrderView).performClick();

        final RefillOrderDetailsActivity activity = start(RefillOrderDetailsActivity.class, nextStarted(orders));
        // Waits for both the delivered list and the order number, because they are filled by the
        // same load.
        waitUntil(() -> activity.findViewById(R.id.cvRefillOrderDelivered).getVisibility() == View.VISIBLE
                && text(activity.findViewById(android.R.id.content), R.id.txtOrderNo).equals("REF1001"));
        RecyclerView deliveries = activity.findViewById(R.id.rvRefillOrderDeliveredList);
        // The first delivery falls on the start date.
        assertEquals("01-06-2025", text(row(deliveries, 0), R.id.txtDeliverydate));
        // The second delivery falls one 30-day cycle after the start date.
        assertEquals("01-07-2025", text(row(deliveries, 1), R.id.txtDeliverydate));
        // The address block starts with the patient's name on its own line.
        assertTrue(text(activity.findViewById(android.R.id.content), R.id.txtAddressType).startsWith("Asha Patel\n"));
        // The total uses the currency symbol string and two decimals.
        assertEquals("Pay Total: " + activity.getString(R.string.currency_symbol) + " 51.30", text(activity.findViewById(android.R.id.content), R.id.txtPayTotal));
    }

    @Test
    public void disablingTheRefillOrderShowsItDisabledInTheList() throws Exception {
        final RefillOrderDetailsActivity activity = start(RefillOrderDetailsActivity.class,
                new Intent(context, RefillOrderDetailsActivity.class).putExtra("refill_order_id", "1"));
        final CompoundButton enable = activity.findViewById(R.id.switchEnable);
        // Waits for the loaded, enabled state. Clicking earlier would toggle a switch that has not
        // been set from the server.
        waitUntil(() -> enable.isChecked() && activity.findViewById(R.id.cvAddressView).getVisibility() == View.VISIBLE);
        enable.performClick();
        // After the change is saved, the screen starts the refill order list over a fresh
        // Dashboard.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent refillOrders = nextStarted(activity);
        assertEquals(Dashboard.class.getName(), nextStarted(activity).getComponent().getClassName());

        RefillOrderListActivity orders = start(RefillOrderListActivity.class, refillOrders);
        final RecyclerView list = orders.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> list.getAdapter() != null);
        // The list reflects the disabled state stored on the server.
        assertEquals("Disabled", text(row(list, 0), R.id.txtStatus));
    }

    @Test
    public void theFormRefusesASubmitWithoutAnAddressOrAMedicine() throws Exception {
        // Built through a controller so that the test can pause and resume the screen below.
        ActivityController<AddRefillMedicineActivity> controller = Robolectric.buildActivity(AddRefillMedicineActivity.class).setup();
        AddRefillMedicineActivity activity = controller.get();
        fillForm(activity);
        activity.findViewById(R.id.btnSubmit).performClick();
        // With no address in Hawk, submit stops with a toast before checking for medicines.
        assertEquals(activity.getString(R.string.please_select_delivery_address), ShadowToast.getTextOfLatestToast());

        Hawk.put(Constants.ARG_OFFLINE_USER_REFILL_ADDRESS, address());
        // Pause and resume make the screen read Hawk again and pick up the address just stored.
        controller.pause().resume();
        activity.findViewById(R.id.btnSubmit).performClick();
        // There is no medicine or prescription, so submit stops again with a second toast.
        assertEquals(activity.getString(R.string.please_add_refill_medicine_or_prescription), ShadowToast.getTextOfLatestToast());
        settle();
        // After settling, only the seeded refill order exists, so no order was sent.
        assertEquals(1, server.table("refill_orders").size());
    }

    @Test
    public void aFailedEnableSetsTheSwitchBackWithoutSendingAgain() throws Exception {
        // A one-element array lets the route lambda count requests.
        final int[] requests = {0};
        // Replaces this endpoint with one that counts each call and answers with a failure
        // carrying the message below.
        server.route("/app/api/enableOrDisableRefillMedicine", "", request -> {
            requests[0]++;
            throw new PharmacyServer.Failure("Refill orders cannot be changed now");
        });
        final RefillOrderDetailsActivity activity = start(RefillOrderDetailsActivity.class,
                new Intent(context, RefillOrderDetailsActivity.class).putExtra("refill_order_id", "1"));
        final CompoundButton enable = activity.findViewById(R.id.switchEnable);
        waitUntil(() -> enable.isChecked() && activity.findViewById(R.id.cvAddressView).getVisibility() == View.VISIBLE);
        // Turning the enabled order off sends one request, and that request fails.
        enable.performClick();
        // On failure the switch is set back to checked.
        waitUntil(enable::isChecked);
        // Lets any further work run, so that a second request, if one were sent, would be counted.
        settle();
        // Setting the switch back sends nothing, so there is exactly one request.
        assertEquals(1, requests[0]);
        assertTrue(enable.isChecked());
        assertEquals("Refill orders cannot be changed now", ShadowToast.getTextOfLatestToast());
    }

    /** The address the address list hands over in refill mode (address 1, with its city's name). */
    private UserAddressInfo address() {
        // deepCopy leaves the seeded row unchanged when the city's name is added to the copy.
        JsonObject address = server.find("addresses", "user_address_id", "1").deepCopy();
        address.addProperty("city", "Ahmedabad");
        // Gson maps the copied JSON fields onto UserAddressInfo.
        return new Gson().fromJson(address, UserAddressInfo.class);
    }

    /** Patient, relationship, today's date through the picker and a 30-day cycle. */
    private static void fillForm(Activity activity) {
        ((TextView) activity.findViewById(R.id.etPatientName)).setText("Asha Patel");
        ((TextView) activity.findViewById(R.id.etRelation)).setText("Self");
        // Opens the start-date picker.
        activity.findViewById(R.id.txtStartDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper after OK is clicked, so the picker's listener writes its preset
        // date, which is today, into the form.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.etRefillDays)).setText("30");
    }
}
