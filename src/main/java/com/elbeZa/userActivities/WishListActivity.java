/*
 * Shows the product wish list of the user whose id is stored under USER_ID, as a vertical list.
 * onCreate binds the layout and, when isConnected allows, calls requestToGetProductWishList. The
 * same request is repeated from the error button and whenever the adapter reports a change through
 * mProductWishListener. Each response rebuilds the adapter from scratch and saves the item count
 * as text under the WISH_TOTAL preference, writing "0" for an empty, null or failed result.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.ProductWishAdapter;
import com.elbeZa.databinding.ActivityRecyclerViewCartBinding;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.ProductWishListListener;
import com.elbeZa.models.WishListInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class WishListActivity extends CustomRecyclerViewActivity {

    private ActivityRecyclerViewCartBinding binding;
    /**
     * Holds the latest server response; it is replaced wholesale on every request and never edited
     * in place here.
     */
    private List<WishListInfo> mWishListInfos;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
        this.mContext = WishListActivity.this;

        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.upload_prescription),
                binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        // Runs after implementToolbar, so whatever text that call put on txtAppName is replaced by
        // the wish_list string.
        binding.includedToolbar.txtAppName.setText(R.string.wish_list);

        // The layout manager is set here, before any adapter is attached in the success callback;
        // a RecyclerView without one lays out no rows.
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);

        // The fetch starts only when isConnected returns true, and onErrorButtonClicked repeats
        // this same check before retrying.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetProductWishList();
        }
    }

    @Override
    public void onErrorButtonClicked() {
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetProductWishList();
        }
    }

    @Override
    public void onResumeCalled() {

    }

    //region*****Request To Get Product Wish List*****
    private void requestToGetProductWishList() {
        // The progress shown here is dismissed in both onSuccess and onFail, so either outcome of
        // the call closes it.
        showProgress(getString(R.string.requesting), true);
        // The user id is read from preferences at call time, under the USER_ID key.
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .getProductWishList(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<WishListInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<WishListInfo> response) {
                        dismissProgress();
                        mWishListInfos = response;
                        // Null and empty responses take the same branch: both show wish_list_is_empty
                        // and store a total of "0".
                        if (mWishListInfos != null && mWishListInfos.size() > 0) {
                            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                            // A new adapter is built on every response, so no adapter state from
                            // an earlier load is carried over.
                            binding.rvRecyclerList.setAdapter(new ProductWishAdapter(mContext, mWishListInfos, mProductWishListener));
                            // Stores the count as text, e.g. three items saves "3".
                            SP.savePreferences(mContext, "WISH_TOTAL", "" + mWishListInfos.size());
                        } else {
                            dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError,
                                    binding.includedError.txtError, getString(R.string.wish_list_is_empty));
                            SP.savePreferences(mContext, "WISH_TOTAL", "0");
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        dismissProgress();
                        // The failure message from the callback becomes the error text.
                        dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, error);
                        SP.savePreferences(mContext, "WISH_TOTAL", "0");
                    }
                });
    }
    //endregion

    private ProductWishListListener mProductWishListener = new ProductWishListListener() {
        @Override
        public void onCartIntemChanged(List<WishListInfo> wishListInfos, String message) {
            if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
                requestToGetProductWishList();
            }
        }
    };
}
