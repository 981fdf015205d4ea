/*
 * Checks the notification list for user 1. The two seeded notifications are shown, both with the
 * unseen background colour, and a tap is routed by the notification's kind. The pending one shows
 * an explanatory dialog and starts nothing. The delivered one opens the order details with its id
 * and status, marks it seen on the server, updates the stored count and makes the list reload with
 * a new adapter.
 */
package com.elbeZa.account;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.userActivities.NotificationActivity;
import com.elbeZa.userActivities.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The user's notifications from the server: unseen rows marked, a tap routed by the adapter and marked seen. */
public class NotificationTest extends ServerTestCase {

    /**
     * A row counts as unseen only when its background is a plain ColorDrawable of
     * colorGrayLightAlpha; any other drawable, or none, counts as seen.
     */
    private boolean unseenColour(View row) {
        Drawable background = row.getBackground();
        return background instanceof ColorDrawable
                && ((ColorDrawable) background).getColor() == context.getResources().getColor(R.color.colorGrayLightAlpha);
    }

    @Test
    public void listsTheUsersNotificationsAndATapOpensTheOrderAndMarksItSeen() throws Exception {
        loginAs("1");
        NotificationActivity screen = start(NotificationActivity.class);
        final RecyclerView list = screen.findViewById(R.id.rvRecyclerList);
        waitUntil(() -> list.getAdapter() != null);
        // Kept so the test can tell when the screen has replaced the adapter after the tap was
        // reported to the server.
        final RecyclerView.Adapter first = list.getAdapter();
        assertEquals(2, first.getItemCount());

        View delivered = row(list, 0);
        View pending = row(list, 1);
        assertEquals("Order delivered", ((TextView) delivered.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(unseenColour(delivered));
        assertTrue(unseenColour(pending));

        pending.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.your_order_is_pending_to_verify_with_price_quotation_we_will_send_you_quotation_to_confirm_your_order),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // nextStarted returns null here, which shows the pending notification only informs and
        // does not navigate.
        assertNull(nextStarted(screen));

        delivered.performClick();
        Intent details = nextStarted(screen);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("order_id"));
        assertEquals("Delivered", details.getStringExtra("order_status"));
        // The reload is detected by adapter identity, because the same two rows remain; the seen
        // flags and the count are checked only after it.
        waitUntil(() -> list.getAdapter() != first);

        // TOTAL_NOTIFICATION is kept as a string preference, so it is compared with "1" and not
        // with a number.
        assertEquals("1", SP.getPreferences(context, "TOTAL_NOTIFICATION"));
        assertEquals("1", server.find("notifications", "notification_id", "2").get("user_show").getAsString());
        // Row 0 is the delivered notification and row 1 the pending one, so only the tapped row
        // loses the unseen colour.
        assertFalse(unseenColour(row(list, 0)));
        assertTrue(unseenColour(row(list, 1)));
    }
}
