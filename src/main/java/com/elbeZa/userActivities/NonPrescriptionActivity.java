/*
 * Shows a vertical, paged list of non-prescription products, or of one offer's products when the
 * "offer_id" extra is non-empty. onCreate sets the toolbar and a scroll listener, then fetches the
 * first page if the connection check passes. Each downward scroll that reaches the last row calls
 * loadMoreItems, which raises the page counter and fetches again. The callbacks either create the
 * adapter from the first response or append later pages to productList, and through canLoadMore they
 * decide whether another page may be fetched.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.NonPrescriptionListAdapter;
import com.elbeZa.databinding.ActivityNonPrescriptionBinding;
import com.elbeZa.generalHelper.L;
import com.elbeZa.models.ProductCategoryListInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class NonPrescriptionActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    /**
     * Page number sent with each request; the first request sends 0, and it only grows through
     * loadMoreItems.
     */
    private int pageIndex = 0;
    private ActivityNonPrescriptionBinding binding;
    private List<ProductCategoryListInfo> productList;
    /**
     * While true, reaching the end of the list may start the next fetch; it is cleared when a
     * fetch starts and set again only after a large enough page or a failure.
     */
    private boolean canLoadMore = true;
    LinearLayoutManager linearLayoutManager;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;

    /**
     * Raises the page before fetching so the request asks for the next page, e.g. from 0 to 1 on
     * the first scroll to the end.
     */
    private void loadMoreItems() {
        pageIndex++;
        getNonPrescriptionMedicines();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        productList = new ArrayList<>();

        //binding data to view:
        binding = DataBindingUtil.setContentView(this, R.layout.activity_non_prescription);
        // A non-empty "offer_id" extra gives the offer title "Product List";
        // getNonPrescriptionMedicines makes the same check to choose the request.
        if (!getIntent().getStringExtra("offer_id").equalsIgnoreCase("")) {
            implementToolbar(binding.includedToolbar.mToolBar, "Product List", binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        } else
            implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.non_prescription), binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);

        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvNonPrescription.setLayoutManager(linearLayoutManager);

        binding.rvNonPrescription.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked, so scrolling up never starts a fetch.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (canLoadMore) {
                        // True once the last row is on screen, e.g. 5 visible rows starting at
                        // position 15 of 20 items gives 5 + 15 >= 20.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Cleared before fetching so further scroll events during the request
                            // do not start a second fetch.
                            canLoadMore = false;
                            Log.v("...", "Last Item Wow !");
                            //Do pagination.. i.e. fetch new data
                            loadMoreItems();
                        }
                    }
                }
            }
        });

        if (isConnected(binding.rvNonPrescription, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
        getNonPrescriptionMedicines();
    }

    private void getNonPrescriptionMedicines() {
        showProgress("loading...", true);
        // The page number goes to the server as a text/plain part.
        RequestBody page_no = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(pageIndex));
        Call<List<ProductCategoryListInfo>> call = RetrofitBuilder.getInstance().getRetrofit(mContext).nonPrecriptionMedicineList(page_no);
        // With an offer id, the paged call is replaced by the offer product call, which is built
        // from the offer id alone, not the page number.
        if (!getIntent().getStringExtra("offer_id").equalsIgnoreCase("")) {
            RequestBody offer_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("offer_id"));
            call = RetrofitBuilder.getInstance().getRetrofit(mContext).getOfferProductList(offer_id);
        }
        call.enqueue(new RetrofitCallback<List<ProductCategoryListInfo>>(mContext) {
            @Override
            public void onSuccess(List<ProductCategoryListInfo> response) {
                dismissProgress();
                canLoadMore = false;
                dataSuccess(binding.rvNonPrescription, binding.includedError.llError);
                // The first successful response becomes productList and gets a new adapter; later
                // pages are appended to it and the existing adapter is told to redraw.
                if (productList.size() > 0) {
                    productList.addAll(response);
                    binding.rvNonPrescription.getAdapter().notifyDataSetChanged();
                } else {
                    productList = response;
                    binding.rvNonPrescription.setAdapter(new NonPrescriptionListAdapter(mContext, productList));
                }
                // Only a response of more than 18 items turns paging back on; e.g. 20 items allows
                // another fetch, while 12 leave canLoadMore false, so no later page is requested. An
                // offer's list comes whole, so it never pages.
                if (response.size() > 18 && getIntent().getStringExtra("offer_id").equalsIgnoreCase(""))
                    canLoadMore = true;
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                // Turned back on so the next scroll to the end fetches again.
                canLoadMore = true;
                // The page is stepped back only when above 0, e.g. a failed page 3 becomes 2 and
                // the next loadMoreItems asks for 3 again.
                if (pageIndex > 0)
                    pageIndex = pageIndex - 1;
                // If rows are already shown, a failure is only a toast; otherwise the error view
                // replaces the empty list.
                if (productList.size() > 0) {
                    L.showToast(mContext, msg);
                } else {
                    dataError(binding.rvNonPrescription, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
                }
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {
        // Retry from the error view runs only when nothing has loaded yet and the connection check
        // passes.
        if ((productList == null || productList.size() < 1) && isConnected(binding.rvNonPrescription, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            getNonPrescriptionMedicines();
        }
    }

    @Override
    public void onResumeCalled() {

    }
}
