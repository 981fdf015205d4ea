/*
 * Shows the signed-in user's doctor appointments in a vertical list. It fetches them on creation,
 * on resume, from the error-panel button, and when a result with request code 11 and RESULT_OK
 * arrives, each time posting the stored USER_ID to the doctor API. A non-empty reply hides the
 * shared error panel and fills the RecyclerView; an empty, null or failed reply switches to that
 * panel with the no-orders message.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityDoctorListBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.bookDoctor.adapters.DoctorAppointmentListAdapter;
import com.elbeZa.userActivities.bookDoctor.models.appointmentList.AppointmentListInfo;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class DoctorAppointmentListActivity extends CustomRecyclerViewActivity {

    private ActivityDoctorListBinding binding;

    private Context mContext;

    /**
     * Holds the last server reply, replaced on every fetch; it may be null or empty.
     */
    private ArrayList<AppointmentListInfo> mAppointmentListInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_appointment_list);
        mContext = this;

        // Inflates activity_doctor_list through data binding and makes it the content view, so
        // every view reached through binding below, including the shared toolbar and error panel,
        // comes from that layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_list);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.my_appointmant));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        // The list and the error-panel views are passed in so the check can switch the screen to
        // its error state when offline; the fetch starts only when it returns true.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetDoctorAppointmentList();
        }
    }

    private void requestToGetDoctorAppointmentList() {
        showProgress("Loading....", true);
        // The user id is read from shared preferences under USER_ID and sent as a text/plain
        // request body part.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        Call<ArrayList<AppointmentListInfo>> call = RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).getDoctorAppointment(user_id);
        call.enqueue(new RetrofitCallback<ArrayList<AppointmentListInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<AppointmentListInfo> response) {
                dismissProgress();
                mAppointmentListInfo = response;
                // A null reply and a zero-size list both take the error branch, so the list is
                // shown only when at least one appointment came back.
                if (mAppointmentListInfo != null && mAppointmentListInfo.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new DoctorAppointmentListAdapter(mContext, mAppointmentListInfo));
                } else {
                    // Replacing the adapter here also drops any rows left from an earlier
                    // successful fetch.
                    binding.rvRecyclerList.setAdapter(new DoctorAppointmentListAdapter(mContext, mAppointmentListInfo));
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_orders_found));
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_orders_found));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
                requestToGetDoctorAppointmentList();
            }
        }
    }

    @Override
    public void onErrorButtonClicked() {
        requestToGetDoctorAppointmentList();
    }

    @Override
    public void onResumeCalled() {
        // This checks connectivity only, without the error views, so when offline the refresh is
        // skipped and this call leaves the screen unchanged.
        if (AppUtil.isConnected(mContext)) {
            requestToGetDoctorAppointmentList();
        }
    }
}
