/*
 * Stand-in for com.paytm.pgsdk.PaytmPGService of the Paytm payment SDK, which is not served here. Paytm is a
 * billing service, so no money moves: a transaction answers unpaid (STATUS "TXN_FAILURE", RESPCODE "227")
 * on the main thread. Only test code may make it answer paid, with setTestPaid(true): then the answer is
 * "TXN_SUCCESS" with the order's id and amount and made-up transaction ids.
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PaytmPGService {
    private static boolean testPaid;
    private static int transactions;
    private PaytmOrder order;

    /** Test code only: whether the following transactions are answered paid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    public synchronized void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    public synchronized void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                                     final PaytmPaymentTransactionCallback callback) {
        final Bundle response = new Bundle();
        String orderId = order.getRequestParamMap().get("ORDER_ID");
        response.putString("ORDERID", orderId);
        response.putString("MID", order.getRequestParamMap().get("MID"));
        response.putString("TXNAMOUNT", order.getRequestParamMap().get("TXN_AMOUNT"));
        response.putString("CURRENCY", "INR");
        if (testPaid) {
            transactions++;
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("RESPCODE", "01");
            response.putString("RESPMSG", "Txn Success");
            response.putString("TXNID", "TEST_TXN_" + transactions);
            response.putString("BANKTXNID", "TEST_BANK_" + transactions);
            response.putString("BANKNAME", "TEST BANK");
            response.putString("GATEWAYNAME", "TESTGATEWAY");
            response.putString("PAYMENTMODE", "NB");
            response.putString("TXNDATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US).format(new Date()));
        } else {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPCODE", "227");
            response.putString("RESPMSG", "Payment not made: no payment service here");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response);
            }
        });
    }
}
