/*
 * Shows a progress layout in a dialog styled with the transparent progress theme.
 */
package com.elbeZa.generalHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elbeZa.R;

public class SpinnerDialog extends Dialog {
    private Context mContext;

    public SpinnerDialog(Context context) {
        super(context, R.style.TransparentProgressDialog);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.prrogress_dialog);
        // Back presses and outside touches cannot dismiss the dialog, so the caller must close it
        // explicitly.
        setCancelable(false);

    }

    @Override
    public void cancel() {
        super.cancel();
    }
}
