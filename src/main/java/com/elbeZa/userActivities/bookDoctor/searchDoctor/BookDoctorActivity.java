/*
 * Collects patient details for one doctor time slot and books it. The doctor, date, time and slot
 * id arrive as intent extras, and the patient name, email and phone are prefilled from
 * preferences. Booking runs in order: validate, check the connection, confirm in a yes/no dialog,
 * then post the booking. A success status opens a second dialog, and its choice resets the task to
 * Dashboard, optionally with the appointment list on top. Failures show the server's msg or a
 * generic toast.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityBookDoctorBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.retrofit.RetrofitBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BookDoctorActivity extends CustomAppCompatActivity {

    private Context mContext;
    private ActivityBookDoctorBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_doctor);
        mContext = this;

        implementToolbar(binding.mToolBar.mToolBar, getString(R.string.boo_appimant));

        // The doctorName extra is shown after a "Dr. " prefix; if the extra is absent, the text
        // reads "Dr. null".
        binding.txtDoctorName.setText("Dr. " + getIntent().getStringExtra("doctorName"));

        binding.etPatientName.setText(SP.getPreferences(mContext, "USER_FIRST_NAME"));
        binding.etPatientEmailid.setText(SP.getPreferences(mContext, "USER_EMAIL"));
        binding.etPatientPhone.setText(SP.getPreferences(mContext, "USER_MOBILE"));

        // Date and time are shown for reference only. The booking request reads them from the
        // intent, not from these views, so edits here are not sent.
        binding.etDate.setText(getIntent().getStringExtra("date"));
        binding.etTime.setText(getIntent().getStringExtra("time"));

        GH.addEditTextChangeListener(binding.tilPatientName, binding.etPatientName);
        GH.addEditTextChangeListener(binding.tilPatientEmailid, binding.etPatientEmailid);


        binding.btnBookDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDataToBook()) {
                    if (AppUtil.isConnected(mContext)) {
                        DialogUtil.showAlertDialogForEvent(getString(R.string.app_name), getString(R.string.book_doctore_msg), getString(R.string.yes), getString(R.string.no), mContext, mBookDoctorAlertDialogListener);
                    }
                }
            }
        });
    }

    /**
     * Checks the name field first, then the email field. The first failing check puts its message
     * on that field's layout and returns false, so at most one error is shown per tap. True is
     * returned only when both checks pass.
     */
    private boolean isValidDataToBook() {
        if (!(GH.isValidString(binding.etPatientName.getText().toString().trim()))) {
            GH.setEditTextError(getString(R.string.enter_name), binding.tilPatientName);
            return false;
        } else if (!(GH.isValidEmail(binding.etPatientEmailid.getText().toString().trim()))) {
            GH.setEditTextError(getString(R.string.enter_valid_email), binding.tilPatientEmailid);
            return false;
        }
        return true;
    }

    /**
     * Handles the confirmation dialog: only a true result starts the booking request, and a false
     * result does nothing.
     */
    private AlertDialogListener mBookDoctorAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isDialogResult) {
            if (isDialogResult) {
                requestToBookAppointment();
            }
        }
    };

    /**
     * Handles the success dialog. Both branches clear the task and start Dashboard. A true result
     * also starts the appointment list, which opens above Dashboard.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isPositive) {
            if (isPositive) {
                Intent intent =new Intent(mContext,Dashboard.class);
                // NEW_TASK with CLEAR_TASK removes this screen and everything beneath it, so Back
                // from Dashboard cannot return to the booking flow.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                startActivity(new Intent(mContext, DoctorAppointmentListActivity.class));
            }else {
                Intent intent =new Intent(mContext,Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    };
    /**
     * Posts seven text/plain parts. Patient name and email come from the edited fields, while
     * doctor id, date, time and slot id come straight from the intent extras. The phone number is
     * not sent.
     */
    private void requestToBookAppointment() {
        showProgress("Loading", true);
        RequestBody mBodydoctorid = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("doctorId"));
        RequestBody mBodyuserid = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody mBodypath_name = RequestBody.create(MediaType.parse("text/plain"), binding.etPatientName.getText().toString().trim());
        RequestBody mBodypath_email = RequestBody.create(MediaType.parse("text/plain"), binding.etPatientEmailid.getText().toString().trim());
        RequestBody mBodybookdate = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("date"));
        RequestBody mBodytimeslot = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("time"));
        RequestBody mBodytimeslotid = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("timeId"));

        RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).bookAppointment(mBodydoctorid, mBodyuserid, mBodypath_name, mBodypath_email, mBodybookdate, mBodytimeslot, mBodytimeslotid).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    JSONObject object = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // getString throws when status or msg is missing. That throw lands in the
                    // catch below, which shows the generic toast instead.
                    if (object.getString("status").equalsIgnoreCase("success")) {
                        DialogUtil.showAlertDialogForEvent(getString(R.string.success), getString(R.string.Appointment_has_been_scheduled_successfully), getString(R.string.go_to_my_orders), getString(R.string.ok), mContext, mAlertDialogListener);
                    } else {
                        L.showToast(mContext, object.getString("msg"));
                    }
                } catch (Exception e) {
                    dismissProgress();

                    e.printStackTrace();
                    L.showToast(mContext, getResources().getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                L.showToast(mContext, getResources().getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }

    @Override
    public void onResumeCalled() {

    }
}
