/*
 * Fetches the current user's notifications once at creation and shows them in a vertical list,
 * with the toolbar's search and cart icons hidden. The request sends the stored "USER_ID"
 * preference. The callback either fills the list with a new adapter or shows the shared error
 * view, whose retry button repeats the request when a connection is reported.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.NotificationListAdapter;
import com.elbeZa.databinding.ActivityRecyclerViewCartBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.NotificationListInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NotificationActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityRecyclerViewCartBinding binding;
    private List<NotificationListInfo> mNotificationListInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //binding data to view:
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);

        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.notification_list), binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart,binding.includedToolbar.imgSearchMedicine);
        // implementToolbar is given the search and cart views, and they are hidden only after it
        // runs, so this screen shows just the title.
        binding.includedToolbar.imgSearchMedicine.setVisibility(View.GONE);
        binding.includedToolbar.rvMedicineCart.setVisibility(View.GONE);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);

        // Without a connection, onCreate makes no request and shows the error panel; nothing is
        // fetched until the error button is used.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetNotifications();
    }

    /** REST API call to get the user's notifications via retrofit*/
    public void requestToGetNotifications() {
        showProgress("requesting..", true);
        // The user id is read from preferences and sent as a text/plain part.
        RequestBody userIdPart = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));

        //progress dialog work
        showProgress(getString(R.string.requesting), true);

        //calling API and requesting the notification list
        RetrofitBuilder.getInstance().getRetrofit(mContext).notificationlist(userIdPart).enqueue(new RetrofitCallback<List<NotificationListInfo>>(mContext) {
            @Override
            public void onSuccess(List<NotificationListInfo> response) {
                dismissProgress();
                mNotificationListInfo = response;
                // A null or empty response is handled like a failure: the error view shows the
                // no-notification message instead of the list.
                if (mNotificationListInfo != null && mNotificationListInfo.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new NotificationListAdapter(mContext, mNotificationListInfo));
                } else {
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_notification_found));
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                // The server or network message from the callback is shown in the same error view.
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {
        // Each successful retry builds a new adapter from the new response instead of updating the
        // old one.
        if (AppUtil.isConnected(mContext)) {
            requestToGetNotifications();
        }
    }
    @Override
    public void onResumeCalled() {

    }
}
