/*
 * Lists the signed-in user's refill orders and opens the screen for adding a new refill. onCreate
 * sets up the toolbar with its add button and a vertical list, then fetches the orders using the
 * user id saved under "USER_ID". Pull-to-refresh repeats the same fetch. A non-empty result fills
 * the list, an empty result shows a no-orders message, and a failure shows the server message in
 * the shared error view.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.RefillOrderListAdapter;
import com.elbeZa.databinding.ActivityRecyclerViewBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.refillMedicine.RefillOrdersList;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class RefillOrderListActivity extends CustomRecyclerViewActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityRecyclerViewBinding binding;
    private List<RefillOrdersList> mRefillOrdersLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);


        // The toolbar's add-new view is passed here and also gets this activity as its click
        // listener just below, which routes taps to onClick.
        addRefill(binding.includedToolbar.mToolBar, getString(R.string.my_orders), binding.includedToolbar.txtAppName, binding.includedToolbar.rvAddNew);

        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);

        binding.includedToolbar.rvAddNew.setOnClickListener(this);

        // The first fetch runs only when the base-class connectivity check, which is given the
        // list and error views, returns true.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetRefillOrderList();

        }

        //swipe to refresh
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is cleared right after the request is queued, not when it
                // completes; the progress shown by the fetch covers the wait. When offline, it is
                // cleared too, so it never stays spinning.
                if (AppUtil.isConnected(mContext)) {
                    requestToGetRefillOrderList();
                    if (binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    if (binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
        });



    }

    @Override
    public void onErrorButtonClicked() {

    }

    private void requestToGetRefillOrderList() {
        // The user id comes from shared preferences and is sent as a plain-text request part.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));

        // The progress shown here is dismissed in both onSuccess and onFail.
        showProgress(getString(R.string.requesting), false);
        Call<ArrayList<RefillOrdersList>> getRefillOrderListCall = RetrofitBuilder.getInstance().getRetrofit(mContext).getUserRefillOrderList(user_id);
        getRefillOrderListCall.enqueue(new RetrofitCallback<ArrayList<RefillOrdersList>>(mContext) {
            @Override
            public void onSuccess(ArrayList<RefillOrdersList> data) {
                dismissProgress();
                mRefillOrdersLists = data;

                if (mRefillOrdersLists != null && mRefillOrdersLists.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    // A new adapter is set on every fetch, so a refresh replaces the rows instead
                    // of appending to them.
                    binding.rvRecyclerList.setAdapter(new RefillOrderListAdapter(mContext, mRefillOrdersLists));

                } else {
                    // An adapter is still set for an empty result, which replaces rows left by an
                    // earlier fetch before the no-orders message is shown.
                    binding.rvRecyclerList.setAdapter(new RefillOrderListAdapter(mContext, mRefillOrdersLists));
                    dataErrorRefillOrder(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_orders_found));
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();

                // The failure message passed in by RetrofitCallback is shown in the error view.
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });

    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rvAddNew:
                // Opens the add-refill screen with request code 0.
                startActivityForResult(new Intent(mContext, AddRefillMedicineActivity.class), 0);
                break;
        }
    }
}
