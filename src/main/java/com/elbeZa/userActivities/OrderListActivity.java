/*
 * Shows the user's orders in a vertical list fetched with the stored "USER_ID". It loads at
 * creation, on pull-to-refresh, on retry from the error view, and when a result with request code
 * 11 and RESULT_OK comes back. A local broadcast whose action is the notification-title string
 * resource recreates the activity when connected, which runs onCreate and the fetch again. The
 * receiver is registered in onCreate and in onResumeCalled, and unregistered in onDestroy.
 */
package com.elbeZa.userActivities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.OrderListAdapter;
import com.elbeZa.databinding.ActivityRecyclerViewBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.OrderListInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderListActivity extends CustomRecyclerViewActivity implements View.OnClickListener {
    private Context mContext;
    private ActivityRecyclerViewBinding binding;
    private List<OrderListInfo> mOrderListInfos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        //getting order list here

        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.my_orders));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        // The first fetch runs only if the connection check passes; otherwise the list stays empty
        // until a retry or refresh.
        if (isConnected(binding.rvRecyclerList,binding.includedError.llError,binding.includedError.btnError,binding.includedError.txtError))
            requestToGetOrderList();
        // The toolbar's rvToolbar view is hidden on this screen, and rvAddNew gets this activity
        // as its click listener.
        binding.includedToolbar.rvToolbar.setVisibility(View.GONE);
        binding.includedToolbar.rvAddNew.setOnClickListener(this);
        // The filter action is read from a string resource, so broadcasts are matched by that
        // text.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mNewNotificationArrivedReceiver, new IntentFilter(mContext.getString(R.string.bundle_key_pass_alert_notification_title)));

        // A pull re-requests when connected; in both branches the spinner is stopped at once, so
        // the progress dialog from the request marks the loading.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppUtil.isConnected(mContext)) {
                    requestToGetOrderList();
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
     * REST API to get the list from the server via retrofit *
     */
    private void requestToGetOrderList() {
        // Reset before the call, so after a failure the field holds an empty list rather than the
        // old orders.
        mOrderListInfos = new ArrayList<>();
        RequestBody customerId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));

        //progress dialog work
        showProgress(getString(R.string.requesting), false);

        //calling API and requesting the order list
        RetrofitBuilder.getInstance().getRetrofit(mContext).orderList(customerId).enqueue(new RetrofitCallback<ArrayList<OrderListInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<OrderListInfo> response) {
                dismissProgress();
                mOrderListInfos = response;
                // Only a non-null, non-empty response hides the error view and shows the orders.
                if (mOrderListInfos != null && mOrderListInfos.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new OrderListAdapter(mContext, mOrderListInfos));
                } else {
                    // An empty result still replaces the adapter, clearing old rows, and shows the
                    // no-orders message through dataErrorMyOrder, not dataError.
                    binding.rvRecyclerList.setAdapter(new OrderListAdapter(mContext, mOrderListInfos));
                    dataErrorMyOrder(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_orders_found));
                }

            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                // Failures use the shared error view with the callback's message.
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with RESULT_OK triggers a reload; other results are ignored.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            if (isConnected(binding.rvRecyclerList,binding.includedError.llError,binding.includedError.btnError,binding.includedError.txtError))
                requestToGetOrderList();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rvAddNew) {
            // The add button opens AddRefillMedicineActivity for a result with request code 11.
            startActivityForResult(new Intent(mContext, AddRefillMedicineActivity.class), 11);
        }
    }

    @Override
    public void onErrorButtonClicked() {
        if (isConnected(binding.rvRecyclerList,binding.includedError.llError,binding.includedError.btnError,binding.includedError.txtError))
            requestToGetOrderList();
    }

    /**
     * On a matching broadcast, the activity is recreated only when connected, which runs onCreate
     * again and fetches a fresh order list.
     */
    private BroadcastReceiver mNewNotificationArrivedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AppUtil.isConnected(mContext))
                recreate();
        }
    };

    @Override
    protected void onDestroy() {
        // The receiver is removed before super.onDestroy so that a destroyed activity is never
        // recreated by it.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mNewNotificationArrivedReceiver);
        super.onDestroy();
    }
    @Override
    public void onResumeCalled() {
        // Registers the notification receiver again with the same filter each time the base class
        // reports a resume, once: an earlier registration is removed first.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mNewNotificationArrivedReceiver);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mNewNotificationArrivedReceiver, new IntentFilter(mContext.getString(R.string.bundle_key_pass_alert_notification_title)));
    }
}
