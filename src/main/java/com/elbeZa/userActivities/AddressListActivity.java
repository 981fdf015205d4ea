/*
 * Shows the signed-in user's saved addresses in a list, lets the user delete one, and opens the
 * add-address screen. Each server call sends the user id read from preferences and shows a
 * progress dialog. On reply it rebuilds the whole adapter from the returned list, so the list on
 * screen always mirrors the last server answer. The delete call returns the remaining addresses.
 * When the deleted one was the saved delivery or billing address, the first remaining address
 * takes its place in preferences, and an empty reply clears all four saved address keys.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.AddressListAdapter;
import com.elbeZa.databinding.ActivityRecyclerViewBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.AddressListener;
import com.elbeZa.models.UserAddressInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressListActivity extends CustomRecyclerViewActivity implements View.OnClickListener {

    private ActivityRecyclerViewBinding binding;
    private List<UserAddressInfo> mUserAddressInfo;
    private Context mContext;
    /**
     * Passed to every adapter built here, so a remove action in any row comes back to this
     * listener. The delete request is sent only when the connection check, which is handed the
     * list and error views, passes.
     */
    private AddressListener mAddressListener = new AddressListener() {
        @Override
        public void onAddressRemove(String address_id) {
            if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
                requestToDeleteAddressById(address_id);
        }
    };

    @Override
    public void onResumeCalled() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.address_list));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        // The first load runs only when the connection check passes. Otherwise the list has no
        // adapter until the error button, the add screen's result or a swipe triggers a load.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetAddressList();
        binding.includedToolbar.txtAppName.setText(getString(R.string.address_list));
        binding.includedToolbar.rvAddNew.setOnClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is switched off right after the request is queued rather
                // than when it finishes, because the request shows its own progress dialog. When
                // offline, the spinner is simply stopped.
                if (AppUtil.isConnected(mContext)){
                    requestToGetAddressList();
                    if (binding.swipeRefreshLayout.isRefreshing())
                        binding.swipeRefreshLayout.setRefreshing(false);
                } else {
                    if (binding.swipeRefreshLayout.isRefreshing())
                        binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void requestToGetAddressList() {
        // Reset to an empty list before the call, so after a failed request the field holds no
        // addresses from an earlier load.
        mUserAddressInfo = new ArrayList<>();
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).userAddress(user_id).enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<UserAddressInfo> userAddressInfos) {
                dismissProgress();
                mUserAddressInfo = userAddressInfos;
                if (mUserAddressInfo != null && mUserAddressInfo.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    // The launching intent's "RefillMedicine" extra is handed on to the adapter
                    // unchanged; getStringExtra gives null when the caller did not set it.
                    binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, mUserAddressInfo, mAddressListener, getIntent().getStringExtra("RefillMedicine")));
                } else {
                    // An adapter is still set for an empty or null reply so that rows from an
                    // earlier load disappear before the no-address message is shown.
                    binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, mUserAddressInfo, mAddressListener, getIntent().getStringExtra("RefillMedicine")));
                    dataErrorAddress(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_address_found));
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                dataErrorAddress(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });
    }

    // Builds the display text of an address; the callers store it under their own keys.
    private String getAddress(UserAddressInfo userAddressInfo) {
        String address = "";
        try {
            // Lines are joined in this order: name; flat and building; street and landmark; city
            // and state; zip code; mobile number, with commas and newlines between them.
            address = userAddressInfo.getFirstName() + "," + "\n"
                    + userAddressInfo.getFlat_no() + "," + userAddressInfo.getBuilding_name() + "," + "\n"
                    + userAddressInfo.getStreet() + "," + userAddressInfo.getLandmark() + "," + "\n"
                    + userAddressInfo.getCity() + "," + userAddressInfo.getState() + "\n"
                    + userAddressInfo.getZipcode() + "\n" + userAddressInfo.getMobileNo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    private void requestToDeleteAddressById(final String addressId) {
        mUserAddressInfo = new ArrayList<>();
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody address_id = RequestBody.create(MediaType.parse("text/plain"), addressId);
        showProgress(getString(R.string.requesting), true);
        // The deactivate call answers with the user's remaining addresses, which is why its
        // success handler refreshes the list from the reply instead of issuing a new list request.
        RetrofitBuilder.getInstance().getRetrofit(mContext).deactivateUserAddress(user_id, address_id).enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<UserAddressInfo> userAddressInfos) {
                dismissProgress();
                mUserAddressInfo = userAddressInfos;
                if (mUserAddressInfo != null && mUserAddressInfo.size() > 0) {
                    // Example: the saved delivery id is "7" and address "7" is deleted while "9"
                    // and "12" remain. The delivery text and id then switch to address "9", the
                    // first in the reply.
                    if (SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS_ID").equalsIgnoreCase(addressId)) {
                        SP.savePreferences(mContext, "USER_DELIVERY_ADDRESS", getAddress(mUserAddressInfo.get(0)));
                        SP.savePreferences(mContext, "USER_DELIVERY_ADDRESS_ID", mUserAddressInfo.get(0).getUserAddressId());
                    }

                    if (SP.getPreferences(mContext, "USER_BILLING_ADDRESS_ID").equalsIgnoreCase(addressId)) {
                        SP.savePreferences(mContext, "USER_BILLING_ADDRESS", getAddress(mUserAddressInfo.get(0)));
                        SP.savePreferences(mContext, "USER_BILLING_ADDRESS_ID", mUserAddressInfo.get(0).getUserAddressId());
                    }
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, mUserAddressInfo, mAddressListener, getIntent().getStringExtra("RefillMedicine")));
                } else {
                    // With no address left to fall back to, both the billing and delivery
                    // selections are cleared.
                    SP.savePreferences(mContext, "USER_BILLING_ADDRESS", "");
                    SP.savePreferences(mContext, "USER_DELIVERY_ADDRESS", "");
                    SP.savePreferences(mContext, "USER_BILLING_ADDRESS_ID", "");
                    SP.savePreferences(mContext, "USER_DELIVERY_ADDRESS_ID", "");
                    binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, mUserAddressInfo, mAddressListener, getIntent().getStringExtra("RefillMedicine")));
                    dataErrorAddress(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_address_found));
                }

            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                // A failed delete reports through dataError rather than the dataErrorAddress used
                // for a failed list load.
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetAddressList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one used when opening the add screen in onClick. Only a
        // RESULT_OK return reloads the list; a cancelled add leaves it as it is.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
                requestToGetAddressList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rvAddNew:
                startActivityForResult(new Intent(mContext, AddAddressActivity.class).putExtra("is_from_edit_address", ""), 0);
                break;
        }
    }
}
