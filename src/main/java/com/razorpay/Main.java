/*
 * Example program that builds a RazorpayClient, fetches all payments and prints each payment's id.
 */
package com.razorpay;

import java.util.List;

public class Main {
    public static void main(String[] args) throws RazorpayException{
        RazorpayClient razorpay = new RazorpayClient("YOUR_KEY_ID","YOUR_KEY_SECRET");
        List<Payment> payments = razorpay.Payments.fetchAll();
        for (Payment p : payments){
            System.out.println(p.get("id"));
        }
    }
}
