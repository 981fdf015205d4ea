/*
 * Shows the details of one lab test, whose id and title arrive as the intent extras "lab_test_id"
 * and "lab_test_name", and lets the user add that test to the cart. onCreate sets up both a
 * data-binding object and ButterKnife fields on the same layout, titles the toolbar and, when
 * connected, calls requestToGetLabTestDetails. That request fills the views from the first lab
 * entry and the first test entry of the response, stores the test's price in a field, and adds one
 * TextView for each included test. The add-to-cart button sends the test id, that stored price and
 * the saved user id, and a reply with status "success" opens LabCartListActivity. Both requests
 * share one ProgressDialog through showProgressDialog and dismissProgressDialog.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityLabTestDetailsBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.LabTest.Model.labTestDetails.IncludeTest;
import com.elbeZa.userActivities.LabTest.Model.labTestDetails.LabDetail;
import com.elbeZa.userActivities.LabTest.Model.labTestDetails.LabTestDetail;
import com.elbeZa.userActivities.LabTest.Model.labTestDetails.LabTestDetailsInfo;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabTestDetailsActivity extends AppCompatActivity {


    @BindView(R.id.mToolBar)
    Toolbar mToolbar;

    @BindView(R.id.txtLabName)
    TextView txtLabName;

    @BindView(R.id.txtFees)
    TextView txtFees;

    @BindView(R.id.txtLabTestIncludeDetails)
    TextView txtLabTestIncludeDetails;

    @BindView(R.id.txtLabTestDescription)
    TextView txtLabTestDescription;

    @BindView(R.id.txtLabDescription)
    TextView txtLabDescription;

    private Context mContext;

    /**
     * A single dialog is reused for both requests; its message is replaced each time it is shown.
     */
    private ProgressDialog progressDialog;

    /**
     * Lists from the last details response; only index 0 of mLabDetails and mLabTestDetails is
     * ever read.
     */
    private List<LabDetail> mLabDetails;
    private List<IncludeTest> mIncludeTests;
    private List<LabTestDetail> mLabTestDetails;

    private ActivityLabTestDetailsBinding binding;

    private String strLabTestId;
    /**
     * Raw, untrimmed price from the details response; it is set only in that request's onSuccess
     * and sent as-is by requestToAddToCart.
     */
    private String price;



    @OnClick(R.id.btnAddTocart)
    void onAddToCartCLicked()
    {
        // Until the details have given the price a tap does nothing.
        if (price == null) return;
        // Offline taps send no request and leave the screen unchanged.
        if (AppUtil.isConnected(mContext))
        {
            requestToAddToCart();
        }
        else
        {
            L.showToast(mContext, "No Internet Connection Found.");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView inflates the layout and returns the binding;
        // ButterKnife.bind then binds to the same inflated views, so some views are reached both
        // through binding and through the @BindView fields.
        binding = DataBindingUtil.setContentView(LabTestDetailsActivity.this, R.layout.activity_lab_test_details);
        mContext = this;
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(mContext);
        // The toolbar title comes straight from the "lab_test_name" extra, without any fallback
        // text.
        toolbarImplementation(getIntent().getStringExtra("lab_test_name"));

        if (AppUtil.isConnected(mContext))
        {
            requestToGetLabTestDetails();
        }
        else
        {
            L.showToast(mContext, "No Internet Connection Found.");
        }




    }

    private void toolbarImplementation(String title) {

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    private void requestToGetLabTestDetails() {

        // The dialog is made non-cancelable before the request goes out, so the user cannot
        // dismiss it while the details load.
        showProgressDialog("Getting Test Details");

        // The request body is the test id from the intent, sent as plain text.
        RequestBody labTestId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("lab_test_id"));

        RetrofitBuilder.getInstance().getRetrofitLab(mContext).GetLabTestDetailsById(labTestId).enqueue(new RetrofitCallback<LabTestDetailsInfo>(mContext) {


            @Override
            public void onSuccess(LabTestDetailsInfo labTestDetailsInfo) {
                dismissProgressDialog();

                mIncludeTests = labTestDetailsInfo.getIncludetest();
                mLabDetails = labTestDetailsInfo.getLabdetails();
                mLabTestDetails = labTestDetailsInfo.getLabtestdetails();

                // Each text field follows the same rule: a null value, or one that is blank after
                // trimming, shows "N/A", and anything else shows the trimmed value; for example "
                // CBC  " shows "CBC" and "   " shows "N/A".
                binding.txtLabName.setText(mLabDetails.get(0).getLabName() == null || mLabDetails.get(0).getLabName().trim().equals("") ? "N/A" : mLabDetails.get(0).getLabName().trim());
                binding.txtFees.setText(mLabTestDetails.get(0).getLabtestPrice() == null || mLabTestDetails.get(0).getLabtestPrice().trim().equals("") ? "N/A" : mLabTestDetails.get(0).getLabtestPrice().trim());
                binding.txtLabDescription.setText(mLabDetails.get(0).getLabDescription() == null || mLabDetails.get(0).getLabDescription().trim().equals("") ? "N/A" : mLabDetails.get(0).getLabDescription().trim());
                binding.txtLabTestDescription.setText(mLabTestDetails.get(0).getLabtestDescription() == null || mLabTestDetails.get(0).getLabtestDescription().trim().equals("") ? "N/A" : mLabTestDetails.get(0).getLabtestDescription().trim());
                binding.txtProvidedBy.setText(mLabDetails.get(0).getProvidedBy() == null || mLabDetails.get(0).getProvidedBy().trim().equals("") ? "N/A" : mLabDetails.get(0).getProvidedBy().trim());
                binding.txtAddress.setText(mLabDetails.get(0).getLabAddress() == null || mLabDetails.get(0).getLabAddress().trim().equals("") ? "N/A" : mLabDetails.get(0).getLabAddress().trim());

                // Stored untrimmed, unlike the fee shown on screen, so the cart request sends
                // exactly the value the service returned.
                price = mLabTestDetails.get(0).getLabtestPrice();


                // Unlike the text fields, this check does not trim; a null or empty photo value
                // shows the "N/A" label and loads nothing into imgLabImage.
                if (mLabDetails.get(0).getLabPhoto() != null && !mLabDetails.get(0).getLabPhoto().equalsIgnoreCase(""))
                {
                    Glide.with(mContext).load(mLabDetails.get(0).getLabPhoto()).into(binding.imgLabImage);

                }
                else
                {
                    binding.txtLabImage.setVisibility(View.VISIBLE);
                    binding.txtLabImage.setText("N/A");
                }
                // A null or empty list adds nothing; otherwise one plain TextView per included
                // test is appended to llIncludeTest, in list order.
                if (mIncludeTests != null)
                {
                    if (mIncludeTests.size() > 0)
                    {
                        for (int i = 0; i < mIncludeTests.size(); i++)
                        {
                            TextView textView = new TextView(mContext);
                            textView.setText(mIncludeTests.get(i).getIncludeTestName());
                            binding.llIncludeTest.addView(textView);
                        }
                    }
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgressDialog();
                // Any failure reported by the callback gets the same generic message, with no
                // retry.
                L.showToast(mContext, getResources().getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }

    private void setLabTestDetailsToView() {

    }

    private void requestToAddToCart()
    {
        // Reuses the shared dialog with a new message, so a dialog already visible just has its
        // text changed.
        showProgressDialog("Adding...");

        // All three parts go out as plain text; the price is the value saved by the details
        // response, and the user id is read from stored preferences.
        RequestBody labTestId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("lab_test_id"));
        RequestBody labTestPrice = RequestBody.create(MediaType.parse("text/plain"), price);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));

        RetrofitBuilder.getInstance().getRetrofitLab(mContext).AddLabTestToCart(labTestId, labTestPrice, userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgressDialog();
                try {

                    // The body is parsed as JSON; bad JSON or a missing "status" key throws and
                    // falls into the catch below, which shows the generic error.
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));

                    // Only a status equal to "success", ignoring case, opens the cart list; any
                    // other value counts as failure.
                    if (jsonObject.getString("status").equalsIgnoreCase("success"))
                    {
                        startActivity(new Intent(mContext, LabCartListActivity.class));
                    }
                    else {
                        L.showToast(mContext, getResources().getString(R.string.str_something_went_wrong_please_try_again));
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    L.showToast(mContext, getResources().getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport-level failures get the same message as a rejected or unreadable reply.
                dismissProgressDialog();
                L.showToast(mContext, getResources().getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }

    /**
     * Sets the message and turns off cancelling by back press or outside touch on every call, then
     * shows the dialog only if it is not already visible.
     */
    private void showProgressDialog(String message) {
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        // The guard makes a dismiss that comes after the dialog is already gone do nothing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
