/*
 * Shows the amount to pay and hands the payment to RazorpayActivity. It is reached from the cart checkout
 * (UploadPrescriptionActivity, "is_from_product_cart") and from a quotation ("is_from_quotation" with
 * "order_id" and "order_no"). A cart checkout first places the cart order on the server; the server's
 * order id and amount then go to payment. A quotation's order exists already.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityPaymentBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.OrderPlaceInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

public class PaymentActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private ActivityPaymentBinding binding;
    private Context mContext;
    /**
     * The order to pay and its amount (rupees, two decimals). For a cart checkout the order id stays null
     * until the server has placed the order, so a second tap pays the same order.
     */
    private String mOrderId;
    private String mPayAmount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.payment));

        double total = TextUtils.isEmpty(getIntent().getStringExtra("cart_total")) ? 0 : Double.parseDouble(getIntent().getStringExtra("cart_total"));
        double discount = TextUtils.isEmpty(getIntent().getStringExtra("discount")) ? 0 : Double.parseDouble(getIntent().getStringExtra("discount"));
        mPayAmount = ReducePointValue.pointValue(String.valueOf(total - discount));
        setAmount();
        if (!isFromProductCart()) {
            mOrderId = getIntent().getStringExtra("order_id");
            binding.txtOrderNo.setText(getString(R.string.order_no) + " " + getIntent().getStringExtra("order_no"));
        }
        binding.btnPay.setOnClickListener(this);
    }

    private boolean isFromProductCart() {
        return "is_from_product_cart".equalsIgnoreCase(getIntent().getStringExtra("is_from_product_cart"));
    }

    private void setAmount() {
        binding.txtAmount.setText(getString(R.string.amount_to_pay) + " " + getString(R.string.currency_symbol) + " " + mPayAmount);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPay && AppUtil.isConnected(mContext)) {
            if (mOrderId == null) {
                requestToPlaceCartOrder();
            } else {
                navigateToRazorpay();
            }
        }
    }

    /**
     * Places the cart order with the checkout's addresses, remark, promo code, prescription description and
     * date; the reply's order and amount are what is paid.
     */
    private void requestToPlaceCartOrder() {
        showProgress(getString(R.string.requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).placeOrder(SP.getPreferences(mContext, "USER_ID"),
                getIntent().getStringExtra("ship_add"), SP.getPreferences(mContext, "USER_BILLING_ADDRESS_ID"),
                getIntent().getStringExtra("type"), getIntent().getStringExtra("order_remark"),
                getIntent().getStringExtra("promocode"), getIntent().getStringExtra("discount"),
                getIntent().getStringExtra("cart_total"), getIntent().getStringExtra("prescription_description"),
                getIntent().getStringExtra("date"), "0").enqueue(new RetrofitCallback<OrderPlaceInfo>(mContext) {
            @Override
            public void onSuccess(OrderPlaceInfo orderPlaceInfo) {
                dismissProgress();
                SP.savePreferences(mContext, "CART_TOTAL", "0");
                mOrderId = orderPlaceInfo.getOrderId();
                mPayAmount = ReducePointValue.pointValue(orderPlaceInfo.getPayAmount());
                setAmount();
                binding.txtOrderNo.setText(getString(R.string.order_no) + " " + orderPlaceInfo.getOrderNo());
                navigateToRazorpay();
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, message);
            }
        });
    }

    private void navigateToRazorpay() {
        startActivity(new Intent(mContext, RazorpayActivity.class).putExtra("order_id", mOrderId).putExtra("prize", mPayAmount));
    }

    @Override
    public void onResumeCalled() {

    }
}
