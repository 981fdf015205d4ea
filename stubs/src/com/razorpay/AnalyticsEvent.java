/*
 * Stand-in for the checkout SDK's internal com.razorpay.AnalyticsEvent, with only the event
 * CheckoutWebViewClient tracks.
 */
package com.razorpay;

enum AnalyticsEvent {
    CHECKOUT_LOADED
}
