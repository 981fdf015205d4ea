/*
 * Shows a vertical list of lab test categories fetched from the lab service. A shared error panel
 * (llError, imgError, txtError, btnError) takes the list's place when there is no network, the
 * request fails or the result is empty. onCreate binds the views and, when connected, calls
 * requestToGetcategoryProductList, whose callback either installs a LabTestCategoryAdapter or
 * switches to one of the error states. Every error state labels the button "retry", which is the
 * label onButtonError checks before repeating the request; tapping the search card opens
 * SearchLabTestActivity.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SpinnerDialog;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.LabTest.Adapters.LabTestCategoryAdapter;
import com.elbeZa.userActivities.LabTest.Model.category.LabTestCategoryList;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LabTestActivity extends CustomRecyclerViewActivity {

    @BindView(R.id.rvLabCategory)
    RecyclerView rvLabCategory;

    @BindView(R.id.llError)
    LinearLayout llError;

    @BindView(R.id.imgError)
    ImageView imgError;

    @BindView(R.id.txtError)
    TextView txtError;

    @BindView(R.id.btnError)
    Button btnError;

    /**
     * Created once in onCreate as a SpinnerDialog; shown before each request and dismissed in both
     * the success and the failure branch of the callback.
     */
    private Dialog progressDialog;
    private Context mContext;
    /**
     * Holds the last non-empty category list from the service and is null until the first such
     * response; the same list object is handed to the adapter.
     */
    private List<LabTestCategoryList> mLabTestCategoryLists;

    /**
     * Bound to the cvSearch view; opens the search screen without checking connectivity first.
     */
    @OnClick(R.id.cvSearch)
    void onSearchDoctorClicked() {
        startActivity(new Intent(mContext, SearchLabTestActivity.class));
    }

    @OnClick(R.id.btnError)
    void onButtonError() {

        // The button acts only when its label is "retry", compared ignoring case; each error state
        // sets this label before the panel becomes visible.
        if (btnError.getText().toString().equalsIgnoreCase("retry")) {

            if (AppUtil.isConnected(mContext)) {
                // Shows the list and hides the panel before the request goes out, so the error
                // disappears at once; the callback replaces this state if the reply is empty or
                // fails.
                onDataSuccess();
                requestToGetcategoryProductList();
            }
            else
            {
                onErrorGettingNetwork();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_test);
        mContext = this;
        // Binding must follow setContentView so the @BindView fields and @OnClick handlers can
        // find their views; every later step uses these fields.
        ButterKnife.bind(this);
        progressDialog = new SpinnerDialog(mContext);
        implementToolbar(findViewById(R.id.mToolBar), getString(R.string.lab_test));

        // The layout manager is set here, before any adapter is attached in the request callback.
        RVLayoutManager.setVerticalLayoutManager(mContext, rvLabCategory);

        if (AppUtil.isConnected(mContext)) {
            requestToGetcategoryProductList();
            onDataSuccess();
        }
        else
        {
            onErrorGettingNetwork();
        }

    }

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void requestToGetcategoryProductList() {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // The body is a fixed plain-text token naming the call, not user input.
        RequestBody mApi = RequestBody.create(MediaType.parse("text/plain"), "labTestCategoryList_FitMedi_app");

        // The reply arrives asynchronously in the anonymous callback below, after onCreate has
        // already returned.
        RetrofitBuilder.getInstance().getRetrofitLab(mContext).getLabTestCategory(mApi).enqueue(new RetrofitCallback<List<LabTestCategoryList>>(mContext) {
            @Override
            public void onSuccess(List<LabTestCategoryList> labTestCategoryLists) {
                progressDialog.dismiss();
                // Only a non-empty list replaces mLabTestCategoryLists and the adapter; an empty
                // reply switches to the not-found state and leaves any earlier list in the field.
                if (labTestCategoryLists.size() > 0) {
                    mLabTestCategoryLists = labTestCategoryLists;
                    onDataSuccess();
                    // A new adapter is created on each success instead of updating an existing
                    // one.
                    rvLabCategory.setAdapter(new LabTestCategoryAdapter(mContext, mLabTestCategoryLists));
                }
                else
                {
                    onDataNotFound();
                }

            }

            @Override
            public void onFail(String message) {
                progressDialog.dismiss();
                onErrorFetchingData();
            }
        });
    }

    private void onErrorGettingNetwork()
    {
        // All three error states follow the same order: hide the list, set the icon and message,
        // show the panel, and set the button label that onButtonError requires.
        rvLabCategory.setVisibility(View.GONE);
        imgError.setImageResource(R.drawable.icon_error);
        txtError.setText(getString(R.string.str_no_internet_connection_found));
        llError.setVisibility(View.VISIBLE);
        btnError.setText("retry");
    }

    private  void onErrorFetchingData()
    {
        rvLabCategory.setVisibility(View.GONE);
        imgError.setImageResource(R.drawable.icon_error);
        txtError.setText(getString(R.string.str_something_went_wrong_please_try_again));
        llError.setVisibility(View.VISIBLE);
        btnError.setText("retry");
    }

    private void onDataNotFound()
    {
        rvLabCategory.setVisibility(View.GONE);
        // The empty-result state differs from the two error states only in its icon and message.
        imgError.setImageResource(R.drawable.icon_doctor);
        txtError.setText(R.string.no_category_fond);
        llError.setVisibility(View.VISIBLE);
        btnError.setText("retry");
    }

    private void onDataSuccess()
    {
        // Inverse of the error states; it leaves the button label as it was.
        llError.setVisibility(View.GONE);
        rvLabCategory.setVisibility(View.VISIBLE);
    }
    private void toolBarImplementation() {

        Toolbar toolbar = findViewById(R.id.mToolBar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Lab Test List");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onErrorButtonClicked() {

    }
}
