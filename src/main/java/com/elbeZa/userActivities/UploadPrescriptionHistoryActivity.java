/*
 * Shows the current user's uploaded prescriptions in a two-column grid. When the inherited
 * connectivity check passes, it posts the stored user id to the history endpoint. A non-empty list
 * is bound to an adapter. An empty list still gets an adapter and then the shared error panel with
 * a no-prescriptions message. The error panel's button repeats the same check and request.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.UploadPrescriptionHistoryAdapter;
import com.elbeZa.databinding.ActivityRecyclerViewCartBinding;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.PrescriptionInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadPrescriptionHistoryActivity extends CustomRecyclerViewActivity {

    private ActivityRecyclerViewCartBinding binding;
    private Context mContext;
    /**
     * Holds the most recent result and is replaced on every load, including retries.
     */
    private List<PrescriptionInfo> mPrescriptionInfos;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialisation
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);

        //Set Toolbar
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.prescription_history));
        // The reused cart list layout includes search and cart icons in its toolbar, which this
        // screen hides.
        binding.includedToolbar.imgSearchMedicine.setVisibility(View.GONE);
        binding.includedToolbar.rvMedicineCart.setVisibility(View.GONE);

        //Set Layout Manager
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 2);

        //Set Data to RecyclerVIew
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetPrescriptionHistory();
        }
    }

    private void requestToGetPrescriptionHistory() {
        showProgress(getString(R.string.requesting), false);

        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));

        RetrofitBuilder.getInstance().getRetrofit(mContext).getUploadedPrescriptionHistory(user_id).
                enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<PrescriptionInfo> model) {
                        dismissProgress();

                        mPrescriptionInfos = model;
                        if (mPrescriptionInfos.size() > 0)
                            binding.rvRecyclerList.setAdapter(new UploadPrescriptionHistoryAdapter(mContext, mPrescriptionInfos));
                        else {
                            // An adapter is set even for an empty list, so a list from an earlier
                            // load is replaced before the error panel appears.
                            binding.rvRecyclerList.setAdapter(new UploadPrescriptionHistoryAdapter(mContext, mPrescriptionInfos));
                            dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_prescription_uploaded));
                        }

                    }

                    @Override
                    public void onFail(String error) {
                        dismissProgress();
                        // A failed request shows only a dialog and does not switch to the error
                        // panel, so the retry button is not offered for it.
                        DialogUtil.showMessageDialog(mContext, error);

                    }
                });
    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onErrorButtonClicked() {
        // Retry runs the same connectivity gate as onCreate, so an offline retry makes no request.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetPrescriptionHistory();
        }
    }
}
