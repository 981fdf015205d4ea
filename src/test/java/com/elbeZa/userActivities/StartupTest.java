/*
 * Robolectric tests of the app's startup flow: where the splash sends a first start and a
 * logged-in start, the intro, what the login form does with good, wrong and empty input, and the
 * dashboard filled from the server's data. Each test starts an activity and acts on its views. It
 * waits for any work that answers asynchronously, then checks preference values, the latest dialog
 * and the intent the activity started next.
 */
package com.elbeZa.userActivities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.databinding.ActivityLoginBinding;
import com.elbeZa.databinding.ContentDashboardBinding;
import com.elbeZa.databinding.DashboardBinding;
import com.elbeZa.generalHelper.SP;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StartupTest extends ServerTestCase {

    /**
     * Starts the splash and advances the paused main looper by three seconds, so any routing it
     * posts with a delay of up to that long runs; returns the intent it started next.
     */
    private Intent routeFromSplash() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return nextStarted(splash);
    }

    @Test
    public void firstStartGoesFromSplashThroughTheIntroToTheLogin() {
        Intent intro = routeFromSplash();
        assertEquals(IntroScreenActvity.class.getName(), intro.getComponent().getClassName());

        // The intro is started with the very intent the splash produced, so whatever the splash
        // put in it reaches the intro.
        IntroScreenActvity introScreen = start(IntroScreenActvity.class, intro);
        introScreen.findViewById(R.id.btnGetStarted).performClick();

        assertEquals("SP_TRUE", SP.getPreferences(context, "INTRO_SCREEN"));
        assertEquals(LoginActivity.class.getName(), nextStarted(introScreen).getComponent().getClassName());
    }

    /**
     * Fills and submits the login form through the layout's binding, found on the first child of
     * android.R.id.content, the root the layout was set as; the binding is returned so a test can
     * read field errors afterwards.
     */
    private ActivityLoginBinding loginWith(LoginActivity login, String mobile, String password) {
        ActivityLoginBinding binding = android.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.etMobileNumber.setText(mobile);
        binding.etPassword.setText(password);
        binding.btnLogin.performClick();
        return binding;
    }

    @Test
    public void seededUserLogsInAndTheDashboardShowsTheServersCategoriesAndProducts() throws Exception {
        final LoginActivity login = start(LoginActivity.class);
        loginWith(login, "9876543210", "asha123");
        // Login answers asynchronously; peekNextStartedActivity only looks and does not consume,
        // so nextStarted below still gets the intent.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals("SP_TRUE", SP.getPreferences(context, "LOGIN_STATUS"));
        assertEquals("1", SP.getPreferences(context, "USER_ID"));
        assertEquals("+911234567890", SP.getPreferences(context, "CLIENT_NUMBER"));
        Intent dashboardIntent = nextStarted(login);
        assertEquals(Dashboard.class.getName(), dashboardIntent.getComponent().getClassName());

        Dashboard dashboard = start(Dashboard.class, dashboardIntent);
        final ContentDashboardBinding content = ((DashboardBinding) android.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) dashboard.findViewById(android.R.id.content)).getChildAt(0))).includedDashboard;
        // The category list gets its adapter only once the dashboard's data has arrived, so the
        // counts are read after that.
        waitUntil(() -> content.rvCategoryList.getAdapter() != null);

        assertEquals(server.table("categories").size(), content.rvCategoryList.getAdapter().getItemCount());
        RecyclerView popular = content.rvPopularProducts;
        // findViewHolderForAdapterPosition finds only laid-out children, so the list is measured
        // and laid out in a 2000 by 800 box first; without this the holder for position 0 would be
        // null.
        popular.measure(0, 0);
        popular.layout(0, 0, 2000, 800);
        assertEquals(3, popular.getAdapter().getItemCount());
        TextView name = popular.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtProductName);
        assertEquals("Paracetamol 500mg", name.getText().toString());
    }

    @Test
    public void wrongPasswordStaysOnTheLoginWithTheServersMessage() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        loginWith(login, "9876543210", "wrong");
        // The test expects the server's failure text in an AlertDialog, with no login status
        // stored and no next activity.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Invalid mobile number or password", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("", SP.getPreferences(context, "LOGIN_STATUS"));
        assertNull(nextStarted(login));
    }

    @Test
    public void emptyMobileShowsItsErrorAndSendsNothing() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ActivityLoginBinding binding = loginWith(login, "", "asha123");
        settle();

        // An empty mobile is caught before sending: its error is set on the mobile field's layout,
        // no dialog appears and no activity starts.
        assertEquals(context.getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted(login));
    }

    @Test
    public void loggedInStartGoesStraightToTheDashboard() {
        // With user 1 logged in before the splash starts, the splash is expected to route to the
        // dashboard instead of the intro.
        loginAs("1");

        assertEquals(Dashboard.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
