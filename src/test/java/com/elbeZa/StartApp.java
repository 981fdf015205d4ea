/*
 * Drives the app under Robolectric the way a user's first run goes. The splash screen is built and
 * the main looper advanced three seconds. The intro's get-started button leads to login, a login
 * with the seeded mobile number and password leads to the dashboard, and the dashboard's lists are
 * then laid out and printed. Each hop launches, through start, the intent the previous activity
 * started, so the steps must run in this order. waitUntil gates the two points that depend on a
 * server reply.
 */
package com.elbeZa;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbeZa.databinding.ActivityLoginBinding;
import com.elbeZa.databinding.ContentDashboardBinding;
import com.elbeZa.databinding.DashboardBinding;
import com.elbeZa.userActivities.IntroScreenActvity;
import com.elbeZa.userActivities.LoginActivity;
import com.elbeZa.userActivities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): plays the host's part. It starts the replacement server and the app from its
 * launcher activity, walks the first run as a user would (intro, login as a seeded user) and prints what the
 * dashboard then shows. Run with: mvn -q test -Dtest=StartApp
 */
public class StartApp extends ServerTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("Server: " + System.getProperty("elbeza.server"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper by three seconds of fake time so that work the splash
        // screen scheduled on it runs; only then does nextStarted(splash) have an intent to
        // return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        IntroScreenActvity intro = start(IntroScreenActvity.class, nextStarted(splash));
        intro.findViewById(R.id.btnGetStarted).performClick();

        final LoginActivity login = start(LoginActivity.class, nextStarted(intro));
        // The login layout is data-bound, so its binding is taken from the first child of the
        // content frame and its fields are reached through it rather than by view ids.
        ActivityLoginBinding loginBinding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        loginBinding.etMobileNumber.setText("9876543210");
        loginBinding.etPassword.setText("asha123");
        loginBinding.btnLogin.performClick();
        // Login depends on the server's answer, so the next activity is only peeked here without
        // being consumed; nextStarted below takes it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = nextStarted(login);
        Dashboard dashboard = start(Dashboard.class, next);
        final ContentDashboardBinding content = ((DashboardBinding) DataBindingUtil.getBinding(
                ((ViewGroup) dashboard.findViewById(android.R.id.content)).getChildAt(0))).includedDashboard;
        // The category adapter is set only after the dashboard data has come back, so its presence
        // is the signal that the lists can be read.
        waitUntil(() -> content.rvCategoryList.getAdapter() != null);

        System.out.println("Dashboard of " + dashboard.getSupportActionBar().getTitle());
        System.out.println("Offer and banner pages: " + content.vpMedicalOffers.getAdapter().getCount());
        print("Categories", content.rvCategoryList, R.id.txtCategoryName);
        print("Seasonal products", content.rvSeasonalProducts, R.id.txtProductName);
        print("Top-selling products", content.rvTopSellingProducts, R.id.txtProductName);
        print("Popular products", content.rvPopularProducts, R.id.txtProductName);
        print("Blogs", content.rvBlog, R.id.txtBlog);
    }

    /**
     * Prints one line per list: the title, then each adapter position's text as [text], or ? where
     * no view holder is bound at that position. The list is first measured and laid out in a wide
     * 4000 by 1000 box, because a RecyclerView that was never laid out has no holders; items that
     * still fall outside the box print as ?. Example: three bound categories print "Categories:
     * [a] [b] [c]".
     */
    private void print(String title, RecyclerView list, int textId) {
        list.measure(0, 0);
        list.layout(0, 0, 4000, 1000);
        StringBuilder line = new StringBuilder(title + ":");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            line.append(holder == null ? " ?" : " [" + ((TextView) holder.itemView.findViewById(textId)).getText() + "]");
        }
        System.out.println(line);
    }
}
