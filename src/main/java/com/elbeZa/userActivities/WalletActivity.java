/*
 * Shows the user's wallet balance. On create it builds its own spinner dialog and toolbar, then
 * either requests the balance with the stored user id or, when offline, only shows a toast and
 * leaves the amount text as laid out. A success reply shows the absolute value of the numeric
 * result, and every other outcome shows the currency symbol followed by 0.0.
 */
package com.elbeZa.userActivities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.generalHelper.SpinnerDialog;
import com.elbeZa.retrofit.RetrofitBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity {

    //Initialisation and Declaration Part
    private Context mContext;
    /**
     * Package-private and read from the response callbacks to display the amount.
     */
    TextView txtWallet;
    /**
     * This activity extends plain AppCompatActivity rather than the custom base, so it keeps and
     * shows its own spinner dialog.
     */
    private Dialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialisation
        mContext = this;
        setContentView(R.layout.activity_wallet);

        txtWallet = findViewById(R.id.txtWalletAmount);

        //init to Show Progress Dialog
        progressDialog = new SpinnerDialog(mContext);


        //Toolbar Implementation
        toolBarImplementation();

        //Get UserWallet
        if (AppUtil.isConnected(mContext))
            requestToGetUserWallet();
        else
            L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
    }

    //Method to Get Data From server
    private void requestToGetUserWallet() {
        //Show Data
        if (!progressDialog.isShowing()) progressDialog.show();

        // The id sent is the one stored in preferences, as a text/plain part.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));

        RetrofitBuilder.getInstance().getRetrofit(mContext).userWalletAmount(user_id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        //Set View Visibility
                        progressDialog.dismiss();

                        try {
                            // The helper turns the raw response into a string, which must be a
                            // JSON object or the catch below shows zero.
                            final JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));

                            // A reply without a "status" key leaves the amount text unchanged.
                            if (jsonObject.has("status")) {

                                // The "result" text is parsed as a double and its sign dropped, so
                                // "-120.5" displays as the symbol plus 120.5 and "50" as the
                                // symbol plus 50.0.
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                                    //Set Wallet Balance
                                    txtWallet.setText(getString(R.string.currency_symbol) + Math.abs(Double.parseDouble(jsonObject.getString("result"))));


                                } else {
                                    // A non-success status shows a zero balance rather than the
                                    // server message.
                                    txtWallet.setText(getString(R.string.currency_symbol) + 0.0);
                                }
                            }
                        } catch (Exception e) {
                            // Catching Exception also covers NumberFormatException from a
                            // non-numeric "result", so any unreadable balance shows as zero.
                            e.printStackTrace();

                            txtWallet.setText(getString(R.string.currency_symbol) + 0.0);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        //Set View Visibility
                        progressDialog.dismiss();
                        // A transport failure shows zero and gives no message.
                        txtWallet.setText(getString(R.string.currency_symbol) + 0.0);
                    }
                });


    }

    //Implementation of Toolbar
    private void toolBarImplementation() {

        Toolbar mToolBar = findViewById(R.id.mToolBar);
        setSupportActionBar(mToolBar);
        // The title is a fixed literal rather than a string resource.
        getSupportActionBar().setTitle("My Wallet");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
