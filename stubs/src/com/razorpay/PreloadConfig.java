/*
 * Stand-in for the checkout SDK's internal com.razorpay.PreloadConfig, with only the flag
 * CheckoutWebViewClient reads; preloading is off.
 */
package com.razorpay;

final class PreloadConfig {

    static boolean preloadEnabled;

    private PreloadConfig() {
    }
}
