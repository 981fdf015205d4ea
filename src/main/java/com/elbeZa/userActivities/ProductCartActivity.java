/*
 * Loads the user's product cart from the server, lists it, shows a running total and sends the
 * user to the prescription upload screen at checkout. onCreate checks the connection before
 * requestToGetProductCart, whose success handler stores the list in mProductCartInfos and works
 * out the total. The adapter reports edits back through mProductCartListener, which replaces that
 * list and rebuilds the view. mProductCartInfos and cartTotal are shared by setCartTotal,
 * isPrescriptionRequired and onClick, so checkout reflects whatever the last load or edit left
 * there.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.ProductCartAdapter;
import com.elbeZa.databinding.ActivityProductCartBinding;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.ProductCartListener;
import com.elbeZa.models.ProductCartInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductCartActivity extends CustomRecyclerViewActivity implements View.OnClickListener {
    private Context mContext;
    private ActivityProductCartBinding binding;
    /**
     * Last list received from the server or the adapter; null until the first successful load.
     */
    private List<ProductCartInfo> mProductCartInfos;
    /**
     * Unformatted sum of price times quantity, kept as the string of a double such as "130.0"; it
     * stays empty until a non-empty cart is totalled, and checkout forwards it as is.
     */
    private String cartTotal = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        binding = DataBindingUtil.setContentView(ProductCartActivity.this, R.layout.activity_product_cart);

        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.upload_prescription),
                binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart,
                binding.includedToolbar.imgSearchMedicine);

        binding.includedToolbar.txtAppName.setText(R.string.product_cart);

        binding.includedToolbar.rvMedicineCart.setVisibility(View.GONE);

        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);

        // The request runs only when connected; the retry path is onErrorButtonClicked, which
        // repeats this same check.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetProductCart();

        binding.llCheckoutCart.setOnClickListener(this);
    }

    // Requesting to get product cart list
    private void requestToGetProductCart() {
        // The user id stored under USER_ID is sent as a plain-text request body.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));

        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).getProductCart(user_id).enqueue(new RetrofitCallback<ArrayList<ProductCartInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ProductCartInfo> productCartInfos) {
                dismissProgress();

                mProductCartInfos = productCartInfos;

                // A null or empty response counts as an empty cart: the error view shows
                // cart_is_empty and CART_TOTAL is stored as "0".
                if (mProductCartInfos != null && mProductCartInfos.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);

                    binding.rvRecyclerList.setAdapter(new ProductCartAdapter(mContext, mProductCartInfos, mProductCartListener));
                } else {
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError,
                            binding.includedError.txtError, getString(R.string.cart_is_empty));

                    SP.savePreferences(mContext, "CART_TOTAL", "0");
                }

                // Runs for both outcomes so the total label matches the new list, showing 0.0 when
                // it is empty.
                setCartTotal();
            }

            @Override
            public void onFail(String message) {
                // On failure the previous list and cartTotal are left as they were; only the error
                // view changes.
                dismissProgress();

                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError,
                        binding.includedError.txtError, message);
            }
        });
    }

    // setting total cart value
    private void setCartTotal() {
        if (mProductCartInfos != null && mProductCartInfos.size() > 0) {

            // Reset before summing so a recalculation after an edit does not add onto the previous
            // total.
            cartTotal = "";

            for (int i = 0; i < mProductCartInfos.size(); i++) {
                // The first item sets the total and each later one adds its price times quantity
                // to the parsed running value. With items 50 x 2 and 30 x 1 the string goes
                // "100.0" then "130.0". Math.abs makes a negative result positive. A price or
                // quantity that is not a number makes parseDouble throw NumberFormatException.
                if (cartTotal != "") {
                    cartTotal = Math.abs((Double.parseDouble("" + mProductCartInfos.get(i).getProductPrice()) *
                            Double.parseDouble(mProductCartInfos.get(i).getQty()) + Double.parseDouble("" + cartTotal))) + "";
                } else {
                    cartTotal = Math.abs((Double.parseDouble("" + mProductCartInfos.get(i).getProductPrice()) * Double.parseDouble(mProductCartInfos.get(i).getQty()))) + "";
                }
            }

            // ReducePointValue.pointValue formats the sum only for display; cartTotal keeps the
            // unformatted value.
            binding.txtProductTotal.setText("Total" + "\n" + getString(R.string.currency_symbol) + "  " + "" + ReducePointValue.pointValue(cartTotal));
        } else {
            // When the list is empty the label and cartTotal are 0.0.
            cartTotal = "0.0";
            binding.txtProductTotal.setText("Total" + "\n" + getString(R.string.currency_symbol) + "  " + 0.0);
        }
    }

    /**
     * Called by ProductCartAdapter after a cart change with the new list; when that list is empty,
     * message is shown as the error text.
     */
    private ProductCartListener mProductCartListener = new ProductCartListener() {
        @Override
        public void onCartIntemChanged(List<ProductCartInfo> productCartInfoList, String message) {
            mProductCartInfos = productCartInfoList;

            setCartTotal();

            // size() is called directly, so the adapter must pass a non-null list. A new adapter
            // is set each time so the rows match the new list.
            if (mProductCartInfos.size() > 0) {
                dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                binding.rvRecyclerList.setAdapter(new ProductCartAdapter(mContext, mProductCartInfos, mProductCartListener));
            } else {
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError,
                        binding.includedError.txtError, message);
            }
        }
    };

    @Override
    public void onErrorButtonClicked() {
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetProductCart();
    }

    // checkout cart, telling the upload screen whether a prescription is required
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llCheckoutCart: {
                // The two branches differ only in is_prescription_required, "yes" or "no".
                // cart_total carries the raw cartTotal string, which is empty if no cart has been
                // totalled yet.
                if (isPrescriptionRequired()) {
                    startActivity(new Intent(mContext, UploadPrescriptionActivity.class).putExtra("cart_total", cartTotal)
                            .putExtra("type", "product").putExtra("is_from_product_cart", "is_from_product_cart")
                            .putExtra("is_prescription_required", "yes").putExtra("cart_total", cartTotal).putExtra("shortCut", ""));
                } else {
                    startActivity(new Intent(mContext, UploadPrescriptionActivity.class).putExtra("cart_total", cartTotal)
                            .putExtra("type", "product").putExtra("is_from_product_cart", "is_from_product_cart")
                            .putExtra("is_prescription_required", "no").putExtra("cart_total", cartTotal).putExtra("shortCut", ""));
                }
            }
            break;
        }
    }

    // checking Prescription is required or not on the basis of data coming from server
    private boolean isPrescriptionRequired() {
        // Returns true at the first item whose flag equals "yes", ignoring case; a null or empty
        // list gives false. Each item's flag must be non-null, or equalsIgnoreCase throws
        // NullPointerException.
        if (mProductCartInfos != null && mProductCartInfos.size() > 0) {
            for (int i = 0; i < mProductCartInfos.size(); i++) {
                if (mProductCartInfos.get(i).getPrescriptionRequired().equalsIgnoreCase("yes")) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Nothing to refresh on resume here; the cart loads only in onCreate or on retry.
     */
    @Override
    public void onResumeCalled() {

    }
}
