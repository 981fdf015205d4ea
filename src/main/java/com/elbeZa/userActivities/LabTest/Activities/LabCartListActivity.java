/*
 * Loads the signed-in user's lab-test cart and shows it as a list with a running total and a
 * button that opens the booking form. onCreate binds the layout, then either requests the cart or shows the
 * no-network state. The request callback and the adapter's removal listener both replace
 * mLabCartLists and recompute the total, which is stored in cartTotal and passed to
 * BookLabTestActivity. One error panel serves every failure, and the error button's text
 * decides whether a click retries or opens LabTestActivity.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityLabTestCartListBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.generalHelper.SpinnerDialog;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.LabTest.Adapters.LabTestCartListAdapter;
import com.elbeZa.userActivities.LabTest.LabCartListener;
import com.elbeZa.userActivities.LabTest.Model.cartList.LabCartList;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LabCartListActivity extends CustomRecyclerViewActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.rvCartList)
    RecyclerView rvCartList;
    @BindView(R.id.llError)
    LinearLayout llError;
    @BindView(R.id.imgError)
    ImageView imgError;
    @BindView(R.id.txtError)
    TextView txtError;
    @BindView(R.id.btnError)
    Button btnError;
    @BindView(R.id.llBookLabTest)
    LinearLayout llBookLabTest;
    @BindView(R.id.txtProductTotal)
    TextView txtProductTotal;
    private Context mContext;
    private List<LabCartList> mLabCartLists;
    private Dialog progressDialog;
    /**
     * Holds the sum from the last setCartViewTotal call that found items; this value goes to the
     * payment screen.
     */
    private double cartTotal = 0;
    ActivityLabTestCartListBinding binding;

    /**
     * The adapter calls this with the remaining items after a removal, so the total and the empty
     * state stay in step with the list.
     */
    private LabCartListener mLabCartListener = new LabCartListener() {
        @Override
        public void onLabcartItemRemoved(List<LabCartList> labCartLists) {
            mLabCartLists = labCartLists;

            if (mLabCartLists.size() > 0) {
                onDataSuccess();
                llBookLabTest.setVisibility(View.VISIBLE);
                txtProductTotal.setText("Total\n"+getString(R.string.currency_symbol) + " " + setCartViewTotal());

            } else {
                onDataNotFound();
                llBookLabTest.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Adds up the parsed price of every item, stores the sum in cartTotal and returns it as text.
     * For example, prices "100" and "250.5" give 350.5, returned as "350.5".
     */
    private String setCartViewTotal() {
        double tempTotal = 0.0;
        if (mLabCartLists != null && mLabCartLists.size() > 0) {
            for (int i = 0, total = mLabCartLists.size(); i < total; i++) {
                // Double.parseDouble throws NumberFormatException if a price is not numeric.
                double individualTotal = Double.parseDouble(mLabCartLists.get(i).getPrice());
                tempTotal = tempTotal + individualTotal;
            }
            cartTotal = tempTotal;
            return "" + Math.abs(cartTotal);
        }
        // A null or empty list returns "0.0" and leaves cartTotal at its previous value.
        return "0.0";
    }


    @OnClick(R.id.btnError)
    void onButtonError() {
        // The error button is shared. The error states set its text to "retry", while the
        // empty-cart state sets the add_lab_test label, which falls through to the else branch.
        if (btnError.getText().toString().equalsIgnoreCase("retry")) {
            if (AppUtil.isConnected(mContext)) {
                // The error panel is hidden before the request goes out; the callback then sets
                // the final state.
                onDataSuccess();
                requestToGetCartList();
            } else {
                onErrorGettingNetwork();
            }
        }else {
            Intent intent = new Intent(mContext,LabTestActivity.class);
            // These flags start LabTestActivity as the only activity in a new task, so Back does
            // not return to this cart.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }

    @OnClick(R.id.llBookLabTest)
    void onBooklabTestNowClicked() {
        // The button is visible only while the list has items, and this check adds a second guard
        // against an empty cart.
        if (mLabCartLists.size() > 0) {
            // The total is sent as a string, for example 350.5 becomes "350.5".
            startActivity(new Intent(mContext, BookLabTestActivity.class).putExtra("cart_total", String.valueOf(cartTotal)));
            L.showError(String.valueOf(cartTotal));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_lab_test_cart_list);
        mContext = this;
        // ButterKnife looks views up in the window, so it must run after setContentView has
        // inflated the layout.
        ButterKnife.bind(this);
        progressDialog = new SpinnerDialog(mContext);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.lab_cart_list));
        setLayoutToRecyclerView();

        if (AppUtil.isConnected(mContext)) {
            requestToGetCartList();
            // This runs before the asynchronous reply arrives, so the list area shows while
            // loading. The callback overrides it if the cart is empty or the request fails.
            onDataSuccess();
        } else {
            onErrorGettingNetwork();
        }
    }

    private void requestToGetCartList() {
        // The isShowing check stops a second show when a retry starts while the dialog is still
        // up.
        if (!progressDialog.isShowing())
            progressDialog.show();


        // The user id is read from preferences under the key "USER_ID".
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"),SP.getPreferences(mContext,"USER_ID"));

        RetrofitBuilder.getInstance().getRetrofitLab(mContext).getLabTestCartList(user_id).enqueue(new RetrofitCallback<List<LabCartList>>(mContext) {
            @Override
            public void onSuccess(List<LabCartList> labCartLists) {
                progressDialog.dismiss();
                mLabCartLists = labCartLists;
                if (mLabCartLists != null && mLabCartLists.size() > 0) {
                    onDataSuccess();
                    // The adapter receives mLabCartListener, so removals made in a row come back
                    // here to update the total.
                    rvCartList.setAdapter(new LabTestCartListAdapter(mContext, mLabCartLists, mLabCartListener));
                    llBookLabTest.setVisibility(View.VISIBLE);
                    txtProductTotal.setText("Total\n"+getString(R.string.currency_symbol) + " " + setCartViewTotal());
                }else {
                    onDataNotFound();
                    llBookLabTest.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(String error) {
                progressDialog.dismiss();
                // onDataNotFound hides the booking state, then onErrorFetchingData overwrites its
                // image, text and button label. The user therefore sees the fetch error with a
                // "retry" button, not the empty-cart view.
                onDataNotFound();
                llBookLabTest.setVisibility(View.GONE);
                onErrorFetchingData();
            }
        });



    }

    private void onErrorGettingNetwork() {
        rvCartList.setVisibility(View.GONE);
        imgError.setImageResource(R.drawable.icon_error);
        txtError.setText(getString(R.string.str_no_internet_connection_found));
        llError.setVisibility(View.VISIBLE);
        // onButtonError reads this exact text to choose the retry path.
        btnError.setText("retry");
    }

    private void onErrorFetchingData() {
        rvCartList.setVisibility(View.GONE);
        imgError.setImageResource(R.drawable.icon_error);
        txtError.setText(getString(R.string.str_something_went_wrong_please_try_again));
        llError.setVisibility(View.VISIBLE);
        btnError.setText("retry");
    }

    private void onDataNotFound() {
        rvCartList.setVisibility(View.GONE);
        imgError.setImageResource(R.drawable.icon_doctor);
        txtError.setText(getString(R.string.cart_is_empty));
        llError.setVisibility(View.VISIBLE);
        // Any label other than "retry" makes onButtonError open LabTestActivity.
        btnError.setText(R.string.add_lab_test);
    }

    private void onDataSuccess() {
        llError.setVisibility(View.GONE);
        rvCartList.setVisibility(View.VISIBLE);
    }


    private void setLayoutToRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCartList.setLayoutManager(layoutManager);
        rvCartList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 18 pixels below the last item only. It uses the activity's list size, so it
                // depends on that list matching the adapter's data; the null check covers layout
                // before the first load.
                if (mLabCartLists != null)
                    if (parent.getChildAdapterPosition(view) == mLabCartLists.size() - 1) {
                        outRect.bottom = 18;
                    }
            }
        });
    }

    private void toolBarImplementation() {
        Toolbar mToolBar = findViewById(R.id.mToolBar);
        setSupportActionBar(mToolBar);
        mToolBar.setTitle(R.string.lab_test_cart);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onErrorButtonClicked() {

    }
}
