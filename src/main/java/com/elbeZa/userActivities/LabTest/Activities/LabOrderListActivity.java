/*
 * Loads the user's lab orders from the lab base URL once, in onCreate, and shows them either in a
 * list or in the shared error view. The retry button is the only way to load again: pull to
 * refresh is off and onResumeCalled does nothing.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityRecyclerViewBinding;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.LabTest.Adapters.LabOrderListAdapter;
import com.elbeZa.userActivities.LabTest.Model.labOrderList.LabTestBookList;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's lab orders, newest first; a row opens LabOrderListDetailsActivity.
 */
public class LabOrderListActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityRecyclerViewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.lab_orders));
        binding.includedToolbar.rvAddNew.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setEnabled(false);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        // The request starts only when isConnected, given the list and error views, returns true.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetLabOrderList();
    }

    private void requestToGetLabOrderList() {
        // The user id from preferences is sent as a plain-text part.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        // The progress dialog is shown before enqueue and dismissed in both callbacks.
        showProgress(getString(R.string.requesting), false);
        RetrofitBuilder.getInstance().getRetrofitLab(mContext).getLabOrderList(userId).enqueue(new RetrofitCallback<List<LabTestBookList>>(mContext) {
            @Override
            public void onSuccess(List<LabTestBookList> labTestBookLists) {
                dismissProgress();
                // A null or empty list is not an error; dataErrorMyOrder shows the no-orders text
                // instead.
                if (labTestBookLists != null && labTestBookLists.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new LabOrderListAdapter(mContext, labTestBookLists));
                } else {
                    dataErrorMyOrder(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_orders_found));
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                // msg is the server's message for a failed status, or the network-error text from
                // RetrofitCallback.
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });
    }

    /**
     * Runs the same connection check as onCreate before asking again.
     */
    @Override
    public void onErrorButtonClicked() {
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetLabOrderList();
    }

    /**
     * Empty, so returning to this screen keeps the list already shown.
     */
    @Override
    public void onResumeCalled() {
    }
}
