/*
 * Runs an online payment for an order through Razorpay Checkout, then confirms it with the app's
 * server. The price arrives as the "prize" intent extra and the order as "order_id". onCreate
 * shows the price and wires the pay button to startPayment, which opens Checkout. Checkout reports
 * back through onPaymentSuccess or onPaymentError. On success the payment is captured on a worker
 * thread, and only after a successful capture does callConfirmPaymentForOnlinePayment post it to
 * the server, whose success answer opens a dialog handled by mAlertDialogListener.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityRazorpayBinding;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.razorpay.Checkout;
import com.razorpay.Payment;
import com.razorpay.PaymentResultListener;
import com.razorpay.RazorpayClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RazorpayActivity extends CustomAppCompatActivity implements PaymentResultListener {
    private static final String TAG = "RazorpayActivity";
    private Context mContext;
    private ActivityRazorpayBinding binding;
    /**
     * Handles the buttons of the success dialog. Both branches restart Dashboard with NEW_TASK and
     * CLEAR_TASK, which clears the existing task, this screen included, so Back cannot return to
     * the payment. The positive choice then stacks OrderListActivity on top of the fresh
     * Dashboard.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isPositive) {
            if (isPositive) {
                Intent mIntent = new Intent(mContext, Dashboard.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
                startActivity(new Intent(mContext, OrderListActivity.class));
            } else {
                Intent mIntent = new Intent(mContext, Dashboard.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = RazorpayActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_razorpay);
        binding.txtProduct.setText(getString(R.string.app_name) + " Product");
        // The "prize" extra is appended as given after the currency symbol, so the price shows
        // exactly as the caller passed it.
        binding.txtPrice.setText(getString(R.string.currency_symbol) + getIntent().getStringExtra("prize"));

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Preloading Checkout here warms it up before the first click on the pay button.
        Checkout.preload(getApplicationContext());

        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPayment();
            }
        });
    }

    @Override
    public void onResumeCalled() {
        //No further methods to call
    }


    /**
     * Builds the Checkout options and opens the payment sheet. The result comes back later to
     * onPaymentSuccess or onPaymentError, because this activity is the PaymentResultListener.
     */
    private void startPayment() {
        final Checkout checkout = new Checkout();

        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", "Product Charges");
            options.put("currency", "INR");
            // Razorpay expects the amount in the smallest currency unit (paise for INR), so the
            // rupee price is scaled by 100 and rounded: "499.50" gives 49950. Rounding rather than
            // truncating keeps 19.99, which is 1998.9999... as a double, at 1999. A missing or
            // non-numeric extra makes parseDouble throw, which lands in the catch below.
            options.put("amount", "" + Math.round(Double.parseDouble(getIntent().getStringExtra("prize")) * 100));
            JSONObject prefill = new JSONObject();
            // Email and phone come from saved preferences so the payer need not type them in
            // Checkout.
            prefill.put("email", SP.getPreferences(mContext, "USER_EMAIL"));
            prefill.put("contact", SP.getPreferences(mContext, "USER_MOBILE"));
            options.put("prefill", prefill);
            checkout.open(this, options);
        } catch (Exception e) {
            // Any failure in building the options or opening Checkout only shows a toast, and no
            // payment is started.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(final String razorpayPaymentId) {
        try {
            Toast.makeText(this, "Payment Successful: " + razorpayPaymentId, Toast.LENGTH_SHORT).show();
            final RazorpayClient razorpayClient;
            // razor_pay_mode picks the key pair: "live" in any letter case selects the live keys,
            // and every other value falls back to the test keys.
            if (getString(R.string.razor_pay_mode).equalsIgnoreCase("live")) {
                razorpayClient = new RazorpayClient(getString(R.string.razor_pay_live_key), getString(R.string.razor_pay_live_secret_key));
            } else {
                razorpayClient = new RazorpayClient(getString(R.string.razor_pay_test_key), getString(R.string.razor_pay_test_secret_key));
            }
            // The capture is a network call, so it runs off the main thread; the payment is
            // confirmed to the server only once it has been captured.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Payment payment;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // The capture amount is recomputed from the same extra with the same
                        // rounding as in startPayment, so the two match: "499.50" again gives
                        // 49950.
                        jsonObject.put("amount", "" + Math.round(Double.parseDouble(getIntent().getStringExtra("prize")) * 100));
                        payment = razorpayClient.Payments.capture(razorpayPaymentId, jsonObject);
                        L.showError(payment.toString());
                    } catch (final Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                L.showToast(mContext, "Error in payment: " + e.getMessage());
                            }
                        });
                        return;
                    }
                    // Switches back to the UI thread because the confirmation shows a progress
                    // dialog and, later, an alert dialog.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callConfirmPaymentForOnlinePayment(razorpayPaymentId);
                        }
                    });
                }
            }).start();
            // This runs right after the thread is started, not after the capture, so the id is
            // logged whether or not the capture succeeds.
            L.showError(razorpayPaymentId);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        try {
            Toast.makeText(this, "Payment failed: " + code + " " + response, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }

    /**
     * Posts the captured payment id, the "order_id" extra, a fixed note "1", an empty prescription
     * list and the raw "prize" string as text/plain parts. Every path that returns from the call
     * dismisses the progress dialog.
     */
    private void callConfirmPaymentForOnlinePayment(String payment_id) {
        showProgress("Verifying...", true);
        RequestBody mPayment_id = RequestBody.create(MediaType.parse("text/plain"), payment_id);
        RequestBody mOrder_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("order_id"));
        RequestBody mMNote = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody prescriptionList = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody mAmount = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("prize"));


        RetrofitBuilder.getInstance().getRetrofit(mContext).setPaymentSuccessfull(mPayment_id, mOrder_id, mMNote, prescriptionList, mAmount).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // Only a JSON body whose "status" equals "success", ignoring case, counts as
                    // confirmed. A missing status, any other value or an unparsable body shows the
                    // generic retry toast.
                    if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("success")) {
                        DialogUtil.showAlertDialogForEvent(getString(R.string.success), getString(R.string.online_payment_success), getString(R.string.go_to_my_orders), getString(R.string.ok), mContext, mAlertDialogListener);
                    } else {
                        L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                    }
                } catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }
}
