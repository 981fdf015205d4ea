/*
 * Shows the quotation for one order and passes the user's choices on to payment. Order status,
 * number and date come from the launching intent, while the quoted items and prescription images
 * are fetched by the "order_id" extra. Items go in a vertical list and prescriptions in a
 * horizontal strip. The shared item list is replaced by each fetch and by every adapter change,
 * and each time the total is recomputed from it. An empty list, whether on load or after edits,
 * asks the server to cancel the order, and on success the screen closes with RESULT_OK.
 */
package com.elbeZa.userActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.OrderQuotationAdapter;
import com.elbeZa.adapters.PrescriptionAdapter;
import com.elbeZa.databinding.ActivityOrderQuotationBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.ManageOrder;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.interfaces.QuotationListener;
import com.elbeZa.models.orderQuotation.OrderQuotationInfo;
import com.elbeZa.models.orderQuotation.QuotationList;
import com.elbeZa.models.orderQuotation.QuotationPrescription;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderQuotationActivity extends CustomRecyclerViewActivity implements View.OnClickListener
{
    private Context mContext;

    private ActivityOrderQuotationBinding binding;

    /**
     * Read by the total calculation and by the JSON built for payment, so both always work from
     * the latest list the fetch or the adapter supplied; may be null if the response had no list.
     */
    private List<QuotationList> mQuotationListInfos;
    /**
     * Used only to decide whether the prescription strip is shown.
     */
    private List<QuotationPrescription> mQuotationPrescriptionList;

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mContext = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_quotation);

        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.order_quotation));

        // These three values come from the caller's intent, not from the quotation response.
        ManageOrder.setOrderStatus(mContext, binding.txtStatus, binding.imgStatus, getIntent().getStringExtra("order_status"));
        binding.txtOrderID.setText(getIntent().getStringExtra("order_no"));
        binding.txtOrderDate.setText(getIntent().getStringExtra("order_date"));

        // Layout managers are set before any adapter is attached in the fetch callback.
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvQuotationList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);

        // isConnected receives the error views so it can show the error panel instead of the list
        // when offline; the fetch only starts when it returns true.
        if (isConnected(binding.rvQuotationList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetQuotationList();

        binding.llConfirmOrder.setOnClickListener(this);
        binding.includedError.btnError.setOnClickListener(this);
    }

    private void requestToGetQuotationList()
    {
        showProgress(getString(R.string.requesting), true);

        // Cleared before the request, so if the request fails the list is empty rather than
        // holding items from an earlier load.
        mQuotationListInfos = new ArrayList<>();

        // The order id is sent as a text/plain request body.
        RequestBody orderId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("order_id"));

        RetrofitBuilder.getInstance().getRetrofit(mContext).quotationList(orderId).enqueue(new RetrofitCallback<OrderQuotationInfo>(mContext) {
            @Override
            public void onSuccess(OrderQuotationInfo result)
            {
                dismissProgress();
                mQuotationListInfos = result.getQuotationList();

                mQuotationPrescriptionList = result.getQuotationPrescription();

                // Handles a null or empty quotation list, which leads to the cancellation request
                // rather than an empty screen.
                setQuotationToRecyclerView();

                // The strip is hidden both when the prescription list is null and when it is
                // empty.
                if(mQuotationPrescriptionList != null && mQuotationPrescriptionList.size() > 0)
                {
                    binding.llPrescriptionList.setVisibility(View.VISIBLE);
                    binding.rvPrescriptionList.setAdapter(new PrescriptionAdapter(mContext,mQuotationPrescriptionList));
                }
                else
                    binding.llPrescriptionList.setVisibility(View.GONE);
            }

            @Override
            public void onFail(String message)
            {
                dismissProgress();

                // dataError replaces the list with the error panel and message; its retry button
                // is handled in onClick.
                dataError(binding.rvQuotationList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, message);
            }
        });
    }

    private void setQuotationToRecyclerView()
    {
        if(mQuotationListInfos != null && mQuotationListInfos.size() > 0)
        {
            dataSuccess(binding.rvQuotationList, binding.includedError.llError);

            // The adapter gets the listener, so changes the user makes in the list come back
            // through onQuotationChanged.
            binding.rvQuotationList.setAdapter(new OrderQuotationAdapter(mContext, mQuotationListInfos, mQuotationListener, getIntent().getStringExtra("order_id")));

            // The returned total is ignored here; the call is made for its side effect of updating
            // the total text.
            setQuotationCartTotal();
        }
        else
        {
            // When offline nothing is sent and the screen keeps showing whatever it had.
            if (AppUtil.isConnected(mContext))
                requestToCancelOrder(getIntent().getStringExtra("order_id"));
        }
    }

    private void requestToCancelOrder(String orderId)
    {
        RequestBody orderid = RequestBody.create(MediaType.parse("text/plain"), orderId);

        RetrofitBuilder.getInstance().getRetrofit(mContext).CancelOrder(orderid).enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                try
                {
                    // The raw body is read as text and parsed by hand because this call uses a
                    // plain callback, not the typed RetrofitCallback.
                    String result = GH.RetrofitBufferReaderResponse(response);

                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.has("status"))
                    {
                        // Only a "success" status, in any letter case, closes the screen; the
                        // caller gets RESULT_OK with an empty intent.
                        if (jsonObject.getString("status").equalsIgnoreCase("success"))
                        {
                            Intent intent = new Intent();

                            setResult(Activity.RESULT_OK, intent);

                            finish();
                        }
                        else
                        {
                            L.showToast(mContext,mContext.getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                    else
                    {
                        L.showToast(mContext,mContext.getString(R.string.str_something_went_wrong_please_try_again));
                    }
                }
                catch ( Exception ex)
                {
                    ex.printStackTrace();

                    L.showToast(mContext,mContext.getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                // Network failure leaves the screen open with just a toast.
                L.showToast(mContext,mContext.getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.llConfirmOrder:

                navigateToPaymentActivity();

                break;

            case R.id.btnError:

                // Retry repeats the connectivity check before fetching again.
                if (isConnected(binding.rvQuotationList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
                    requestToGetQuotationList();

                break;
        }
    }

    private void navigateToPaymentActivity()
    {
        // The JSON array and cart total are both rebuilt from the current list at tap time;
        // computing the total here also refreshes the on-screen total. "is_from_product_cart" is
        // sent empty and "is_from_quotation" carries its own name as value.
        startActivity(new Intent(mContext, PaymentActivity.class).putExtra("order_id", getIntent().getStringExtra("order_id")).putExtra("quotation_array", setJsonData().toString()).putExtra("ship_add", SP.getPreferences(OrderQuotationActivity.this, "USER_DELIVERY_ADDRESS_ID")).putExtra("is_from_product_cart", "").putExtra("is_from_quotation","is_from_quotation").putExtra("order_no",binding.txtOrderID.getText().toString().trim()).putExtra("cart_total",setQuotationCartTotal()));
    }

    /**
     * Sums price times quantity over all items, taking owner price when isSelected is "0" and
     * medical price otherwise; the running sum is kept as a string and parsed back each step.
     * Example: owner 10 with qty 2 and selected "0", then medical 5.5 with qty 1 and selected "1",
     * gives 20.0 and then 25.5, so "25.5" is returned and shown.
     */
    private String setQuotationCartTotal()
    {
        if(mQuotationListInfos != null && mQuotationListInfos.size() > 0)
        {
            double total = 0;
            String subTotal = "";

            for (int i = 0; i < mQuotationListInfos.size(); i++)
            {
                // subTotal is still the empty literal only on the first item, which starts the sum
                // instead of adding to it.
                if (subTotal != "")
                {
                    if(mQuotationListInfos.get(i).getIsSelected().equals("0")) // owner price
                    {
                        // Quantity must be numeric text; parseDouble throws otherwise and nothing
                        // here catches it.
                        total = Math.abs(Double.parseDouble(mQuotationListInfos.get(i).getOwnerPrice() + "") * Double.parseDouble(mQuotationListInfos.get(i).getQty()) + Double.parseDouble(subTotal));
                    }
                    else // medical price
                    {
                        total = Math.abs(Double.parseDouble(mQuotationListInfos.get(i).getMedicalPrice() + "") * Double.parseDouble(mQuotationListInfos.get(i).getQty()) + Double.parseDouble(subTotal));
                    }

                    subTotal = total + "";
                }
                else
                {
                    if(mQuotationListInfos.get(i).getIsSelected().equals("0")) // owner price
                    {
                        total = Math.abs(Double.parseDouble(mQuotationListInfos.get(i).getOwnerPrice() + "") * Double.parseDouble(mQuotationListInfos.get(i).getQty()));
                    }
                    else // medical price
                    {
                        total = Math.abs(Double.parseDouble(mQuotationListInfos.get(i).getMedicalPrice() + "") * Double.parseDouble(mQuotationListInfos.get(i).getQty()));
                    }

                    subTotal = total + "";
                }
            }

            // ReducePointValue formats the display only; the unformatted string is what goes to
            // payment as "cart_total".
            binding.txtProductTotal.setText("Total\n" + getString(R.string.currency_symbol) + "  " + ReducePointValue.pointValue(subTotal));

            return subTotal;
        }
        else
            binding.txtProductTotal.setText("Total\n" + getString(R.string.currency_symbol) + "  " + 0.0);

        return "0.0";
    }

    /**
     * Builds one JSON object per item with cart_id, qty and final_price, picking the price by the
     * same isSelected rule as the total so the two agree.
     */
    private JSONArray setJsonData()
    {
        JSONObject productListJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try
        {
            // A null list throws here, is caught below, and an empty array is returned.
            for(int i = 0; i < mQuotationListInfos.size(); i++)
            {
                JSONObject jsonObject = new JSONObject();

                QuotationList quotationList = mQuotationListInfos.get(i);

                jsonObject.put("cart_id", quotationList.getCartId());
                jsonObject.put("qty", quotationList.getQty());

                if(mQuotationListInfos.get(i).getIsSelected().equals("0")) // owner price
                {
                    jsonObject.put("final_price", quotationList.getOwnerPrice());
                }
                else // medical price
                {
                    jsonObject.put("final_price", quotationList.getMedicalPrice());
                }

                jsonArray.put(jsonObject);
            }

            productListJsonObject.put("product", jsonArray);

            return jsonArray;
        }
        catch (Exception ex)
        {
            L.showError("");

            return jsonArray;
        }
    }

    /**
     * Receives the adapter's whole updated list; a non-empty list only refreshes the total, while
     * an empty one triggers the same cancellation as an empty load.
     */
    private QuotationListener mQuotationListener = new QuotationListener() {

        @Override
        public void onQuotationChanged(List<QuotationList> mDataList)
        {
            mQuotationListInfos = mDataList;

            if(mQuotationListInfos != null && mQuotationListInfos.size() > 0)
                setQuotationCartTotal();
            else
            {
                if (AppUtil.isConnected(mContext))
                    requestToCancelOrder(getIntent().getStringExtra("order_id"));
            }
        }
    };

    /**
     * Opens payment only when the dialog event comes from the user interface.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {

        @Override
        public void onAlertDialogEventChanged(boolean isPositive)
        {
            if (isPositive)
            {
                navigateToPaymentActivity();
            }
        }
    };
}
