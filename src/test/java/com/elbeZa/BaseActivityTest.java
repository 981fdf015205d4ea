/*
 * Checks, against the stub server, that a list screen started with no network shows the shared
 * error panel with the offline message and a retry label. It then checks that a retry, once the
 * network is back, hides the panel and fills the list with one row per promo code the server
 * holds.
 */
package com.elbeZa;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.databinding.ActivityRecyclerViewBinding;
import com.elbeZa.userActivities.OffersListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BaseActivityTest extends ServerTestCase {

    @Test
    public void offlineListShowsTheErrorPanelWhoseRetryCallsTheScreensReload() throws Exception {
        loginAs("1");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        OffersListActivity offers = start(OffersListActivity.class);
        // The screen's binding is looked up from the first child of the content frame, the root
        // view it inflated.
        final ActivityRecyclerViewBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) offers.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals(View.VISIBLE, binding.includedError.llError.getVisibility());
        assertEquals(View.GONE, binding.rvRecyclerList.getVisibility());
        assertEquals(context.getString(R.string.str_no_internet_connection_found), binding.includedError.txtError.getText().toString());
        assertEquals(context.getString(R.string.retry), binding.includedError.btnError.getText().toString());

        // The saved network info is put back before the retry, so the reload takes the online
        // path.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        binding.includedError.btnError.performClick();
        // Replies arrive on the main looper, which waitUntil idles until the adapter is set.
        waitUntil(() -> binding.rvRecyclerList.getAdapter() != null);

        assertEquals(View.GONE, binding.includedError.llError.getVisibility());
        assertEquals(server.table("promo_codes").size(), binding.rvRecyclerList.getAdapter().getItemCount());
    }
}
