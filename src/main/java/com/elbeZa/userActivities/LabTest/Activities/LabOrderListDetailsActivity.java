/*
 * Shows one lab order. The order number comes straight from the extra before any request; the rest
 * comes from a lab-server reply for lab_book_id. When offline, only a toast appears with no retry,
 * and onResumeCalled does not reload.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityLabOrderDetailsBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.LabTest.Adapters.LabOrderDetailsCartAdapter;
import com.elbeZa.userActivities.LabTest.Model.labOrderDetails.LabTestBookDetail;
import com.elbeZa.userActivities.LabTest.Model.labOrderDetails.LabTestOrderDetailsInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One lab order (extras appointment_no, lab_book_id from LabOrderListAdapter): its patient, visit, status,
 * total and tests.
 */
public class LabOrderListDetailsActivity extends CustomAppCompatActivity {
    private Context mContext;
    private ActivityLabOrderDetailsBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_order_details);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.lab_order_details));
        binding.txtAppointmentNo.setText(getString(R.string.order_no) + " " + getIntent().getStringExtra("appointment_no"));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvLabTests);
        if (AppUtil.isConnected(mContext)) {
            requestToGetLabOrderDetails();
        } else {
            L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
        }
    }

    private void requestToGetLabOrderDetails() {
        RequestBody labBookId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("lab_book_id"));
        // Progress appears before enqueue and is dismissed in both callbacks.
        showProgress(getString(R.string.requesting), false);
        RetrofitBuilder.getInstance().getRetrofitLab(mContext).getLabOrderDetails(labBookId).enqueue(new RetrofitCallback<LabTestOrderDetailsInfo>(mContext) {
            @Override
            public void onSuccess(LabTestOrderDetailsInfo labTestOrderDetailsInfo) {
                dismissProgress();
                // Only the first entry of orderdetails is shown; the tests come from the separate
                // cartlist.
                LabTestBookDetail order = labTestOrderDetailsInfo.getOrderdetails().get(0);
                binding.txtPatientName.setText(order.getPatientName());
                // Date and time are joined with a space after the fixed label.
                binding.txtBookDate.setText("Book Date " + order.getLabOrderDate() + " " + order.getBookTime());
                // The status is upper-cased with the device's default locale.
                binding.txtStatus.setText(order.getLabOrderStatus().toUpperCase());
                // The currency symbol comes from resources, followed by the amount as the server
                // sent it.
                binding.txtTotal.setText("Order Total: " + getString(R.string.currency_symbol) + order.getLabOrderAmount());
                binding.rvLabTests.setAdapter(new LabOrderDetailsCartAdapter(mContext, labTestOrderDetailsInfo.getCartlist()));
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // A failed status or a network error is shown in a dialog, and the screen keeps
                // only the order number.
                DialogUtil.showMessageDialog(mContext, message);
            }
        });
    }

    @Override
    public void onResumeCalled() {
    }
}
