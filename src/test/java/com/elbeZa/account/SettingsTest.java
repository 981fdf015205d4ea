/*
 * Exercises user 1's settings screen and the profile and password screens it opens. Results are
 * read both from shared preferences and from the server's users row for user 1. The login helper
 * returns the started intent on success, or null when the server refuses and shows a dialog. The
 * tests cover a profile edit seen by a later login, and a password reset that logs out and changes
 * which password works. They also cover form refusals that send nothing, a server refusal of a
 * wrong old password, and the notification switch stored as the server reports it.
 */
package com.elbeZa.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.userActivities.EditProfileActivity;
import com.elbeZa.userActivities.LoginActivity;
import com.elbeZa.userActivities.ResetPasswordActivity;
import com.elbeZa.userActivities.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Settings, the profile edit and the password reset it opens, against the replacement server. */
public class SettingsTest extends ServerTestCase {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads a field of user 1's row as the server holds it now, so checks see what was stored, not
     * what the screen shows.
     */
    private String stored(String field) {
        return server.find("users", "user_id", "1").get(field).getAsString();
    }

    /**
     * Goes through the settings screen rather than starting the reset screen directly, so the
     * reset entry's navigation is covered too.
     */
    private ResetPasswordActivity openReset() {
        loginAs("1");
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.txtReset).performClick();
        return start(ResetPasswordActivity.class, nextStarted(settings));
    }

    /**
     * Fills the old password, its confirmation and the new password in that order, then presses
     * reset; any of them may be empty or differ to reach the refusals.
     */
    private void reset(Activity activity, String old, String confirm, String newPassword) {
        type(activity, R.id.etOld, old);
        type(activity, R.id.etOldConfirm, confirm);
        type(activity, R.id.etNew, newPassword);
        activity.findViewById(R.id.btnReset).performClick();
    }

    /**
     * Server refusals arrive after a reply, so this waits for an AlertDialog before reading its
     * message text.
     */
    private String messageDialog() throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private Intent login(String mobile, String password) throws Exception {
        final LoginActivity login = start(LoginActivity.class);
        type(login, R.id.etMobileNumber, mobile);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        // Either outcome ends the wait: a started activity on success or an AlertDialog on
        // refusal, so a failed login does not hang; nextStarted then gives the intent or null.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return nextStarted(login);
    }

    @Test
    public void editedProfileIsStoredOnTheServerAndALaterLoginShowsIt() throws Exception {
        loginAs("1");
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.txtEditProfile).performClick();
        EditProfileActivity edit = start(EditProfileActivity.class, nextStarted(settings));
        assertEquals("Asha", text(edit, R.id.etUsername));
        assertEquals("asha@example.com", text(edit, R.id.etEmail));
        assertEquals("9876543210", text(edit, R.id.etMobileNumber));

        type(edit, R.id.etUsername, "Asha K");
        type(edit, R.id.etEmail, "asha.k@example.com");
        type(edit, R.id.etMobileNumber, "9876500000");
        edit.findViewById(R.id.btnUpdate).performClick();
        // Waiting on the saved email gives the update reply time to be handled before the toast
        // and the server row are read.
        waitUntil(() -> SP.getPreferences(context, "USER_EMAIL").equals("asha.k@example.com"));
        assertEquals("Profile Updated successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha K", stored("first_name"));

        // Clearing every preference drops the local session, so the login that follows must
        // succeed with the new mobile number alone, which shows the edit reached the server.
        SP.removeAllSharedPreferences(context);
        assertEquals(Dashboard.class.getName(), login("9876500000", "asha123").getComponent().getClassName());
        assertEquals("Asha K", SP.getPreferences(context, "USER_FIRST_NAME"));
        assertEquals("9876500000", SP.getPreferences(context, "USER_MOBILE"));
    }

    @Test
    public void resetChangesThePasswordLogsOutAndOnlyTheNewOneLogsIn() throws Exception {
        final ResetPasswordActivity resetScreen = openReset();
        reset(resetScreen, "asha123", "asha123", "fresh456");
        waitUntil(() -> shadowOf(resetScreen).peekNextStartedActivity() != null);

        assertEquals("fresh456", stored("password"));
        // An empty USER_ID is how the logged-out state appears in preferences.
        assertEquals("", SP.getPreferences(context, "USER_ID"));
        Intent next = nextStarted(resetScreen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both flags together start the login screen in a fresh task with the earlier back stack
        // cleared, so back cannot return to signed-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        // The old password no longer works: no activity starts and the refusal dialog appears
        // instead.
        assertNull(login("9876543210", "asha123"));
        assertEquals("Invalid mobile number or password", messageDialog());
        assertEquals(Dashboard.class.getName(), login("9876543210", "fresh456").getComponent().getClassName());
    }

    @Test
    public void emptyOrMismatchedFieldsAreRefusedAndSendNothing() throws Exception {
        ResetPasswordActivity resetScreen = openReset();
        // An empty new password is caught in the form with a toast; the next call then sets the
        // confirmation one letter short to reach the mismatch case.
        reset(resetScreen, "asha123", "asha123", "");
        assertEquals("Enter require fields", ShadowToast.getTextOfLatestToast());
        reset(resetScreen, "asha123", "asha12", "fresh456");
        assertEquals("Password mismatch", ShadowToast.getTextOfLatestToast());
        // settle runs whatever is queued, so the unchanged password, the absent dialog and the
        // kept USER_ID show no request was made.
        settle();

        assertEquals("asha123", stored("password"));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("1", SP.getPreferences(context, "USER_ID"));
    }

    @Test
    public void wrongOldPasswordIsRefusedByTheServerAndKeepsTheOldOne() throws Exception {
        ResetPasswordActivity resetScreen = openReset();
        // The old password and its confirmation match, so the form lets the request through and
        // the refusal must come from the server.
        reset(resetScreen, "guess99", "guess99", "fresh456");

        assertEquals("Old password is incorrect", messageDialog());
        assertEquals("asha123", stored("password"));
        assertEquals("1", SP.getPreferences(context, "USER_ID"));
        assertNull(nextStarted(resetScreen));
    }

    @Test
    public void notificationSwitchStoresTheServersAnswer() throws Exception {
        loginAs("1");
        SettingActivity settings = start(SettingActivity.class);
        android.widget.CompoundButton toggle = settings.findViewById(R.id.switchNotification);
        // The switch starts checked for user 1, so the first click turns notifications off and the
        // second turns them back on.
        assertEquals(true, toggle.isChecked());

        toggle.performClick();
        // Preferences hold the state as SP_FALSE or SP_TRUE while the server row holds off or on,
        // and both are checked after each click.
        waitUntil(() -> SP.getPreferences(context, "NOTIFICATION_STATUS").equals("SP_FALSE"));
        assertEquals("off", stored("notification_status"));

        toggle.performClick();
        waitUntil(() -> SP.getPreferences(context, "NOTIFICATION_STATUS").equals("SP_TRUE"));
        assertEquals("on", stored("notification_status"));
    }
}
