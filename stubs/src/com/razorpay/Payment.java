/*
 * Stand-in for com.razorpay.Payment of razorpay-java (see RazorpayClient): one payment's fields.
 */
package com.razorpay;

import org.json.JSONObject;

public class Payment {
    private final JSONObject fields;

    Payment(JSONObject fields) {
        this.fields = fields;
    }

    public Object get(String key) {
        return fields.opt(key);
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
