/*
 * Stand-in for com.razorpay.RazorpayException of razorpay-java (see RazorpayClient).
 */
package com.razorpay;

public class RazorpayException extends Exception {
    public RazorpayException(String message) {
        super(message);
    }
}
