package com.elbeZa.generalHelper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored preferences: a missing key reads as "" so that callers can compare the result
 * directly.
 */
public class SP {
    private static final String PREFERENCES_NAME = "elbeZa_preferences";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getPreferences(Context context, String key) {
        return getSharedPreferences(context).getString(key, "");
    }

    public static void savePreferences(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void removeAllSharedPreferences(Context context) {
        getSharedPreferences(context).edit().clear().apply();
    }
}
