/*
 * Routes the checkout WebView's lifecycle callbacks into CheckoutActivity. Load errors go to
 * handleError, and SSL errors go to CheckoutUtils, with default handling only when it declines
 * them. Page start and finish switch LoadingManager's loading state. When a page under the
 * activity's baseUrl finishes while the load state is 1, timing figures are sent as a
 * CHECKOUT_LOADED analytics event. Finish notices go to the preload client when preloading is on,
 * and otherwise to the activity's delegate.
 */
package com.razorpay;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

final class CheckoutWebViewClient extends WebViewClient {

    private CheckoutActivity activity;

    CheckoutWebViewClient(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false lets the WebView load every URL itself.
        return false;
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Only the description reaches handleError, with code 2; the error code and failing URL
        // are dropped.
        this.activity.handleError(2, description);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (!CheckoutUtils.handleSslError(sslErrorHandler, sslError)) {
            // Default WebViewClient handling runs only when CheckoutUtils reports it did not
            // handle the error.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        LoadingManager.setLoading(this.activity, CheckoutActivity.isPreloadEnabled(this.activity).booleanValue());
        if (this.activity.delegate != null) {
            this.activity.delegate.onPageStarted(webView, url);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // Taken first so that the reset and cancel steps below don't count toward the load
        // duration.
        long timestamp = System.nanoTime();

        LoadingManager.reset();
        if (CheckoutActivity.getPreloadTask(this.activity) != null) {
            CheckoutActivity.getPreloadTask(this.activity).cancel();
        }

        // indexOf returning 0 means the URL starts with baseUrl; other pages skip tracking and
        // history clearing.
        if (url.indexOf(this.activity.baseUrl) == 0) {
            if (CheckoutActivity.getLoadState(this.activity) == 1) {
                HashMap hashMap = new HashMap();
                long duration = timestamp - CheckoutActivity.getStartTime(this.activity);
                hashMap.put("checkout_load_duration", duration);
                CheckoutUtils.trackDuration(duration);
                // A positive finish duration wins; the abort duration is recorded only when the
                // finish duration is not positive.
                if (CheckoutActivity.getPreloadFinishDuration(this.activity) > 0) {
                    hashMap.put("preload_finish_duration", CheckoutActivity.getPreloadFinishDuration(this.activity));
                    CheckoutUtils.trackDuration(CheckoutActivity.getPreloadFinishDuration(this.activity));
                } else if (CheckoutActivity.getPreloadAbortDuration(this.activity) > 0) {
                    hashMap.put("preload_abort_duration", CheckoutActivity.getPreloadAbortDuration(this.activity));
                    CheckoutUtils.trackDuration(CheckoutActivity.getPreloadAbortDuration(this.activity));
                }
                // Time saved by preloading compared to the full load
                long timeShavedOff = CheckoutActivity.getPreloadFinishDuration(this.activity) - duration;
                // For example, a finish duration of 300 and a load duration of 500 give -200, so
                // nothing is recorded.
                if (timeShavedOff > 0) {
                    hashMap.put("time_shaved_off", timeShavedOff);
                    CheckoutUtils.trackDuration(timeShavedOff);
                }
                Analytics.track(AnalyticsEvent.CHECKOUT_LOADED, hashMap);
            }

            if (CheckoutActivity.shouldClearHistory(this.activity)) {
                this.activity.webView.clearHistory();
                CheckoutActivity.setPreloading(this.activity, false);
            }
        }

        // The delegate is notified only on this path; with a preload client, that client gets the
        // notice instead.
        if (!PreloadConfig.preloadEnabled || CheckoutActivity.getPreloadWebViewClient(this.activity) == null) {
            if (this.activity.delegate != null) {
                this.activity.delegate.onPageFinished(webView, url);
            }
            return;
        }

        CheckoutActivity.getPreloadWebViewClient(this.activity).onPageFinished(webView, url);
    }
}
