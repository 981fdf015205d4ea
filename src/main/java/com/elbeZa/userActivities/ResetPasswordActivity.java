/*
 * Lets a user change their password. The button handler checks that all three fields are filled
 * and that the first two match, then posts the user id from the launching intent with the first
 * and third field values to the reset endpoint. On a success status it immediately calls the
 * logout endpoint for the same id. Only when that succeeds does it clear the stored preferences
 * and restart at the login screen in a fresh task. A progress dialog is shown before each request
 * and dismissed in every callback.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityResetPasswordBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.LoginResultInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends CustomAppCompatActivity {


    /**
     * Kept as a field because the click handler and the request method read the edit texts long
     * after onCreate returns.
     */
    private ActivityResetPasswordBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialisation
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);

        GH.addEditTextChangeListener(binding.tilOld, binding.etOld);
        GH.addEditTextChangeListener(binding.tilOldConfirm, binding.etOldConfirm);
        GH.addEditTextChangeListener(binding.tilNew, binding.etNew);


        //Implementation of Toolbar
        implementToolbar(binding.contentToolbar.mToolBar, "Reset Password");

        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the second field is trimmed here, so whitespace alone in the first or third
                // field passes this check. For example, an old value of "   " with a confirm value
                // of "x" gets through and is then rejected as a mismatch below, because trimming
                // the old value leaves "".
                if (TextUtils.isEmpty(binding.etOld.getText().toString()) || TextUtils.isEmpty(binding.etOldConfirm.getText().toString().trim()) || TextUtils.isEmpty(binding.etNew.getText().toString())) {
                    L.showToast(mContext, "Enter require fields");
                } else {
                    // Matching uses trimmed text, so "abc " and "abc" count as equal, and the
                    // trimmed value is also what gets sent.
                    if (binding.etOld.getText().toString().trim().equals(binding.etOldConfirm.getText().toString().trim())) {
                        // When not connected, no request is made and this handler shows no message
                        // of its own.
                        if (AppUtil.isConnected(mContext))
                            requestToResetPwd();
                    } else {
                        L.showToast(mContext, "Password mismatch");
                    }
                }
            }
        });


    }

    private void requestToResetPwd() {

        showProgress("updating..", true);

        // The launching intent must carry "user_Id" as a decimal string, because Integer.parseInt
        // throws NumberFormatException for a null or non-numeric extra.
        int user_Id = Integer.parseInt(getIntent().getStringExtra("user_Id"));
        // Both passwords are sent trimmed as text/plain request parts, so surrounding spaces typed
        // by the user never reach the server.
        RequestBody old_Password = RequestBody.create(MediaType.parse("text/plain"), binding.etOld.getText().toString().trim());
        RequestBody new_Password = RequestBody.create(MediaType.parse("text/plain"), binding.etNew.getText().toString().trim());


        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .ResetPwd(user_Id, old_Password, new_Password)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The dialog is dismissed before parsing, so it closes whatever the body
                        // contains.
                        dismissProgress();

                        try {
                            JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));

                            // A reply without a "status" key shows nothing and leaves the screen
                            // unchanged.
                            if (jsonObject.has("status")) {

                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                                    // "msg" is read with getString, so a success reply that lacks
                                    // it throws JSONException and ends in the generic error dialog
                                    // instead of logging out.
                                    L.showToast(mContext, jsonObject.getString("msg"));

                                    // Logout is chained only after a confirmed reset, so the
                                    // session ends only once the new password is in place.
                                    requestToLogoutUser();


                                } else {
                                    DialogUtil.showMessageDialog(mContext, jsonObject.getString("msg"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Any body that cannot be parsed as a JSON object, or that lacks a
                            // required key, lands here.
                            DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }


                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport failure only closes the dialog and shows no message, so the
                        // user can press reset again.
                        dismissProgress();

                    }
                });
    }

    private void requestToLogoutUser() {

        // The id goes to logout as the raw string extra, unlike the int parsed for the reset call.
        String user_id = getIntent().getStringExtra("user_Id");

        showProgress(getString(R.string.requesting), true);

        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .logoutUser(user_id)
                .enqueue(new RetrofitCallback<ArrayList<LoginResultInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<LoginResultInfo> model) {
                        dismissProgress();

                        SP.removeAllSharedPreferences(mContext);
                        Intent login = new Intent(mContext, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task,
                        // including this one, so back cannot return to the signed-in screens.
                        login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(login);
                    }

                    @Override
                    public void onFail(String error) {
                        dismissProgress();
                        // The error string passed by RetrofitCallback is shown as is, and the user
                        // stays on this screen.
                        DialogUtil.showMessageDialog(mContext, error);
                    }
                });
    }


    @Override
    public void onResumeCalled() {

    }
}
