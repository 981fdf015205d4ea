/*
 * Stand-in for the checkout SDK's internal com.razorpay.LoadingManager, with only the members
 * CheckoutWebViewClient calls: it keeps whether the checkout shows its loading state.
 */
package com.razorpay;

final class LoadingManager {

    private static boolean loading;

    private LoadingManager() {
    }

    static void setLoading(CheckoutActivity activity, boolean show) {
        loading = show;
    }

    static void reset() {
        loading = false;
    }
}
