package com.elbeZa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.stubserver.PharmacyServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh in-process replacement server, which the app reaches through the
 * elbeza.server setting; helpers wait for replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected PharmacyServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        // ButterKnife ignores clicks until a posted runnable re-enables them; one dropped with an earlier
        // test's looper would leave them ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // One LocalBroadcastManager serves the process; one left from an earlier test still holds its screens' receivers.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        server = new PharmacyServer();
        System.setProperty(RetrofitBuilder.SERVER_PROPERTY, server.start());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RetrofitBuilder.SERVER_PROPERTY);
    }

    /** The network drops: every request fails until online(). */
    protected void offline() {
        server.stop();
    }

    /** The network is back; the server answers at its new address. */
    protected void online() throws Exception {
        System.setProperty(RetrofitBuilder.SERVER_PROPERTY, server.start());
    }

    /** Stores what a login of the seeded user stores, as LoginActivity does. */
    protected void loginAs(String userId) {
        JsonObject user = server.find("users", "user_id", userId);
        SP.savePreferences(context, "INTRO_SCREEN", "SP_TRUE");
        SP.savePreferences(context, "LOGIN_STATUS", "SP_TRUE");
        SP.savePreferences(context, "USER_ID", userId);
        SP.savePreferences(context, "USER_FIRST_NAME", user.get("first_name").getAsString());
        SP.savePreferences(context, "USER_LAST_NAME", user.get("last_name").getAsString());
        SP.savePreferences(context, "USER_EMAIL", user.get("email").getAsString());
        SP.savePreferences(context, "USER_MOBILE", user.get("mobile").getAsString());
        JsonObject pharmacy = server.store.getAsJsonObject("pharmacy");
        SP.savePreferences(context, "CLIENT_NAME", pharmacy.get("client_name").getAsString());
        SP.savePreferences(context, "CLIENT_NUMBER", pharmacy.get("client_number").getAsString());
        SP.savePreferences(context, "CLIENT_EMAIL", pharmacy.get("client_email").getAsString());
        SP.savePreferences(context, "CLIENT_ADDRESS", pharmacy.get("client_address").getAsString());
    }

    /** Runs the main looper until the condition holds (replies arrive on it), failing after ten seconds. */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            Thread.sleep(20);
        }
    }

    /** Lets pending replies arrive for a while, for checks that nothing changes. */
    protected void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(context, activityClass));
    }

    /** The activity the given one started last, as an Intent. */
    protected Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lays the list out 1080 pixels wide and height pixels high. */
    private static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** The list's row at position, laid out. */
    protected static View row(RecyclerView list, int position) {
        layOut(list, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the list, laid out 800 pixels high, to its top and then down to its end, as a user does. */
    protected static void scrollToEnd(RecyclerView list) {
        layOut(list, 800);
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
