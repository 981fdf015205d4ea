/*
 * Checks the wallet amount shown for user 1, read from the amount view once it shows the currency
 * symbol followed by the expected value.
 */
package com.elbeZa.account;

import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.userActivities.WalletActivity;

import org.junit.Test;

/** The wallet screen shows the balance the server holds for the user, or zero when it is refused. */
public class WalletTest extends ServerTestCase {

    /**
     * Builds the expected text from the currency_symbol string and the amount, e.g. the symbol
     * then 250.5, and waits until the amount view shows exactly that.
     */
    private void waitForAmount(final WalletActivity wallet, final String amount) throws Exception {
        final String expected = context.getString(R.string.currency_symbol) + amount;
        waitUntil(() -> ((TextView) wallet.findViewById(R.id.txtWalletAmount)).getText().toString().equals(expected));
    }

    @Test
    public void showsTheUsersBalanceFromTheServer() throws Exception {
        loginAs("1");
        waitForAmount(start(WalletActivity.class), "250.5");
    }

    @Test
    public void refusedRequestShowsZero() throws Exception {
        loginAs("1");
        // Overwriting the stored user id with 99 after signing in makes the request name a user
        // the server refuses, and the screen falls back to 0.0.
        SP.savePreferences(context, "USER_ID", "99");
        waitForAmount(start(WalletActivity.class), "0.0");
    }
}
