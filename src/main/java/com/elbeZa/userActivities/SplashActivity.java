/*
 * Launch screen that shows a version label and, after three seconds, routes the user. It goes to
 * the intro screen until INTRO_SCREEN equals "SP_TRUE" ignoring case, then to login unless
 * LOGIN_STATUS is exactly "SP_TRUE", and otherwise to the dashboard. It finishes itself so back
 * does not return here.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.generalHelper.SP;

public class SplashActivity extends AppCompatActivity {

    private Context mContext;

    private void startActivityAsPerResult() {
        // This check ignores case, while the LOGIN_STATUS check below needs an exact match.
        if (!SP.getPreferences(mContext, "INTRO_SCREEN").equalsIgnoreCase("SP_TRUE"))
            startActivity(new Intent(mContext, IntroScreenActvity.class));
        else {
            if (!SP.getPreferences(mContext, "LOGIN_STATUS").equals("SP_TRUE")) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                startActivity(new Intent(mContext, Dashboard.class));
            }

        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mContext = this;
        //Handler to move on from Splash after a delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivityAsPerResult();
                finish();
            }
        }, 3000L);
        TextView txtVersion = findViewById(R.id.txtVersion);

        // The label reads the version string resource, a colon, and the literal version text.
        txtVersion.setText(String.format("%s : %s", getString(R.string.version), "1.0.1"));


    }

    @Override
    protected void onStart() {


        super.onStart();
    }
}
