/*
 * Checks two Razorpay paths. The first makes a real payment through the app's pay screen, using a
 * fixed test payment id. It then requires the library's Main entry point to print exactly the
 * payment ids that RazorpayClient.Payments.fetchAll returns, one per line, with the new id among
 * them. The second opens CheckoutActivity on a URL, feeds its WebViewClient a load error, and
 * requires the activity to finish cancelled. The failure's code and description must be carried
 * back in the result intent.
 */
package com.elbeZa.reminder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.userActivities.RazorpayActivity;
import com.razorpay.Checkout;
import com.razorpay.CheckoutActivity;
import com.razorpay.Main;
import com.razorpay.Payment;
import com.razorpay.RazorpayClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RazorpayTest extends ServerTestCase {

    @Test
    public void mainPrintsThePaymentIdsTheClientHolds() throws Exception {
        loginAs("1");
        // The test id is static on Checkout, so the payment that the click below makes is recorded
        // as "pay_main_1".
        Checkout.setTestPaymentId("pay_main_1");
        RazorpayActivity pay = start(RazorpayActivity.class, new Intent(context, RazorpayActivity.class)
                .putExtra("order_id", "1").putExtra("prize", "120"));
        // The click starts the payment asynchronously, and idling the main looper runs its queued
        // callbacks so the payment is stored before the client is queried.
        pay.findViewById(R.id.btnPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Resetting to null keeps the fixed id from leaking into later tests that pay.
        Checkout.setTestPaymentId(null);

        StringBuilder expected = new StringBuilder();
        // The expected text is built from the same client listing that Main prints, so the
        // assertion does not depend on how many payments other tests left behind.
        for (Payment payment : new RazorpayClient("k", "s").Payments.fetchAll()) {
            expected.append(payment.get("id")).append(System.lineSeparator());
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush on the capturing stream makes every println land in the buffer before it is
        // read.
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            // Restoring in finally keeps standard output redirected for no later test, even if
            // main throws.
            System.setOut(out);
        }
        // Without this check, an empty listing would pass the equality below with nothing printed.
        assertTrue(expected.toString().contains("pay_main_1"));
        assertEquals(expected.toString(), printed.toString());
    }

    @Test
    public void pageErrorReachesTheCheckoutErrorHandler() {
        String url = "http://127.0.0.1:1/checkout";
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        // The checkout screen's whole content view is its WebView, which must already have been
        // asked to load the intent's URL.
        WebView webView = (WebView) shadowOf(checkout).getContentView();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The error is delivered by calling the client directly, so no connection is attempted; -2
        // is the WebView code for a failed host lookup or connection.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_CONNECTION_REFUSED", url);

        assertTrue(checkout.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).getResultCode());
        // The WebView error code -2 is expected back as 2 in the result's "code" extra.
        assertEquals(2, shadowOf(checkout).getResultIntent().getIntExtra("code", 0));
        assertEquals("net::ERR_CONNECTION_REFUSED", shadowOf(checkout).getResultIntent().getStringExtra("description"));
    }
}
