/*
 * Stand-in for com.razorpay.Checkout of the Razorpay checkout SDK (Razorpay's payment page is not reachable
 * here). Razorpay is a billing service, so no money moves: open() answers the activity's
 * PaymentResultListener on the main thread with onPaymentError (unpaid). Only test code may make it answer
 * paid, with setTestPaymentId(id): then it answers onPaymentSuccess(id) and the payment (with the options'
 * amount, in paise) becomes known to RazorpayClient as authorized.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private static String testPaymentId;

    /** Test code only: the payment id that following checkouts pay with, or null to answer unpaid again. */
    public static void setTestPaymentId(String paymentId) {
        testPaymentId = paymentId;
    }

    public static void preload(Context context) {
    }

    public void open(final Activity activity, JSONObject options) {
        final String paymentId = testPaymentId;
        if (paymentId != null) {
            PaymentClient.authorize(paymentId, options.optString("amount"), options.optString("currency", "INR"));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PaymentResultListener listener = (PaymentResultListener) activity;
                if (paymentId != null) {
                    listener.onPaymentSuccess(paymentId);
                } else {
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment not made: no payment service here");
                }
            }
        });
    }
}
