/*
 * Tests the ask-a-pharmacist screen with user 1 signed in. The ask helper starts the activity,
 * types a question and presses submit. Each test then checks some of the following: the user
 * fields the screen prefills, what the server's questions table holds, the dialog or field error
 * shown, and the intents started afterwards. A valid question ends in a stored row, a cleared
 * question field and a dialog whose negative button leads to the dashboard. A tap on the pharmacy
 * number opens the dialler, while a too-short question is stopped on its field and nothing is
 * sent.
 */
package com.elbeZa.account;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.userActivities.AskPharmacistActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The question to the pharmacist: prefilled, checked, stored by the server, and the pharmacy's number dialled. */
public class AskPharmacistTest extends ServerTestCase {

    private static String text(AskPharmacistActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Signs in as user 1 before starting, since the assertions expect the name, email and mobile
     * of that user in the form. The submit click returns at once, so callers wait or settle before
     * checking what the server stored.
     */
    private AskPharmacistActivity ask(String question) {
        loginAs("1");
        AskPharmacistActivity ask = start(AskPharmacistActivity.class);
        ((EditText) ask.findViewById(R.id.etQuestion)).setText(question);
        ask.findViewById(R.id.btnSubmitQuestion).performClick();
        return ask;
    }

    @Test
    public void questionIsStoredAndConfirmedAndTheNumberDialsThePharmacy() throws Exception {
        AskPharmacistActivity ask = ask("Can I take vitamin D with paracetamol?");
        assertEquals("Asha Patel", text(ask, R.id.etUsername));
        assertEquals("asha@example.com", text(ask, R.id.etEmail));
        assertEquals("9876543210", text(ask, R.id.etMobile));
        assertEquals("elbeZa Pharmacy", text(ask, R.id.txtClientName));

        // The confirmation dialog appears only after the reply, so the questions table is read
        // after this wait and not before it.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        JsonObject stored = server.table("questions").get(0).getAsJsonObject();
        assertEquals("Can I take vitamin D with paracetamol?", stored.get("question").getAsString());
        assertEquals("Asha Patel", stored.get("user_name").getAsString());
        assertEquals("", text(ask, R.id.etQuestion));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.your_question),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button is the one that leads on to the dashboard. settle lets the work of
        // that click finish before the started intent is read.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(Dashboard.class.getName(), nextStarted(ask).getComponent().getClassName());

        ask.findViewById(R.id.txtClientNumber).performClick();
        Intent dial = nextStarted(ask);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+911234567890", dial.getDataString());
    }

    /**
     * A hyphen in the mail domain must pass the email check; the only evidence needed is that
     * exactly one question reaches the server.
     */
    @Test
    public void aMailDomainWithAHyphenIsAccepted() throws Exception {
        loginAs("1");
        AskPharmacistActivity ask = start(AskPharmacistActivity.class);
        ((EditText) ask.findViewById(R.id.etEmail)).setText("asha@lake-view.in");
        ((EditText) ask.findViewById(R.id.etQuestion)).setText("Can I take vitamin D with paracetamol?");
        ask.findViewById(R.id.btnSubmitQuestion).performClick();
        waitUntil(() -> server.table("questions").size() == 1);
    }

    @Test
    public void tooShortQuestionIsRefusedOnItsField() throws Exception {
        AskPharmacistActivity ask = ask("Dose?");
        // settle runs anything still queued, so an empty table and no dialog mean nothing was
        // sent, not that a reply is still pending.
        settle();

        assertEquals("Please enter valid question.",
                ((android.support.design.widget.TextInputLayout) ask.findViewById(R.id.tilQuestion)).getError().toString());
        assertEquals(0, server.table("questions").size());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
