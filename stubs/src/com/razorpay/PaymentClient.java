/*
 * Stand-in for com.razorpay.PaymentClient of razorpay-java (the type of RazorpayClient.Payments). It knows
 * only the payments that a test-paid Checkout made (see Checkout.setTestPaymentId); any other id is refused.
 */
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PaymentClient {
    /**
     * Payments are kept in this static in-memory map, shared by every client, where
     * razorpay-java's PaymentClient sends each request to Razorpay's API instead.
     */
    private static final Map<String, JSONObject> PAYMENTS = new LinkedHashMap<>();

    PaymentClient() {
    }

    static synchronized void authorize(String id, String amount, String currency) {
        try {
            PAYMENTS.put(id, new JSONObject().put("id", id).put("entity", "payment").put("amount", amount)
                    .put("currency", currency).put("status", "authorized"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Captures an authorized payment for the given amount (paise), which must be the authorized one. */
    public Payment capture(String id, JSONObject request) throws RazorpayException {
        // The existence, status and amount checks below run against the map, not on Razorpay's
        // servers.
        synchronized (PaymentClient.class) {
            JSONObject payment = PAYMENTS.get(id);
            if (payment == null) {
                throw new RazorpayException("The id provided does not exist");
            }
            if (!"authorized".equals(payment.optString("status"))) {
                throw new RazorpayException("This payment has already been captured");
            }
            if (!payment.optString("amount").equals(request.optString("amount"))) {
                throw new RazorpayException("Capture amount must be equal to the amount authorized");
            }
            try {
                payment.put("status", "captured");
                return new Payment(new JSONObject(payment.toString()));
            } catch (JSONException e) {
                throw new RazorpayException(e.getMessage());
            }
        }
    }

    public List<Payment> fetchAll() throws RazorpayException {
        synchronized (PaymentClient.class) {
            List<Payment> payments = new ArrayList<>();
            for (JSONObject payment : PAYMENTS.values()) {
                try {
                    payments.add(new Payment(new JSONObject(payment.toString())));
                } catch (JSONException e) {
                    throw new RazorpayException(e.getMessage());
                }
            }
            return payments;
        }
    }
}
