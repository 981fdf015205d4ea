/*
 * Lists doctors of one speciality in the user's saved city. The screen title comes from the
 * speciality intent extra, and the query uses the speciality_id extra and the CITY_ID preference.
 * The reply fills a vertical RecyclerView through DoctorListAdapter. The fetch runs once, on
 * creation and only when connected; the error-button and resume hooks are empty, so nothing on
 * this screen retries it.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDelegate;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityDoctorListBinding;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.bookDoctor.adapters.DoctorListAdapter;
import com.elbeZa.userActivities.bookDoctor.models.doctorList.DoctorListInfo;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class DoctorListActivity extends CustomRecyclerViewActivity {

    private ActivityDoctorListBinding binding;

    /**
     * Last reply from getDoctorListByCity; it may be null after a fetch.
     */
    private ArrayList<DoctorListInfo> mDoctorLists;

    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_list);
        mContext = this;
        implementToolbar(binding.includedToolbar.mToolBar, getIntent().getStringExtra("speciality"));
        // This is a static AppCompat setting, so enabling vector drawables from resources here
        // applies to the whole process, not just this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetDoctorList();
        }
    }


    private void requestToGetDoctorList() {
        showProgress(getString(R.string.requesting), true);
        // Both ids are sent as text/plain body parts: the speciality id from the intent and the
        // city id from shared preferences.
        RequestBody spec_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("speciality_id"));
        RequestBody city_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "CITY_ID"));
        Call<ArrayList<DoctorListInfo>> call = RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).getDoctorListByCity(spec_id, city_id);
        call.enqueue(new RetrofitCallback<ArrayList<DoctorListInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<DoctorListInfo> response) {
                dismissProgress();
                mDoctorLists = response;
                // Only null counts as no data here, so an empty list still shows the RecyclerView
                // with no rows, and the no-address message appears only for a null reply.
                if (mDoctorLists != null) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new DoctorListAdapter(mContext, mDoctorLists));
                } else {
                    binding.rvRecyclerList.setAdapter(new DoctorListAdapter(mContext, mDoctorLists));
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_address_found));
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                // A failure shows the message passed to the callback, not the fixed string used
                // for a null reply.
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });

    }

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    public void onResumeCalled() {

    }
}
