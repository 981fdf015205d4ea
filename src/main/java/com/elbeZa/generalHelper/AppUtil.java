/*
 * Static helpers for activities: a connectivity check that shows a dialog when the device is
 * offline, today's date as a string, switching the language between "en" and "hi" (stored through
 * SP), dynamic launcher shortcuts, enabling or disabling a component, and suffixing order ids for
 * reorders. changeLocalization relies on setLocalization, and both change locale state for the
 * whole process.
 */
package com.elbeZa.generalHelper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.elbeZa.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AppUtil {

    /**
     * When there is no connection, this shows a dialog itself before returning false, so callers
     * need no message of their own.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (!isConnected) {
            DialogUtil.showMessageDialog(context, context.getString(R.string.no_internet_connection_found));
        }
        return isConnected;
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and isConnected treats that
        // as offline.
        return cm.getActiveNetworkInfo();
    }

    public static String getTodayTimeString() {
        // Locale.US keeps the digits Western even after setLocalization has changed the default
        // locale.
        return new SimpleDateFormat(Constants.DATE_FORMAT, Locale.US).format(new Date(System.currentTimeMillis()));
    }

    //static method to change language
    public static void changeLocalization(Activity activity) {

        String localization = SP.getPreferences(activity, "SELECTED_LANGUAGE");

        // The language toggles: a stored "en" (in any case) becomes "hi", and any other value
        // becomes "en".
        String localizationChange = localization.equalsIgnoreCase("en") ? "hi" : "en";
        Intent intent = new Intent(activity.getString(R.string.broadcast_language_changed));
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

        SP.savePreferences(activity, "SELECTED_LANGUAGE", localizationChange);
        setLocalization(activity, localizationChange);

        // Recreating the activity reloads its views so their strings come from the new locale.
        activity.recreate();

    }

    public static void setLocalization(Activity context, String localization) {
        Locale mLocale = new Locale(localization);
        // This changes the JVM default locale as well, which affects every locale-dependent format
        // that does not name a locale explicitly.
        Locale.setDefault(mLocale);
        Configuration config = new Configuration();
        config.locale = mLocale;
        // Only the application's resources are updated; the activity shows the change after it is
        // recreated.
        context.getApplicationContext().getResources().updateConfiguration(config, null);

    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    public static void createTempShortcut(@NonNull Activity activity,
                                          Class targetActivity,
                                          String shortLabel,
                                          @DrawableRes int iconResourceId,
                                          String shortcutId) {

        // The runtime check is what protects devices below API 25; @TargetApi only quiets lint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);

            ShortcutInfo shortcut = new ShortcutInfo.Builder(activity, shortcutId)
                    .setShortLabel(shortLabel)
                    .setLongLabel(shortLabel)
                    .setIcon(Icon.createWithResource(activity, iconResourceId))
                    .setIntent(new Intent(activity, targetActivity).setAction("shortCut"))
                    .build();

            // Adding a shortcut with an existing shortcutId replaces that shortcut.
            shortcutManager.addDynamicShortcuts(Arrays.asList(shortcut));

        }
    }

    public static void createEnableDisableBrodCast(Context mContext, int state, Class aClass) {
        // state should be one of the PackageManager COMPONENT_ENABLED_STATE values; DONT_KILL_APP
        // keeps the app's process running while the change is applied.
        mContext.getPackageManager().setComponentEnabledSetting(new ComponentName(mContext, aClass),
                state, PackageManager.DONT_KILL_APP);
    }

    public static String getOrderIdForReorder(String orderId) {
        // nextInt(1000) returns 0 to 999, so "A12" might become "A12_457"; suffixes can repeat
        // across calls.
        int random = new Random().nextInt(1000);
        return orderId + "_" + random;
    }
}
