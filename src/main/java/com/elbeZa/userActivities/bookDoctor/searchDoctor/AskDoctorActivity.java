/*
 * Lets the user send a free-text question to one doctor, whose id comes in the doctorId intent
 * extra. The submit button accepts only trimmed text longer than 50 characters. When connected, it
 * posts the stored user id, the doctor id and the question. Success finishes with RESULT_OK, and
 * failure shows a message dialog while keeping the typed text.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityAskDoctorBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AskDoctorActivity extends CustomAppCompatActivity {

    ActivityAskDoctorBinding binding;
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        binding= DataBindingUtil.setContentView(this, R.layout.activity_ask_doctor);
        implementToolbar(binding.contentToolbar.mToolBar,getString(R.string.ask_question));

        binding.btnSubmitQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length test alone rules out empty input. For example, 50 trimmed characters
                // are rejected and 51 pass. Every rejection shows the same prompt toast.
                if (!binding.etQuestion.getText().toString().trim().equalsIgnoreCase("")&&binding.etQuestion.getText().toString().trim().length()>50){
                    if (AppUtil.isConnected(mContext)) {
                        askToQuestion();
                    }
                }else
                    L.showToast(mContext,"Please Enter Ask Questions");

            }
        });
    }


    private void askToQuestion(){
        showProgress("Loding...",true);
        // USER_ID is read from preferences at send time, not cached when the screen opens.
        RequestBody mBodyuserid= RequestBody.create(MediaType.parse("text/plain"),SP.getPreferences(mContext,"USER_ID"));
        RequestBody mBodydoctorid= RequestBody.create(MediaType.parse("text/plain"),getIntent().getStringExtra("doctorId"));
        RequestBody mBodyquestion= RequestBody.create(MediaType.parse("text/plain"),binding.etQuestion.getText().toString().trim());

        RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).askquestion(mBodyuserid,mBodydoctorid,mBodyquestion).enqueue(new RetrofitCallback<ResponseBody>(mContext) {
            // The response content is not inspected; reaching onSuccess is enough to close the
            // screen with RESULT_OK.
            @Override
            public void onSuccess(ResponseBody responseBody) {
                dismissProgress();
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
            @Override
            public void onFail(String errorMessage) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext,getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }

    @Override
    public void onResumeCalled() {

    }
}
