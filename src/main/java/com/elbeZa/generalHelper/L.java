/*
 * Shows short toasts and writes error messages to the log under one shared tag.
 */
package com.elbeZa.generalHelper;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class L {
    private static final String TAG = "elbeZa";

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(String message) {
        // String.valueOf turns a null message, such as from an exception without one, into the
        // text "null" before logging.
        Log.e(TAG, String.valueOf(message));
    }
}
