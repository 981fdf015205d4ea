/*
 * Stand-in for com.razorpay.PaymentResultListener of the Razorpay checkout SDK (see Checkout): the activity
 * that opens a checkout hears its outcome here.
 */
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
