/*
 * Lets the user change the name, email and mobile number kept in preferences, and sends them to
 * the server with the stored user id. A tap on update validates the fields and, if the device is
 * online, posts them. The server's reply, not the typed text, is written back to the same
 * preference keys that other screens read.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityEditProfileBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.UserDetail;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditProfileActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private ActivityEditProfileBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.edit_profile));
        binding.etMobileNumber.setText(SP.getPreferences(mContext, "USER_MOBILE"));
        binding.etUsername.setText(SP.getPreferences(mContext, "USER_FIRST_NAME"));
        binding.etEmail.setText(SP.getPreferences(mContext, "USER_EMAIL"));
        binding.imgProfile.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
        GH.addEditTextChangeListener(binding.tilEmail, binding.etEmail);
        GH.addEditTextChangeListener(binding.tilMobileNumber, binding.etMobileNumber);
    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdate:
                // An invalid form gets only the field error. When offline, the tap is ignored with
                // no message.
                if (isValidData())
                    if (AppUtil.isConnected(mContext)) {
                        requestToUpdateProfile();
                    }
                break;
        }
    }

    private void requestToUpdateProfile() {
        // The progress dialog stays until one of the callbacks dismisses it, and both do so before
        // anything else.
        showProgress("Updating", true);
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        // All three values are trimmed before sending, matching the trimmed strings that
        // isValidData checked.
        RequestBody first_name = RequestBody.create(MediaType.parse("text/plain"), binding.etUsername.getText().toString().trim());
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), binding.etEmail.getText().toString().trim());
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), binding.etMobileNumber.getText().toString().trim());

        RetrofitBuilder.getInstance().getRetrofit(mContext).editUserDetails(user_id, first_name, email, mobile).enqueue(new RetrofitCallback<List<UserDetail>>(mContext) {
            @Override
            public void onSuccess(List<UserDetail> userDetails) {
                dismissProgress();
                // Only the first user record in the reply is used. Its name is saved as
                // USER_FIRST_NAME, which AskPharmacistActivity joins with the last name when
                // prefilling its form.
                SP.savePreferences(mContext, "USER_FIRST_NAME", userDetails.get(0).getName());
                SP.savePreferences(mContext, "USER_EMAIL", userDetails.get(0).getEmail());
                SP.savePreferences(mContext, "USER_MOBILE", userDetails.get(0).getMobile());
                L.showToast(mContext, "Profile Updated successfully.");

            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                L.showToast(mContext, msg);
            }
        });

    }

    private boolean isValidData() {
        // Returns true only when all three checks pass. The first failing field gets its error
        // from GH.setEditTextError and the method falls through to return false, so later fields
        // are not checked on that tap.
        if (!GH.isValidString(binding.etUsername.getText().toString().trim()))
            GH.setEditTextError(getString(R.string.enter_firstname), binding.tilUsername);
        else if (!GH.isValidEmail(binding.etEmail.getText().toString().trim()))
            GH.setEditTextError(getString(R.string.enter_valid_email), binding.tilEmail);
        else if (!GH.isValidMobileNumber(binding.etMobileNumber.getText().toString().trim()))
            GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber);
        else
            return true;
        return false;
    }
}
