/*
 * Lists medicines the user has ordered before, as the source for a new refill. In onCreate, when
 * connected, requestToGetRefillMedicineList sends the stored USER_ID to GetOrderedMedicinesList.
 * It binds the result to an OrderedMedicineListAdapter, or shows the error layout when the list is
 * null or empty, or when the request fails.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.OrderedMedicineListAdapter;
import com.elbeZa.databinding.ActivityRefillNewMedicineBinding;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.RefillMedicineList;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefillNewMedicineActivity extends CustomRecyclerViewActivity {

    private ActivityRefillNewMedicineBinding binding;
    private Context mContext;
    /**
     * Holds the last server response. It is replaced on each successful fetch and handed to the
     * adapter.
     */
    private List<RefillMedicineList> mOrderedMedicineLists;

    @Override
    public void onResumeCalled() {
        //No further methods to call
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = RefillNewMedicineActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refill_new_medicine);
        implementToolbar(binding.contentToolbar.mToolBar, "Add Refill Medicine List");
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRefillList);

        if (isConnected(binding.rvRefillList, binding.errorLayout.llError, binding.errorLayout.btnError, binding.errorLayout.txtError)) {
            requestToGetRefillMedicineList();
        }

        binding.errorLayout.btnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {
        //No further methods to call
    }

    private void requestToGetRefillMedicineList() {
        showProgress("Fetching Ordered Medicines", true);
        // The user id comes from saved preferences under USER_ID, the same key the refill list
        // screen uses.
        RequestBody user_Id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RetrofitBuilder.getInstance().getRetrofit(mContext).GetOrderedMedicinesList(user_Id).
                enqueue(new RetrofitCallback<List<RefillMedicineList>>(mContext) {
                    @Override
                    public void onSuccess(List<RefillMedicineList> refillMedicineLists) {
                        dismissProgress();
                        mOrderedMedicineLists = refillMedicineLists;
                        // Null and empty are treated alike, so a user with no past orders sees
                        // no_refill_medicine_found rather than a blank list.
                        if (mOrderedMedicineLists != null && mOrderedMedicineLists.size() > 0) {
                            binding.rvRefillList.setAdapter(new OrderedMedicineListAdapter(mContext, mOrderedMedicineLists));
                        } else {
                            dataError(binding.rvRefillList, binding.errorLayout.llError, binding.errorLayout.btnError, binding.errorLayout.txtError, getString(R.string.no_refill_medicine_found));
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        dismissProgress();
                        // On failure the message from RetrofitCallback is shown in the error
                        // layout. The progress dialog is dismissed first on both the success and
                        // failure paths.
                        dataError(binding.rvRefillList, binding.errorLayout.llError, binding.errorLayout.btnError, binding.errorLayout.txtError, errorMsg);
                    }
                });
    }
}
