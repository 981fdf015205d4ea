/*
 * Stand-in for com.razorpay.RazorpayClient of razorpay-java 1.3.x, whose host (Razorpay's API) is not
 * reachable here. Its Payments know only the payments that test code made paid (see Checkout).
 */
package com.razorpay;

public class RazorpayClient {
    public PaymentClient Payments;

    public RazorpayClient(String key, String secret) throws RazorpayException {
        if (key == null || key.isEmpty() || secret == null || secret.isEmpty()) {
            throw new RazorpayException("Key and secret are required");
        }
        Payments = new PaymentClient();
    }
}
