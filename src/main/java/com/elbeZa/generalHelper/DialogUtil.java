/*
 * Builds and shows AlertDialogs from a context. One method shows a message with a single OK
 * button. The other shows a dialog that cannot be cancelled, with up to two buttons, and reports
 * the chosen button to an AlertDialogListener as true or false.
 */
package com.elbeZa.generalHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.elbeZa.R;
import com.elbeZa.interfaces.AlertDialogListener;

public class DialogUtil {

    /**
     * The OK button has no listener, so pressing it only closes the dialog; the caller hears
     * nothing.
     */
    public static void showMessageDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Shows a two-button dialog; the listener hears true for the positive button and false for the
     * negative one. An empty button text leaves that button out.
     */
    public static void showAlertDialogForEvent(String title, String message, String positive, String negative,
                                               Context context, final AlertDialogListener listener) {
        // With cancellable off, the back key and touches outside do not close the dialog, so it
        // ends only through one of its buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        // isEmpty is called directly, so the button texts must not be null.
        if (!positive.isEmpty()) {
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog closes itself after either button. The listener runs only once
                    // per dialog, with true here and false for the negative button.
                    listener.onAlertDialogEventChanged(true);
                }
            });
        }
        if (!negative.isEmpty()) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onAlertDialogEventChanged(false);
                }
            });
        }
        builder.show();
    }
}
