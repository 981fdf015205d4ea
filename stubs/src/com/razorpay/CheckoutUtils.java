/*
 * Stand-in for the checkout SDK's internal com.razorpay.CheckoutUtils, with only the members
 * CheckoutWebViewClient calls: an SSL error cancels the load (the checkout page never proceeds
 * over a bad certificate), and durations are logged.
 */
package com.razorpay;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;

final class CheckoutUtils {

    private CheckoutUtils() {
    }

    static boolean handleSslError(SslErrorHandler handler, SslError error) {
        handler.cancel();
        return true;
    }

    static void trackDuration(long nanos) {
        Log.d("CheckoutUtils", "duration " + nanos / 1000000 + " ms");
    }
}
