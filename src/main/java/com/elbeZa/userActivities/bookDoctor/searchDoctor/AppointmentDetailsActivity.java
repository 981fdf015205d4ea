/*
 * Shows one appointment, identified by the apointment_id intent extra, and lets the user cancel it
 * while it is pending. When connected, onCreate requests the details, and the first list entry
 * fills the status, doctor, patient, date, time and hospital views. The cancel button is made
 * visible only for a Pending status. Tapping it opens a remark dialog whose confirm button posts
 * the id and the remark. A success status then finishes the screen with RESULT_OK so the caller
 * can react. With no connection at start, nothing is loaded and the views keep their layout
 * defaults.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityAppointmentDetailsBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.ManageOrder;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.bookDoctor.models.appointmentList.AppointmentDetails;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AppointmentDetailsActivity extends CustomRecyclerViewActivity  implements View.OnClickListener {

    private ActivityAppointmentDetailsBinding binding;
    private Context mContext;
    /**
     * Holds the last details response; only element 0 is ever read.
     */
    private List<AppointmentDetails> mAppointmentDetails;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_details);
        binding.btnCancelAppointment.setOnClickListener(this);
        // Both requests read this same extra again from the intent, so the id shown here and the
        // id sent to the server always match.
        binding.txtAppointmentId.setText("Healthy Pariwar#" + getIntent().getStringExtra("apointment_id"));
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.appointment_details));

        // Without a connection no request is sent, so this code never makes the cancel button
        // visible.
        if (AppUtil.isConnected(mContext)) {
            requestToGetOrderDetails();
        }
    }

    /**
     * Builds a dialog that cannot be dismissed by tapping outside or Back. Only its positive
     * button sends the cancel request, and only when connected. The negative button just closes
     * the dialog.
     */
    private void showDialogForRemark() {
        LayoutInflater li = LayoutInflater.from(mContext);
        View promptsView = li.inflate(R.layout.dialog_order_remark, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle(getString(R.string.cancel_order));
        alertDialogBuilder.setView(promptsView);

        final EditText userInput = promptsView.findViewById(R.id.editTextDialogUserInput);
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(getString(R.string.cancel_order),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                if (AppUtil.isConnected(mContext)) {
                                    // The remark is read when the button is clicked, so an empty
                                    // field sends an empty remark part.
                                    requestToCancelOrder(userInput.getText().toString());
                                }

                            }
                        })

                .setNegativeButton(getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

    }

    /**
     * Sends the appointment id and the remark as text/plain parts and parses the raw body as JSON
     * itself. It does not use the typed RetrofitCallback.
     */
    private void requestToCancelOrder(String remark) {
        showProgress("requesting", true);
        RequestBody mBodyappointmentId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("apointment_id"));
        RequestBody mBodyremark = RequestBody.create(MediaType.parse("text/plain"), remark);

        RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).cancleAppointment(mBodyappointmentId, mBodyremark).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    JSONObject object = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // A body without a status key falls through: progress is already dismissed,
                    // but no toast is shown and the screen does not close.
                    if (object.has("status")) {
                        if (object.getString("status").equalsIgnoreCase("success")) {
                            Intent intent = new Intent();
                            // RESULT_OK with an empty intent only tells the caller the cancel
                            // succeeded; no data is returned.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON lands here and gets the same generic error
                    // toast as a non-success status.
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

    /**
     * Posts the appointment id and gets a typed list back. Every view update reads index 0, so the
     * list must hold at least one entry.
     */
    private void requestToGetOrderDetails() {
        showProgress(getString(R.string.requesting), true);
        RequestBody mBodyappointment_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("apointment_id"));
        RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).getAppointmentDetails(mBodyappointment_id).enqueue(new RetrofitCallback<ArrayList<AppointmentDetails>>(mContext) {

            @Override
            public void onSuccess(ArrayList<AppointmentDetails> appointmentDetails) {
                dismissProgress();
                mAppointmentDetails = appointmentDetails;
                // Passes the status string together with the text and image views that ManageOrder
                // updates for it.
                ManageOrder.setOrderStatus(mContext, binding.txtStatus, binding.imgStatus, mAppointmentDetails.get(0).getApoinmentStatus());

                binding.txtDoctorName.setText(mAppointmentDetails.get(0).getDoctorName());
                binding.etPatientEmailid.setText(mAppointmentDetails.get(0).getPatientEmail());
                binding.etPatientName.setText(mAppointmentDetails.get(0).getPatientName());
                binding.etPatientPhone.setText(mAppointmentDetails.get(0).getPatientMobile());
                binding.txtAppointmentDate.setText(mAppointmentDetails.get(0).getApoinmentDate());
                binding.txtAppointmentTime.setText(mAppointmentDetails.get(0).getApoinmentTime());
                binding.txtAppointmentHospital.setText(mAppointmentDetails.get(0).getHospitalName());
                // The comparison ignores case, so "pending" and "PENDING" also reveal the cancel
                // button. Any other status leaves the button as the layout set it.
                if (mAppointmentDetails.get(0).getApoinmentStatus().equalsIgnoreCase("Pending")) {
                    binding.btnCancelAppointment.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String errorMessage) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is registered with this listener, so no other id reaches this
        // switch.
        switch (v.getId()) {
            case R.id.btnCancelAppointment:
                if (AppUtil.isConnected(mContext)) {
                    showDialogForRemark();
                }
                break;
        }

    }

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    public void onResumeCalled() {

    }
}
