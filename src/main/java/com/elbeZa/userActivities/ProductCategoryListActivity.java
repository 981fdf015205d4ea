/*
 * Shows a paged list of products for one category or for a search term, or, when the "type" extra
 * is "products", the dashboard category list, in a two-column grid that the toolbar button toggles
 * to a single column. onCreate picks the first request from the launch extras. After that, the
 * scroll listener calls loadMoreItems whenever the end of the loaded rows comes into view, which
 * advances pageIndex and calls requestToGetProductCategoryList again. That request's callbacks set
 * canLoadMore, which gates the next page, and either append to the shared mProductCategoryListInfos
 * or create the adapter for the first page. The toolbar cart count is refreshed on create, on
 * resume and whenever an adapter reports a cart change.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.ProductCategoryAdapter;
import com.elbeZa.adapters.ProductCategoryListAdapter;
import com.elbeZa.databinding.ActivityRecyclerViewCartBinding;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.URLs;
import com.elbeZa.interfaces.ProductCartListener;
import com.elbeZa.models.ProductCartInfo;
import com.elbeZa.models.ProductCategoryListInfo;
import com.elbeZa.models.dashbaord.DashboardCategoryList;
import com.elbeZa.models.dashbaord.DashboardInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ProductCategoryListActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    /**
     * Backing list shared by every ProductCategoryListAdapter this activity creates; once filled
     * it is only appended to, so a layout toggle rebuilds the adapter over it without refetching.
     */
    private List<ProductCategoryListInfo> mProductCategoryListInfos;
    private ActivityRecyclerViewCartBinding binding;
    private List<DashboardCategoryList> mDashboardCategoryLists;
    /**
     * Scroll bookkeeping for paging; pastVisiblesItems holds the first visible position and is
     * also used to keep the user's place when the layout is toggled.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    /**
     * Handed to each ProductCategoryListAdapter so a cart change inside a row refreshes the
     * toolbar cart count.
     */
    private ProductCartListener mProductCartListener = new ProductCartListener() {
        @Override
        public void onCartIntemChanged(List<ProductCartInfo> cartItemList, String message) {
            setCartTotal(binding.includedToolbar.txtMedicineCart);
        }
    };
    /**
     * Page index sent to the server: it starts at 0 and is incremented before each
     * further page, so the third request sends "2".
     */
    private int pageIndex = 0;
    /**
     * True when another page may be requested; it is cleared just before a request so more
     * scrolling can't fire duplicates, then set from the result size or reset to true on failure.
     */
    private boolean canLoadMore = true;
    /**
     * True while the two-column grid is installed; the toggle and the scroll listener both switch
     * on it to know which layout manager is present.
     */
    private boolean isList = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProductCategoryListInfos = new ArrayList<>();
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
        implementToolbar(binding.includedToolbar.mToolBar, getIntent().getStringExtra("category_name"), binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine, binding.includedToolbar.imglist);
        binding.includedToolbar.imglist.setVisibility(View.VISIBLE);
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 2);
        setCartTotal(binding.includedToolbar.txtMedicineCart);
        // Nothing is requested unless isConnected passes; a retry can come later through
        // onErrorButtonClicked.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            // A "products" type loads the dashboard category list once; any other type ("search"
            // or a category) goes through the paged request.
            if (getIntent().getStringExtra("type").equalsIgnoreCase("products")) {
                requestToGetDashboardCategories();
            } else {
                requestToGetProductCategoryList();
            }
        }
        binding.includedToolbar.imglist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grid to single column: the adapter is rebuilt with row type 1 and the button
                // shows the grid icon, while the other branch uses type 0 and the list icon.
                // Scrolling to pastVisiblesItems after the swap keeps the user near the same item.
                if (isList) {
                    RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
                    setRowLayout(1,R.drawable.icon_grid);
                    binding.rvRecyclerList.getLayoutManager().scrollToPosition(pastVisiblesItems);
                    isList = false;
                } else {
                    RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 2);
                    setRowLayout(0,R.drawable.listview);
                    binding.rvRecyclerList.getLayoutManager().scrollToPosition(pastVisiblesItems);
                    isList = true;
                }
            }
        });

        binding.rvRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isList) {
                    // The cast follows isList because the toggle swaps the manager;
                    // GridLayoutManager is itself a LinearLayoutManager.
                    pastVisiblesItems = ((GridLayoutManager) binding.rvRecyclerList.getLayoutManager()).findFirstVisibleItemPosition();
                } else {
                    pastVisiblesItems = ((LinearLayoutManager) binding.rvRecyclerList.getLayoutManager()).findFirstVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Only downward scrolls can reach the end of the list, so upward ones skip the
                // paging check.
                if (dy > 0) {
                    visibleItemCount = binding.rvRecyclerList.getLayoutManager().getChildCount();
                    totalItemCount = binding.rvRecyclerList.getLayoutManager().getItemCount();
                    if (isList) {
                        pastVisiblesItems = ((GridLayoutManager) binding.rvRecyclerList.getLayoutManager()).findFirstVisibleItemPosition();
                    } else {
                        pastVisiblesItems = ((LinearLayoutManager) binding.rvRecyclerList.getLayoutManager()).findFirstVisibleItemPosition();
                    }
                    if (canLoadMore) {
                        // The end is reached when the visible rows plus the first visible index
                        // cover the whole list: with 6 rows visible from index 14 of 20 items, 6 +
                        // 14 = 20 requests the next page.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Cleared first so further scroll callbacks don't request the same
                            // page again while this one is in flight.
                            canLoadMore = false;
                            loadMoreItems();
                        }
                    }
                }
            }
        });
    }


    /**
     * Rebuilds the adapter over the same list with the given row type so existing items redraw for
     * the new layout; with a null or empty list only the toolbar icon changes.
     */
    public void setRowLayout(int type, int res) {
        if (mProductCategoryListInfos != null) {
            if (mProductCategoryListInfos.size() > 0) {
                dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                binding.rvRecyclerList.setAdapter(new ProductCategoryListAdapter(mContext, mProductCategoryListInfos, getIntent().getStringExtra("RefillMedicine"), getIntent().getStringExtra("otc"), mProductCartListener,type));
            }
        }
        binding.includedToolbar.imglist.setImageDrawable(AppCompatResources.getDrawable(mContext, res));
    }

    private void loadMoreItems() {
        // Advances the page index that requestToGetProductCategoryList reads when it builds the
        // call.
        pageIndex++;
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetProductCategoryList();
        }
    }

    private void requestToGetDashboardCategories() {
        // One unpaged call with a fixed dashboard key; onFail shows the error panel.
        canLoadMore = false;
        RetrofitBuilder.getInstance().getRetrofit(mContext).dashboardData(URLs.DASHBOARD_KEY).enqueue(new RetrofitCallback<DashboardInfo>(mContext) {
            @Override
            public void onSuccess(DashboardInfo mDashboardInfo) {
                mDashboardCategoryLists = mDashboardInfo.getDashboardCategoryList();
                if (mDashboardCategoryLists.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new ProductCategoryAdapter(mContext, mDashboardCategoryLists, getIntent().getStringExtra("RefillMedicine"), getIntent().getStringExtra("otc")));
                }
            }

            @Override
            public void onFail(String msg) {
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });
    }

    private void requestToGetProductCategoryList() {
        Call<ArrayList<ProductCategoryListInfo>> productCategoryListApi;
        showProgress(getString(R.string.requesting), true);
        // A search type pages through results for the "medicineName" extra, any other type through
        // the category in "category_id"; both send the page index as a string.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("search")) {
            productCategoryListApi = RetrofitBuilder.getInstance().getRetrofit(mContext).moreSearchProduct(pageIndex + "", getIntent().getStringExtra("medicineName"));
        } else {
            productCategoryListApi = RetrofitBuilder.getInstance().getRetrofit(mContext).productCategoryList(pageIndex + "", getIntent().getStringExtra("category_id"));
        }
        productCategoryListApi.enqueue(new RetrofitCallback<ArrayList<ProductCategoryListInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ProductCategoryListInfo> mList) {
                dismissProgress();
                canLoadMore = false;
                dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                // Later pages are appended to the existing list and adapter. While the list is
                // still empty, the response replaces it and a new adapter is created with grid row
                // type 0.
                if (mProductCategoryListInfos.size() > 0) {
                    mProductCategoryListInfos.addAll(mList);
                    binding.rvRecyclerList.getAdapter().notifyDataSetChanged();
                } else {
                    mProductCategoryListInfos = mList;
                    binding.rvRecyclerList.setAdapter(new ProductCategoryListAdapter(mContext, mProductCategoryListInfos, getIntent().getStringExtra("RefillMedicine"), getIntent().getStringExtra("otc"), mProductCartListener,0));
                }
                // A page of 10 or more items means more may follow; a page of 7 leaves canLoadMore
                // false, so scrolling stops asking for pages.
                canLoadMore = mList.size() > 9;
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                // Re-enables paging so the next scroll retries. The page index steps back when it
                // is above 0, so that scroll asks for the failed page again.
                canLoadMore = true;
                if (pageIndex > 0) {
                    pageIndex = pageIndex - 1;
                }
                // With items already shown a toast is enough; otherwise the message goes to the
                // error views through dataError.
                if (mProductCategoryListInfos.size() > 0) {
                    L.showToast(mContext, msg);
                } else {
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
                }
            }
        });
    }

    @Override
    public void onResumeCalled() {
        // The cart can change while this screen is hidden, so the count is recomputed on every
        // resume.
        setCartTotal(binding.includedToolbar.txtMedicineCart);
    }

    @Override
    public void onErrorButtonClicked() {
        // Retries with the current page index, or the dashboard list for the "products" type.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            if (getIntent().getStringExtra("type").equalsIgnoreCase("products")) {
                requestToGetDashboardCategories();
            } else {
                requestToGetProductCategoryList();
            }
        }
    }
}
