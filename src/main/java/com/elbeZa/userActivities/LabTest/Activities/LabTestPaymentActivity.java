/*
 * Books the user's lab cart from this screen. onCreate shows the passed total and wires the
 * button; when online, the button posts the stored user id and six text parts built by extra(). A
 * success shows the order number, hides the button and opens a dialog. Either answer to the dialog
 * restarts the dashboard as a fresh task. A failed or offline tap leaves the button in place, so
 * the user can try again.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityPaymentBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.LabTest.Model.labOrderList.LabTestBookList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shows the amount (extra cart_total) and books the visit: the server makes a lab order of the user's lab cart,
 * to be paid at the lab. From the booking form the extras also carry the patient, the date and the time; from
 * the cart they are absent and sent empty (the server then takes the user's own details).
 */
public class LabTestPaymentActivity extends CustomAppCompatActivity {
    private Context mContext;
    private ActivityPaymentBinding binding;

    /**
     * Handles both answers of the success dialog, so every answer leaves this screen: the
     * dashboard starts as a new task with the old task cleared, and Back cannot return to an order
     * that is already booked. A positive answer also stacks the lab order list on top of that new
     * dashboard.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isPositive) {
            Intent mIntent = new Intent(mContext, Dashboard.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mIntent);
            if (isPositive) {
                startActivity(new Intent(mContext, LabOrderListActivity.class));
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.lab_test_payment));
        // The total is the raw cart_total extra string, neither parsed nor rounded, so it shows
        // exactly as the caller formatted it.
        binding.txtAmount.setText("Total\n" + getString(R.string.currency_symbol) + " " + getIntent().getStringExtra("cart_total"));
        binding.btnPay.setText(R.string.book_lab_test);
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    requestToBookLabTest();
                } else {
                    L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
                }
            }
        });
    }

    private void requestToBookLabTest() {
        // The progress stays up until one of the two callbacks dismisses it.
        showProgress(getString(R.string.requesting), false);
        // USER_ID is the value that LoginActivity saves on a successful login.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));

        // The parts must keep the order of the bookLabTest parameters: user, name, email, mobile,
        // address, date, time.
        RetrofitBuilder.getInstance().getRetrofitLab(mContext).bookLabTest(userId, extra("patient_name"), extra("patient_email"),
                extra("patient_mobile"), extra("patient_address"), extra("book_date"), extra("book_time"))
                .enqueue(new RetrofitCallback<LabTestBookList>(mContext) {
                    @Override
                    public void onSuccess(LabTestBookList labTestBookList) {
                        dismissProgress();
                        binding.txtOrderNo.setText(getString(R.string.order_no) + " " + labTestBookList.getLabOrderNo());
                        // Hiding the button after success stops the same cart from being booked a
                        // second time from this screen.
                        binding.btnPay.setVisibility(View.GONE);
                        DialogUtil.showAlertDialogForEvent(getString(R.string.success),
                                getString(R.string.lab_test_booked) + "\n" + getString(R.string.order_no) + " " + labTestBookList.getLabOrderNo(),
                                getString(R.string.go_to_my_orders), getString(R.string.ok), mContext, mAlertDialogListener);
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        // The button stays visible after a failure, so the booking can be retried.
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }

    /** The intent's extra as a text part, empty when absent. */
    private RequestBody extra(String key) {
        // A missing extra becomes an empty string, so every part is always sent. For example, from
        // the cart book_date is absent and goes as an empty text part.
        String value = getIntent().getStringExtra(key);
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    @Override
    public void onResumeCalled() {
    }
}
