/*
 * Checks the mobile number first and then the password; it stops at the first invalid field and
 * shows that field's error. Only with both valid and a connection does requestToLogin send the
 * country code with its plus sign, the trimmed mobile number and the untrimmed password as text
 * parts. On success the first user of the reply is stored in preferences, including USER_ID, which
 * other screens send with their requests. Then the dashboard opens and this screen finishes.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityLoginBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.LoginResultInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Login with country code, mobile number and password; a success stores the user and the pharmacy's
 * details and opens the dashboard, a refusal shows the server's message.
 */
public class LoginActivity extends CustomAppCompatActivity {

    private ActivityLoginBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        GH.addEditTextChangeListener(binding.tilMobileNumber, binding.etMobileNumber);
        GH.addEditTextChangeListener(binding.tilPassword, binding.etPassword);

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is trimmed here and again when it is sent, so leading or trailing
                // spaces never reach the server.
                if (!GH.isValidMobileNumber(binding.etMobileNumber.getText().toString().trim())) {
                    GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber);
                } else if (!GH.isValidString(binding.etPassword.getText().toString())) {
                    GH.setEditTextError(getString(R.string.enter_password), binding.tilPassword);
                } else if (AppUtil.isConnected(mContext)) {
                    requestToLogin();
                }
            }
        });
    }

    private void requestToLogin() {
        // The country code picker gives the code with a plus sign, such as "+91" for India.
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), binding.ccp.getSelectedCountryCodeWithPlus());
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), binding.etMobileNumber.getText().toString().trim());
        // The password is not trimmed, here or in the check above, so spaces count as part of it.
        RequestBody password = RequestBody.create(MediaType.parse("text/plain"), binding.etPassword.getText().toString());

        // The progress stays up until one of the two callbacks dismisses it.
        showProgress(getString(R.string.requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).login(countryCode, mobile, password).enqueue(new RetrofitCallback<ArrayList<LoginResultInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<LoginResultInfo> loginResultInfos) {
                dismissProgress();
                // Only the first element of the reply list is used as the logged-in user.
                LoginResultInfo user = loginResultInfos.get(0);
                SP.savePreferences(mContext, "USER_ID", user.getUserId());
                SP.savePreferences(mContext, "USER_FIRST_NAME", user.getFirstName());
                SP.savePreferences(mContext, "USER_LAST_NAME", user.getLastName());
                SP.savePreferences(mContext, "USER_EMAIL", user.getEmail());
                SP.savePreferences(mContext, "USER_MOBILE", user.getMobile());
                SP.savePreferences(mContext, "CLIENT_NAME", user.getClientName());
                SP.savePreferences(mContext, "CLIENT_NUMBER", user.getClientNumber());
                SP.savePreferences(mContext, "CLIENT_EMAIL", user.getClientEmail());
                SP.savePreferences(mContext, "CLIENT_ADDRESS", user.getClientAddress());
                // The login state is stored as the string "SP_TRUE", not as a boolean.
                SP.savePreferences(mContext, "LOGIN_STATUS", "SP_TRUE");
                startActivity(new Intent(mContext, Dashboard.class));
                // Finishing removes the login screen, so Back from the dashboard does not return
                // to it.
                finish();
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // The server's message is shown as given, and the form stays filled so the user
                // can try again.
                DialogUtil.showMessageDialog(mContext, message);
            }
        });
    }

    @Override
    public void onResumeCalled() {
    }
}
