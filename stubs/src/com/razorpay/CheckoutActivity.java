/*
 * Stand-in for the checkout SDK's internal com.razorpay.CheckoutActivity (the served checkout
 * 1.6.33 has none of these members), with only what CheckoutWebViewClient uses: a web view that
 * loads the checkout page given as the intent's data through CheckoutWebViewClient, and
 * handleError, which returns the error code and description to the caller and closes the page.
 * Preloading stays off unless PreloadConfig.preloadEnabled is set.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.TimerTask;

public class CheckoutActivity extends Activity {

    /** Told when a page of the checkout starts and finishes loading. */
    interface Delegate {
        void onPageStarted(WebView webView, String url);

        void onPageFinished(WebView webView, String url);
    }

    Delegate delegate;
    String baseUrl;
    WebView webView;

    private int loadState;
    private long startTime;
    private boolean preloading;
    private TimerTask preloadTask;
    private WebViewClient preloadWebViewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = getIntent().getDataString();
        preloading = PreloadConfig.preloadEnabled;
        webView = new WebView(this);
        webView.setWebViewClient(new CheckoutWebViewClient(this));
        setContentView(webView);
        startTime = System.nanoTime();
        loadState = 1;
        webView.loadUrl(baseUrl);
    }

    void handleError(int code, String description) {
        setResult(RESULT_CANCELED, new Intent().putExtra("code", code).putExtra("description", description));
        finish();
    }

    static Boolean isPreloadEnabled(CheckoutActivity activity) {
        return activity.preloading;
    }

    static TimerTask getPreloadTask(CheckoutActivity activity) {
        return activity.preloadTask;
    }

    static int getLoadState(CheckoutActivity activity) {
        return activity.loadState;
    }

    static long getStartTime(CheckoutActivity activity) {
        return activity.startTime;
    }

    static long getPreloadFinishDuration(CheckoutActivity activity) {
        return 0;
    }

    static long getPreloadAbortDuration(CheckoutActivity activity) {
        return 0;
    }

    static boolean shouldClearHistory(CheckoutActivity activity) {
        return activity.preloading;
    }

    static void setPreloading(CheckoutActivity activity, boolean preloading) {
        activity.preloading = preloading;
    }

    static WebViewClient getPreloadWebViewClient(CheckoutActivity activity) {
        return activity.preloadWebViewClient;
    }
}
