package com.elbeZa.orders;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.elbeZa.ServerTestCase;
import com.paytm.pgsdk.PaytmPGService;
import com.razorpay.Checkout;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

/**
 * The orders screens against the in-process server, user 1 signed in. Seeded: address 1 (Ahmedabad), the past
 * prescription 1, the pending prescription order ORD1001 (id 1) and the delivered product order ORD1002 (id 2:
 * Paracetamol 2 x 27.00 and Ibuprofen 1 x 45.00).
 */
public abstract class OrdersTestCase extends ServerTestCase {

    @Before
    public void signIn() {
        loginAs("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void unpaidAgain() {
        Checkout.setTestPaymentId(null);
        PaytmPGService.setTestPaid(false);
    }

    /** What the pharmacy's back office does: add lines ("product:qty,...") and set the status of an order. */
    protected void backOffice(String orderId, String add, String status) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url("/backoffice/order?order_id=" + orderId
                + "&add=" + add + "&status=" + status.replace(" ", "%20"))).openConnection();
        connection.setRequestMethod("POST");
        if (!new String(readAll(connection), "UTF-8").contains("\"success\"")) {
            throw new AssertionError("back office refused");
        }
    }

    private static byte[] readAll(HttpURLConnection connection) throws Exception {
        try (java.io.InputStream in = connection.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The alert dialog shown last and still showing, or null. */
    protected static AlertDialog alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    protected static String alertMessage() {
        AlertDialog alert = alert();
        TextView message = alert == null ? null : (TextView) alert.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Clicks the button of the alert dialog shown last; the click reaches its listener on the main looper. */
    protected static void clickAlert(int button) {
        alert().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
