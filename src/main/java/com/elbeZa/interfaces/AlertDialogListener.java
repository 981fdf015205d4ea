/*
 * Callback reporting an alert dialog event, with true for the positive choice.
 */
package com.elbeZa.interfaces;

public interface AlertDialogListener {
    void onAlertDialogEventChanged(boolean isPositive);
}
