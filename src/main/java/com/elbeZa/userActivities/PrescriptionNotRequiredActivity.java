/*
 * Shows a screen saying no prescription is needed, with a toolbar titled from the no_prescription
 * string and a call prompt built from a stored client number.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityPrescriptionNotRequiredBinding;
import com.elbeZa.generalHelper.SP;

public class PrescriptionNotRequiredActivity extends CustomAppCompatActivity {

    ActivityPrescriptionNotRequiredBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        binding = DataBindingUtil.setContentView(PrescriptionNotRequiredActivity.this, R.layout.activity_prescription_not_required);

        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.no_prescription));

        // Joins the call_us text and the value stored under CLIENT_NUMBER with one space, and
        // shows that value as it is stored.
        binding.txtcall.setText(String.format("%s %s", getString(R.string.call_us), SP.getPreferences(mContext, "CLIENT_NUMBER")));
    }

    /**
     * Nothing to refresh on resume, since the label is set once in onCreate.
     */
    @Override
    public void onResumeCalled() {

    }

}
