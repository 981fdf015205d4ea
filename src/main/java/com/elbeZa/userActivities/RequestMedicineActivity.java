/*
 * Lets a signed-in user request a medicine. The form is prefilled from stored preferences, checked
 * field by field on submit, then sent to the server as plain-text request parts, with a progress
 * indicator shown until the callback arrives. onCreate wires the views and listeners. The submit
 * button leads to requestToSendQuestion, which validates the form and then calls
 * requestToSubmitQuestion, which posts it. The binding is set in onCreate and read by both later
 * methods, so onCreate must run first.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityRequestMedicineBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class RequestMedicineActivity extends CustomAppCompatActivity {

    private ActivityRequestMedicineBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_medicine);
        implementToolbar(binding.contentToolbar.mToolBar, getString(R.string.re_medicine));

        // These are only starting values. The user can edit them, and validation and upload read
        // the fields, not the stored preferences.
        binding.etUsername.setText(String.format("%s %s", SP.getPreferences(mContext,
                "USER_FIRST_NAME"), SP.getPreferences(mContext, "USER_LAST_NAME")));
        binding.etEmail.setText(SP.getPreferences(mContext, "USER_EMAIL"));
        binding.etMobile.setText(SP.getPreferences(mContext, "USER_MOBILE"));
        binding.txtClientNumber.setText(String.format("%s %s", getString(R.string.call_us),
                SP.getPreferences(mContext, "CLIENT_NUMBER")));
        binding.txtClientEmail.setText(String.format("%s %s", getString(R.string.email_us),
                SP.getPreferences(mContext, "CLIENT_EMAIL")));

        binding.btnSubmitQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked here and again after validation. If the device is
                // offline at this point, the click does nothing visible, because the toast exists
                // only in the inner check.
                if (AppUtil.isConnected(mContext))
                    requestToSendQuestion();
            }
        });

        GH.addEditTextChangeListener(binding.tilEmail, binding.etEmail);
        GH.addEditTextChangeListener(binding.tilMobile, binding.etMobile);
        GH.addEditTextChangeListener(binding.tilQuestion, binding.etQuestion);
        GH.addEditTextChangeListener(binding.tilQty, binding.etQty);
        GH.addEditTextChangeListener(binding.tilUsername, binding.etUsername);
    }

    /**
     * Only the first failing rule shows an error, checked in the order name, mobile, medicine.
     * Email and quantity are never validated. Example: the name "Raj" trims to 3 characters, so it
     * fails the length rule even though it is not empty.
     */
    private void requestToSendQuestion() {
        if (binding.etUsername.getText().toString().trim().equals("")) {
            binding.tilUsername.setErrorEnabled(true);
            binding.tilUsername.setError("Name can't be empty.");
        } else if (binding.etUsername.getText().toString().trim().length() < 4) {
            binding.tilUsername.setErrorEnabled(true);
            binding.tilUsername.setError("Your name is too short.");
        } else if (binding.etMobile.getText().toString().trim().equals("")) {
            binding.tilMobile.setErrorEnabled(true);
            binding.tilMobile.setError("Mobile no can't be empty.");
        } else if (!GH.isValidMobileNumber(binding.etMobile.getText().toString().trim())) {
            binding.tilMobile.setErrorEnabled(true);
            binding.tilMobile.setError("Enter valid mobile no.");
        } else if (binding.etQuestion.getText().toString().trim().equals("") || binding.etQuestion.getText().toString().trim().length() < 2) {
            binding.tilQuestion.setErrorEnabled(true);
            binding.tilQuestion.setError("Please enter valid medicine name.");
        } else {
            if (AppUtil.isConnected(mContext))
                requestToSubmitQuestion();
            else {
                L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
            }
        }
    }

    /**
     * Field text is sent untrimmed, unlike the trimmed values that validation checked. The parts
     * go in the order user id, name, mobile, medicine, quantity.
     */
    private void requestToSubmitQuestion() {
        showProgress(getString(R.string.requesting), true);

        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), binding.etMobile.getText().toString());
        RequestBody medicineName = RequestBody.create(MediaType.parse("text/plain"), binding.etQuestion.getText().toString());
        RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), binding.etUsername.getText().toString());
        RequestBody quantity = RequestBody.create(MediaType.parse("text/plain"), binding.etQty.getText().toString());
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestformedicine(userId,userName, mobile, medicineName,quantity).enqueue(new RetrofitCallback<ResponseBody>(mContext) {
            @Override
            public void onSuccess(ResponseBody response) {
                // Both callbacks dismiss the progress indicator; a path that skipped this would
                // leave it showing.
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, "Your request for medicine has been submitted successfully!");
                // Only the medicine and quantity fields are cleared, so the contact details stay
                // filled for another request.
                binding.etQuestion.setText("");
                binding.etQty.setText("");
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, msg);
            }
        });
    }

    /**
     * Nothing needs refreshing when the screen resumes.
     */
    @Override
    public void onResumeCalled() {
    }
}
