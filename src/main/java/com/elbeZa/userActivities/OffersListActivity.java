/*
 * Loads the special offers list from the server into a vertical RecyclerView, with the toolbar's
 * add button hidden. The first request runs at creation when the connection check passes;
 * pull-to-refresh and the error view's retry button send the same request again. Each response
 * replaces the whole adapter, and an empty result shows a no-offer message in the shared error
 * view.
 */
package com.elbeZa.userActivities;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.OfferListAdapter;
import com.elbeZa.databinding.ActivityRecyclerViewBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.models.OfferListingInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class OffersListActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityRecyclerViewBinding binding;
    private ProgressDialog progressDialog;
    private List<OfferListingInfo> mOfferListInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        progressDialog = new ProgressDialog(mContext);
        // The title is passed to implementToolbar and also set on txtAppName, so both show the
        // special offers text.
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.special_offers));
        binding.includedToolbar.txtAppName.setText(getString(R.string.special_offers));
        if (isConnected(binding.rvRecyclerList,binding.includedError.llError,binding.includedError.btnError,binding.includedError.txtError))
            requestToGetOfferList();
        // The add button is hidden on this screen.
        binding.includedToolbar.rvAddNew.setVisibility(View.GONE);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        // A pull runs the request again when connected; in both branches the swipe spinner is
        // stopped at once, so the progress dialog from requestToGetOfferList marks the loading.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppUtil.isConnected(mContext)) {
                    requestToGetOfferList();
                    if (binding.swipeRefreshLayout.isRefreshing())
                        binding.swipeRefreshLayout.setRefreshing(false);
                } else {
                    if (binding.swipeRefreshLayout.isRefreshing())
                        binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    /**
     * REST API to get the offer lists from the server via retrofit *
     */
    private void requestToGetOfferList() {
        //progress dialog work
        showProgress(getString(R.string.requesting), false);
        //calling API and requesting the offer list
        RetrofitBuilder.getInstance().getRetrofit(mContext).OfferProduct().enqueue(new RetrofitCallback<ArrayList<OfferListingInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<OfferListingInfo> response) {
                dismissProgress();
                mOfferListInfos = response;
                // Only a non-null, non-empty response hides the error view and shows rows.
                if (mOfferListInfos != null && mOfferListInfos.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new OfferListAdapter(mContext, mOfferListInfos));
                } else {
                    // An empty or null response still gets a new adapter built from it, so earlier
                    // rows are replaced before the no-offer message is shown.
                    binding.rvRecyclerList.setAdapter(new OfferListAdapter(mContext, mOfferListInfos));
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_offer_found));
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                // On failure the error view shows the callback's message.
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {
        // The retry button re-requests only when the connection check passes.
        if (isConnected(binding.rvRecyclerList,binding.includedError.llError,binding.includedError.btnError,binding.includedError.txtError))
            requestToGetOfferList();
    }
    @Override
    public void onResumeCalled() {

    }
}
