/*
 * Loads one doctor's details using the doctor_id intent extra and shows the first record returned
 * in the bound views, with a photo loaded by Glide. Loading also copies the mobile number, doctor
 * id and first name into fields that the button handlers read. The call button dials that number,
 * ask opens AskDoctorActivity for a result, book opens BookTimeActivity, and email composes a
 * message to the shown address. The handlers therefore depend on the details having loaded first;
 * until then those fields are null and the email view holds only what the layout starts with.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityDoctorDetailsBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.L;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.bookDoctor.models.doctorDetails.DoctorDetailsInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class DoctorDetailsActivity extends CustomAppCompatActivity {

    private ProgressDialog progressDialog;
    private Context mContext;

    private List<DoctorDetailsInfo> mDoctorDetailsInfos;
    private ActivityDoctorDetailsBinding binding;
    /**
     * Set only by setDoctorDetailsToView.
     */
    private String mobile, doctorId, doctorName;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_details);
        mContext = this;
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(mContext);

        implementToolbar(binding.toolbar, "");
        // When offline no fetch is made, and nothing retries it later because onResumeCalled is
        // empty.
        if (AppUtil.isConnected(mContext)) {
            requestToGetDoctorDetails();
        } else {
            L.showToast(mContext, "No Internet Connection Found.");
        }


        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE permission this tap only requests it, with request code 0,
                // and no call is placed in this branch.
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE},
                            0);
                } else {
                    // ACTION_CALL places the call directly rather than opening the dialer, which
                    // is why the permission check above is needed.
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile)));
                }
            }
        });

        binding.btnAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 11 is the value onActivityResult checks before showing the success
                // toast.
                startActivityForResult(new Intent(mContext, AskDoctorActivity.class)
                        .putExtra("doctorId", doctorId), 11);
            }
        });

        binding.btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first name is passed as doctorName.
                startActivity(new Intent(mContext, BookTimeActivity.class).putExtra("doctorId", doctorId)
                        .putExtra("doctorName", doctorName));
            }
        });

        binding.btnSubmitEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);

                final PackageManager pm = getPackageManager();
                final Intent queryIntent = new Intent(android.content.Intent.ACTION_SEND);
                queryIntent.setType("*/*");
                // Lists every installed activity that can handle ACTION_SEND of any MIME type; the
                // package-name test in the loop decides which one is used.
                final List<ResolveInfo> matches = pm.queryIntentActivities(queryIntent, 0);
                ResolveInfo best = null;
                // Target the Gmail app when it is installed
                for (int k = 0; k < matches.size(); k++)
                    if (matches.get(k).activityInfo.packageName.contains("android.gm")) {
                        // The loop has no break, so if several packages match, the last one wins,
                        // because each pass overwrites the component and extras of i.
                        best = matches.get(k);
                        i.setComponent(new ComponentName(best.activityInfo.packageName, best.activityInfo.name));
                        i.setAction(Intent.ACTION_SEND);
                        // The recipient is read from txtEmail, which setDoctorDetailsToView filled
                        // from the loaded record.
                        i.putExtra(Intent.EXTRA_EMAIL, new String[]{binding.txtEmail.getText().toString().trim()});
                        i.setType("message/rfc822");
                        i.putExtra(android.content.Intent.EXTRA_TEXT, "Feedback here....");
                        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Enter your subject here..");
                    }

                // If no package matched, i is a bare ACTION_SEND with no component, type or
                // extras, which may find no app to open it.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    L.showToast(mContext, "No email app found.");
                }
            }
        });
    }


    private void requestToGetDoctorDetails() {
        showProgress(getString(R.string.getting_doctor_details), true);
        // The doctor_id extra is sent as a text/plain body part to GetDoctorDetailsById.
        RequestBody doctor_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("doctor_id"));
        Call<ArrayList<DoctorDetailsInfo>> call = RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).GetDoctorDetailsById(doctor_id);
        call.enqueue(new RetrofitCallback<ArrayList<DoctorDetailsInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<DoctorDetailsInfo> response) {
                dismissProgress();
                // setDoctorDetailsToView reads element 0, so it runs only for a reply with at
                // least one record; any further records are ignored.
                mDoctorDetailsInfos = response;
                if (mDoctorDetailsInfos != null && mDoctorDetailsInfos.size() > 0) {
                    setDoctorDetailsToView();
                } else {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFail(String msg) {
                // A failure hides the progress dialog and shows the message; the views keep their
                // layout defaults and the mobile, doctorId and doctorName fields stay unset.
                dismissProgress();
                L.showToast(mContext, msg);

            }
        });
    }

    private void setDoctorDetailsToView() {
        binding.txtAddress.setText(getString(R.string.clinic) + mDoctorDetailsInfos.get(0).getHospitalAddress());
        binding.txtSpecialityName.setText(mDoctorDetailsInfos.get(0).getFname() + " " + mDoctorDetailsInfos.get(0).getLname());
        // Fees follow the currency symbol string and a space.
        binding.txtDoctorFees.setText(getString(R.string.currency_symbol) + " " + mDoctorDetailsInfos.get(0).getDoctorFees());
        // Experience gets a YRS. suffix, so a value of 5 is shown as 5 YRS.
        binding.txtDoctorExperience.setText(mDoctorDetailsInfos.get(0).getDoctorExeprience() + " YRS.");
        binding.txtdescription.setText(mDoctorDetailsInfos.get(0).getDescription());
        binding.txtEducation.setText(mDoctorDetailsInfos.get(0).getEducation());
        binding.txtAboutDoctor.setText(mDoctorDetailsInfos.get(0).getAbout());
        binding.txtEmail.setText(mDoctorDetailsInfos.get(0).getEmail());
        mobile = mDoctorDetailsInfos.get(0).getMobile();
        doctorId = mDoctorDetailsInfos.get(0).getDoctorId();
        doctorName = mDoctorDetailsInfos.get(0).getFname();
        L.showError(doctorId);
        // The same error drawable serves as the placeholder while the photo loads and as the
        // fallback if it cannot be loaded.
        Glide.with(mContext).load(mDoctorDetailsInfos.get(0).getPhoto())
                .error(AppCompatResources.getDrawable(mContext, R.drawable.icon_doctor_error))
                .placeholder(AppCompatResources.getDrawable(mContext, R.drawable.icon_doctor_error)).into(binding.imgDoctorImage);

    }


    /**
     * Left empty, so returning to this screen never refetches the details.
     */
    @Override
    public void onResumeCalled() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the AskDoctorActivity started with code 11 shows the success toast;
        // other results are ignored.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            L.showToast(mContext, getString(R.string.success));
        }
    }
}
