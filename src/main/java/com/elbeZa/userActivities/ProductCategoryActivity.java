/*
 * Fetches the pharmacy product category list and shows it in a three-column grid. Each category's
 * adapter is given the RefillMedicine and otc values this screen was started with. onCreate and
 * the error button both go through isConnected before requestToGetProductCategory. The base-class
 * hook onResumeCalled passes the toolbar's txtMedicineCart to setCartTotal.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.ProductCategoryAdapter;
import com.elbeZa.databinding.ActivityRecyclerViewCartBinding;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.models.dashbaord.DashboardCategoryList;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductCategoryActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityRecyclerViewCartBinding binding;
    /**
     * Null until the first successful response; it is kept only to hand to the adapter.
     */
    private List<DashboardCategoryList> mProductCategoryInfos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        binding = DataBindingUtil.setContentView(ProductCategoryActivity.this, R.layout.activity_recycler_view_cart);

        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.otc_amp_wellness), binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart,
                binding.includedToolbar.imgSearchMedicine);

        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 3);

        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetProductCategory();
    }

    // Requesting to get product category list
    private void requestToGetProductCategory() {
        // The fixed value mypharmacy_alllist is sent as the plain-text type part of the request.
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "mypharmacy_alllist");

        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).productCategory(type).enqueue(new RetrofitCallback<ArrayList<DashboardCategoryList>>(mContext) {
            @Override
            public void onSuccess(ArrayList<DashboardCategoryList> dashboardCategoryLists) {
                dismissProgress();

                mProductCategoryInfos = dashboardCategoryLists;

                // A null or empty list leaves both the list view and the error view as they were;
                // only the progress is dismissed.
                if (mProductCategoryInfos != null && mProductCategoryInfos.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);

                    // getStringExtra returns null for an extra the launching intent did not set,
                    // so the adapter may receive null for either value.
                    binding.rvRecyclerList.setAdapter(new ProductCategoryAdapter(mContext, mProductCategoryInfos,
                            getIntent().getStringExtra("RefillMedicine"), getIntent().getStringExtra("otc")));
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgress();

                // The server's failure message is shown in the error view, whose button retries
                // through onErrorButtonClicked.
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError,
                        binding.includedError.txtError, message);
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetProductCategory();
    }

    // Setting Cart Total when app resumed from background
    @Override
    public void onResumeCalled() {
        setCartTotal(binding.includedToolbar.txtMedicineCart);
    }
}
