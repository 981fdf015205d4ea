/*
 * Drives the address screens and the prescription upload screen, following the same pattern as the
 * order tests. Each screen is started with its caller's extras, its started intents are read with
 * nextStarted, and they are answered with receiveResult. Address selection, the upload of a picked
 * file, the pick from the prescription history and placing a prescription order are each checked
 * both on screen and in the server's tables. Several tests change seeded rows or preferences
 * before starting a screen, to reach a state that would otherwise take extra steps.
 */
package com.elbeZa.orders;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.userActivities.AddAddressActivity;
import com.elbeZa.userActivities.AddressListActivity;
import com.elbeZa.userActivities.OrderListActivity;
import com.elbeZa.userActivities.UploadPrescriptionActivity;
import com.elbeZa.userActivities.UploadPrescriptionHistoryActivity;
import com.elbeZa.userActivities.ViewImageActivity;
import com.elbeZa.userActivities.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses, prescription uploads and the prescription order, from the screens' starts. */
public class PrescriptionOrderTest extends OrdersTestCase {

    /** The start the dashboard's "upload prescription" makes. */
    private Intent uploadStart() {
        // A prescription-type upload that requires a prescription and does not come from the
        // product cart.
        return new Intent(context, UploadPrescriptionActivity.class).putExtra("is_from_product_cart", "")
                .putExtra("type", "prescription").putExtra("is_prescription_required", "yes");
    }

    /**
     * Waits until the attached list has an adapter and exactly count items, then returns the list.
     * Waiting on the count matters because the list is refilled after each attach or pick.
     */
    private RecyclerView attachedList(final UploadPrescriptionActivity upload, final int count) throws Exception {
        final RecyclerView attached = upload.findViewById(R.id.rvPrescriptionList);
        // Checking the adapter first avoids a null dereference before the first load has answered.
        waitUntil(() -> attached.getAdapter() != null && attached.getAdapter().getItemCount() == count);
        return attached;
    }

    @Test
    public void anAddedAddressIsListedAndReturnedWhenPicked() throws Exception {
        // User 2 starts with no addresses, so the saved address is the list's only row.
        loginAs("2");
        // The extra, with its spelling as written, puts the list in selection mode, so that
        // picking a row returns a result instead of opening it.
        final AddressListActivity addresses = start(AddressListActivity.class, new Intent(context, AddressListActivity.class)
                .putExtra("is_from_address_selction", "is_from_address_selction"));
        final RecyclerView list = addresses.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> list.getAdapter() != null);
        addresses.findViewById(R.id.rvAddNew).performClick();
        // Kept so that the add screen's result can be delivered back against the same intent.
        Intent addStart = nextStarted(addresses);

        final AddAddressActivity add = start(AddAddressActivity.class, addStart);
        final Spinner city = add.findViewById(R.id.act_city);
        // The city spinner is filled from the server, so the form waits for it before a city is
        // chosen.
        waitUntil(() -> city.getAdapter() != null);
        fill(add);
        // Index 2 of the loaded city list, which is the city checked below.
        city.setSelection(2); // Surat
        // Lets the spinner's selection listener run before saving.
        settle();
        add.findViewById(R.id.btnSaveAddress).performClick();
        // The add screen finishes only after the server has saved the address.
        waitUntil(add::isFinishing);

        // Hands the add screen's own result code and intent back to the list, which reloads on it.
        shadowOf(addresses).receiveResult(addStart, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(text(row(list, 0), R.id.txtAddress).contains("Sun Tower"));
        assertTrue(text(row(list, 0), R.id.txtAddress).contains("Surat"));

        row(list, 0).findViewById(R.id.txtAddress).performClick();
        assertTrue(addresses.isFinishing());
        // The new address is id 2, because the seeded address 1 already exists.
        assertEquals("2", shadowOf(addresses).getResultIntent().getStringExtra("address_id"));
    }

    /**
     * Fills the form's text fields. fields[i] takes values[i], so the two arrays must stay the
     * same length and in the same order. The city is not set here.
     */
    private static void fill(AddAddressActivity add) {
        int[] fields = {R.id.etFirstname, R.id.etMobileNumber, R.id.etEmail, R.id.etFlatNo, R.id.etBuilding, R.id.etStreet,
                R.id.etZipCode, R.id.etLandmark, R.id.etState};
        String[] values = {"Ravi Shah", "9123456780", "ravi@example.com", "4B", "Sun Tower", "Ring Road", "395007",
                "Opposite the park", "Gujarat"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
    }

    @Test
    public void theAddressFormAsksForACityWhenTheCitiesFailedToLoad() throws Exception {
        // Cities fail to load while offline, so the spinner gets nothing to select.
        offline();
        AddAddressActivity add = start(AddAddressActivity.class, new Intent(context, AddAddressActivity.class)
                .putExtra("is_from_edit_address", ""));
        // Lets the failed load finish before going back online. Save therefore runs with no city,
        // while requests could still reach the server.
        settle();
        online();
        fill(add);
        add.findViewById(R.id.btnSaveAddress).performClick();
        // Save is refused with this alert before any request is sent.
        assertEquals("Please Select Your City", alertMessage());
        // Only the seeded address remains.
        assertEquals(1, server.table("addresses").size());
    }

    @Test
    public void deletingTheBillingAddressKeepsTheChosenDeliveryAddress() throws Exception {
        // deepCopy keeps the added row separate from address 1, so changing its id does not change
        // the seeded row.
        JsonObject second = server.find("addresses", "user_address_id", "1").deepCopy();
        second.addProperty("user_address_id", "2");
        server.table("addresses").add(second);
        // Delivery is address 1 and billing is address 2, so deleting address 2 removes only the
        // billing choice.
        SP.savePreferences(context, "USER_DELIVERY_ADDRESS_ID", "1");
        SP.savePreferences(context, "USER_DELIVERY_ADDRESS", "Asha Patel, 21 Lake View");
        SP.savePreferences(context, "USER_BILLING_ADDRESS_ID", "2");
        AddressListActivity addresses = start(AddressListActivity.class, new Intent(context, AddressListActivity.class)
                .putExtra("is_from_address_selction", "is_from_address_selction"));
        RecyclerView list = addresses.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Row 1 is address 2, the billing address.
        row(list, 1).findViewById(R.id.imgDeleteAddress).performClick();
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Billing falls back to the remaining address 1, while the delivery id and text are left
        // unchanged.
        assertEquals("1", SP.getPreferences(context, "USER_BILLING_ADDRESS_ID"));
        assertEquals("1", SP.getPreferences(context, "USER_DELIVERY_ADDRESS_ID"));
        assertEquals("Asha Patel, 21 Lake View", SP.getPreferences(context, "USER_DELIVERY_ADDRESS"));
    }

    @Test
    public void anUploadedImageBecomesAnOrderFoundInMyOrders() throws Exception {
        UploadPrescriptionActivity upload = start(UploadPrescriptionActivity.class, uploadStart());
        RecyclerView attached = attachedList(upload, 0);

        // The three bytes are not a real image. The file only has to be read and uploaded.
        File image = new File(context.getCacheDir(), "rx.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        upload.findViewById(R.id.llFromGallery).performClick();
        // Answers the gallery pick with the file's Uri, which the screen uploads and then
        // attaches.
        shadowOf(upload).receiveResult(nextStarted(upload), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        attachedList(upload, 1);
        // Index 1 is the new prescription, after the seeded one. Its stored path is under
        // "/uploads/".
        assertTrue(server.table("prescriptions").get(1).getAsJsonObject().get("file").getAsString().startsWith("/uploads/"));

        upload.findViewById(R.id.cvDelivery).performClick();
        // Answers the delivery address pick as the address list would in selection mode.
        shadowOf(upload).receiveResult(nextStarted(upload), Activity.RESULT_OK,
                new Intent().putExtra("address_id", "1").putExtra("address_details", "Asha Patel, 21 Lake View"));
        upload.findViewById(R.id.cvBilling).performClick();
        shadowOf(upload).receiveResult(nextStarted(upload), Activity.RESULT_OK,
                new Intent().putExtra("address_id", "1").putExtra("address_details", "Asha Patel, 21 Lake View"));
        upload.findViewById(R.id.txtConfirmPlaceOrder).performClick();
        // The first alert asks for confirmation, and its positive button places the order.
        clickAlert(DialogInterface.BUTTON_POSITIVE); // yes, place it
        // ORD1003 is the third order, after the seeded ORD1001 and ORD1002.
        waitUntil(() -> alertMessage().contains("ORD1003"));
        assertEquals(1, server.find("orders", "order_id", "3").getAsJsonArray("prescription_ids").size());

        // The success alert's positive button starts two screens. Their order is not relied on, so
        // the one that is not Dashboard is taken.
        clickAlert(DialogInterface.BUTTON_POSITIVE); // go to my orders
        Intent first = nextStarted(upload);
        Intent second = nextStarted(upload);
        Intent myOrders = first.getComponent().getClassName().equals(Dashboard.class.getName()) ? second : first;
        assertEquals(OrderListActivity.class.getName(), myOrders.getComponent().getClassName());
        OrderListActivity orders = start(OrderListActivity.class, myOrders);
        final RecyclerView list = orders.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> list.getAdapter() != null);
        // The new order is listed first, with a pending status.
        assertEquals("ORD1003", text(row(list, 0), R.id.txtOrderID));
        assertEquals("Pending", text(row(list, 0), R.id.txtStatus));
    }

    @Test
    public void aMissingAddressStopsTheOrderWithItsMessage() throws Exception {
        // Marks the seeded prescription as attached, so the screen lists one prescription without
        // any upload.
        server.find("prescriptions", "prescription_id", "1").addProperty("attached", "1");
        UploadPrescriptionActivity upload = start(UploadPrescriptionActivity.class, uploadStart());
        attachedList(upload, 1);
        // No delivery address has been chosen, so placing the order stops at the alert.
        upload.findViewById(R.id.txtConfirmPlaceOrder).performClick();
        assertEquals(upload.getString(R.string.please_select_delivery_address), alertMessage());
        // Only the two seeded orders exist, so no order was sent.
        assertEquals(2, server.table("orders").size());
    }

    @Test
    public void aPrescriptionPickedFromTheHistoryIsAttached() throws Exception {
        UploadPrescriptionActivity upload = start(UploadPrescriptionActivity.class, uploadStart());
        attachedList(upload, 0);
        upload.findViewById(R.id.llFromHistory).performClick();
        Intent pick = nextStarted(upload);

        UploadPrescriptionHistoryActivity history = start(UploadPrescriptionHistoryActivity.class, pick);
        final RecyclerView grid = history.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> grid.getAdapter() != null);
        // Picking a history row finishes the history screen at once with the prescription's id.
        row(grid, 0).findViewById(R.id.llPrescription).performClick();
        assertTrue(history.isFinishing());
        assertEquals("1", shadowOf(history).getResultIntent().getStringExtra("prescription_id"));

        // Hands the history screen's own result back to the upload screen, which attaches the
        // prescription on the server.
        shadowOf(upload).receiveResult(pick, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        attachedList(upload, 1);
        // The server marks the picked prescription as attached.
        assertEquals("1", server.find("prescriptions", "prescription_id", "1").get("attached").getAsString());
    }

    @Test
    public void theViewersShowWhatTheirCallersPass() throws Exception {
        server.find("prescriptions", "prescription_id", "1").addProperty("attached", "1");
        UploadPrescriptionActivity upload = start(UploadPrescriptionActivity.class, uploadStart());
        RecyclerView attached = attachedList(upload, 1);
        // Clicking an attached image starts the image viewer with the image's URL.
        row(attached, 0).findViewById(R.id.imgPrescriptionImage).performClick();
        Intent view = nextStarted(upload);
        // The URL is compared with the one the server gives for that image.
        assertEquals(server.image("prescription_1"), view.getStringExtra("img_prescription_url"));
        ViewImageActivity image = start(ViewImageActivity.class, view);
        assertEquals("Prescription", image.getSupportActionBar().getTitle());

        // The viewer URL wraps the server's upload path as a query parameter.
        String url = "http://docs.google.com/gview?embedded=true&url=" + server.url("/uploads/prescriptions/2_rx.pdf");
        WebViewActivity web = start(WebViewActivity.class, new Intent(context, WebViewActivity.class)
                .putExtra("link", "Prescription File").putExtra("url", url));
        assertEquals("Prescription File", web.getSupportActionBar().getTitle());
        // The web screen loads the passed URL unchanged; the WebView shadow records the last URL
        // loaded.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.wvTnC)).getLastLoadedUrl());
    }
}
