/*
 * Stand-in for the checkout SDK's internal com.razorpay.Analytics, with only the member
 * CheckoutWebViewClient calls: events are logged instead of sent to the SDK's servers.
 */
package com.razorpay;

import android.util.Log;

import java.util.HashMap;

final class Analytics {

    private Analytics() {
    }

    static void track(AnalyticsEvent event, HashMap properties) {
        Log.d("Analytics", event + " " + properties);
    }
}
