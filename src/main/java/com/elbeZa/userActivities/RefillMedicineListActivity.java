/*
 * Shows the user's refill medicine list fetched from the server and reloads it when the list may
 * have changed. The list is requested in onCreate when connected. It is requested again after
 * RefillNewMedicineActivity returns RESULT_OK for request code 1, and whenever the adapter reports
 * a removal through mRefillMedicineListener. requestToGetRefillMedicineList sends the stored
 * USER_ID and either fills the RecyclerView or shows the error layout.
 */
package com.elbeZa.userActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.RefillListAdapter;
import com.elbeZa.databinding.ActivityRefillMedicineListBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.RefillMedicineListener;
import com.elbeZa.models.RefillMedicineList;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefillMedicineListActivity extends CustomRecyclerViewActivity {

    private ActivityRefillMedicineListBinding binding;
    private Context mContext;
    private List<RefillMedicineList> mRefillMedicineLists;
    /**
     * The adapter calls onItemRemoved with its list after a removal. Instead of showing that local
     * list, the activity fetches again from the server so the screen reflects the server's state.
     * A null list skips the reload.
     */
    private RefillMedicineListener mRefillMedicineListener = new RefillMedicineListener() {
        @Override
        public void onItemRemoved(List<RefillMedicineList> mRefillMedicineLists) {
            RefillMedicineListActivity.this.mRefillMedicineLists = mRefillMedicineLists;
            if (RefillMedicineListActivity.this.mRefillMedicineLists != null) {
                requestToGetRefillMedicineList();
            }
        }
    };

    @Override
    public void onResumeCalled() {
        //No further methods to call
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContext = RefillMedicineListActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = RefillMedicineListActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refill_medicine_list);
        implementToolbar(binding.contentLayout.mToolBar, "Refill Medicine List");
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRefillList);

        // When offline, no request is made here and the list stays unloaded.
        if (isConnected(binding.rvRefillList, binding.errorLayout.llError, binding.errorLayout.btnError, binding.errorLayout.txtError)) {
            requestToGetRefillMedicineList();
        }

        binding.fabAddRefill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //adding medicines
                startActivityForResult(new Intent(mContext, RefillNewMedicineActivity.class), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mContext = RefillMedicineListActivity.this;
            // Unlike onCreate, this check takes no error views, so being offline here simply skips
            // the reload.
            if (AppUtil.isConnected(mContext)) {
                requestToGetRefillMedicineList();
            }
        }
    }

    @Override
    public void onErrorButtonClicked() {
        //No further methods to call
    }

    /**
     * Each call builds a new adapter over the returned list rather than updating the old one, so
     * every reload replaces the whole list.
     */
    private void requestToGetRefillMedicineList() {
        showProgress("requesting...", true);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RetrofitBuilder.getInstance().getRetrofit(mContext).getrefillmedicinelist(userId).
                enqueue(new RetrofitCallback<List<RefillMedicineList>>(mContext) {
                    @Override
                    public void onSuccess(List<RefillMedicineList> refillMedicineLists) {
                        try {
                            dismissProgress();
                            mRefillMedicineLists = refillMedicineLists;
                            // A null or empty result counts as no data and shows
                            // no_refill_medicine_found in the error layout instead of an empty
                            // list.
                            if (RefillMedicineListActivity.this.mRefillMedicineLists != null && RefillMedicineListActivity.this.mRefillMedicineLists.size() > 0) {
                                dataSuccess(binding.rvRefillList, binding.errorLayout.llError);
                                binding.rvRefillList.setAdapter(new RefillListAdapter(mContext, RefillMedicineListActivity.this.mRefillMedicineLists, mRefillMedicineListener));
                            } else {
                                dataError(binding.rvRefillList, binding.errorLayout.llError, binding.errorLayout.btnError, binding.errorLayout.txtError, getString(R.string.no_refill_medicine_found));
                            }
                        } catch (Exception e) {
                            // An exception while binding is only printed. The progress dialog has
                            // already been dismissed as the first step, so it does not stay on
                            // screen.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        dismissProgress();
                        // Server or network failures show the callback's message in the same error
                        // layout.
                        dataError(binding.rvRefillList, binding.errorLayout.llError, binding.errorLayout.btnError, binding.errorLayout.txtError, errorMsg);
                    }
                });
    }
}
