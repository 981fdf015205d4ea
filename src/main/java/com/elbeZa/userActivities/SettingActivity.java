/*
 * Settings screen that links to profile editing and password reset and mirrors a notification
 * switch to the server. The switch starts from the stored NOTIFICATION_STATUS preference. Each
 * toggle records "on" or "off" in the type field and, when connected, posts it with the stored
 * user id. Only a success reply writes the new state back to the preference. A failed, rejected or
 * offline change leaves the stored value as it was while the switch keeps its new position.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivitySettingBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private Context mContext;
    /**
     * Written by the switch listener and read again inside the response callback, so it holds
     * whatever the most recent toggle set when the reply arrives.
     */
    private String type = "on";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialisation
        mContext = this;
        ActivitySettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        //Toolbar Implementation
        implementToolbar(binding.contentToolbar.mToolBar, getString(R.string.settings));

        //Set Listener
        binding.txtEditProfile.setOnClickListener(this);
        binding.txtReset.setOnClickListener(this);

        //Get Notification Preference
        if (SP.getPreferences(mContext, "NOTIFICATION_STATUS").equals("SP_FALSE")) {
            binding.switchNotification.setChecked(false);
        } else {
            binding.switchNotification.setChecked(true);
        }

        //Set Notification Change Listener
        binding.switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    type = "off";
                } else {
                    type = "on";
                }
                // When offline, the switch still moves but nothing is sent or saved.
                if (AppUtil.isConnected(mContext)) {
                    requestTosendNotificationType();
                }
            }
        });
    }

    //Method to sendPreferences to Server
    private void requestTosendNotificationType() {
        showProgress("updating..", true);

        RequestBody updatedType = RequestBody.create(MediaType.parse("text/plain"), type);
        // The user id is the one stored in preferences, sent as a text/plain part.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));

        RetrofitBuilder.getInstance().getRetrofit(mContext).NotificationOn(user_id, updatedType)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                        dismissProgress();


                        try {
                            JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));

                            if (jsonObject.has("status")) {

                                // A non-success status saves nothing and shows no message.
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                                    // "on" saves "SP_TRUE" and anything else saves "SP_FALSE",
                                    // which are the values onCreate checks when it restores the
                                    // switch.
                                    if (type.equals("on")) {
                                        SP.savePreferences(mContext, "NOTIFICATION_STATUS", "SP_TRUE");
                                    } else {
                                        SP.savePreferences(mContext, "NOTIFICATION_STATUS", "SP_FALSE");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }


                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport failure only closes the dialog; the preference keeps its old
                        // value.
                        dismissProgress();

                    }
                });
    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onClick(View v) {
        // Both text links share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.txtEditProfile:
                startActivity(new Intent(mContext, EditProfileActivity.class));
                break;

            case R.id.txtReset:
                startActivity(new Intent(mContext, ResetPasswordActivity.class).putExtra("user_Id", SP.getPreferences(mContext, "USER_ID")));
                break;
        }
    }
}
