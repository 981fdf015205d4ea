/*
 * Collects a question for the pharmacist together with the user's name, email and mobile,
 * validates them, and posts them to the server with the stored user id. The form is prefilled from
 * saved preferences. The client's name, phone, email and address shown below it also come from
 * preferences, and tapping the phone text opens the dialer. A successful submit shows a
 * confirmation dialog whose listener then restarts the app from the dashboard.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityAskPharmacistBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AskPharmacistActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private ActivityAskPharmacistBinding binding;
    private Context mContext;
    @Override
    public void onResumeCalled() {

    }
    /**
     * Either answer restarts navigation: CLEAR_TASK with NEW_TASK removes this screen and
     * everything beneath it, leaving the dashboard as the only entry. When confirmed, the order
     * list is started second so it opens on top of that fresh dashboard.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean is_confirmed) {
            if (is_confirmed) {
                Intent in = new Intent(mContext, Dashboard.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in);
                startActivity(new Intent(mContext, OrderListActivity.class));
            } else {
                Intent in = new Intent(mContext, Dashboard.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_pharmacist);
        implementToolbar(binding.contentToolbar.mToolBar, getString(R.string.ask_question));

        // The name field joins the saved first and last names with a space. EditProfileActivity
        // saves the first name under the same key, so edits made there appear here the next time
        // this screen opens.
        binding.etUsername.setText(SP.getPreferences(mContext,"USER_FIRST_NAME")+" "+SP.getPreferences(mContext,"USER_LAST_NAME"));
        binding.etEmail.setText(""+SP.getPreferences(mContext,"USER_EMAIL"));
        binding.etMobile.setText(""+SP.getPreferences(mContext,"USER_MOBILE"));
        binding.btnSubmitQuestion.setOnClickListener(this);
        binding.txtClientName.setText(SP.getPreferences(mContext,"CLIENT_NAME"));
        binding.txtClientNumber.setText(getString(R.string.call_us)+" "+SP.getPreferences(mContext,"CLIENT_NUMBER"));
        binding.txtClientEmail.setText(getString(R.string.email_us)+" "+SP.getPreferences(mContext,"CLIENT_EMAIL"));
        binding.txtClientAddress.setText(getString(R.string.reach_us)+" "+SP.getPreferences(mContext,"CLIENT_ADDRESS"));
        binding.txtClientNumber.setOnClickListener(this);
    }



    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();

    }

    public boolean getValidMobileNumber(String mobileNumber) {
        // Only the length after trimming is checked: "1234" passes, "123" fails, and letters are
        // not rejected.
        if (mobileNumber.trim().length() > 3)
            return true;
        else
            return false;
    }


    private void requestToSendQuestion() {
        // Checks run in a fixed order and stop at the first failure, so a single tap marks at most
        // one field. The network request is reached only when all checks pass. Errors of an
        // earlier tap are cleared first.
        binding.tilUsername.setError(null);
        binding.tilEmail.setError(null);
        binding.tilMobile.setError(null);
        binding.tilQuestion.setError(null);
        if(binding.etUsername.getText().toString().trim().equals("")) {
          binding.tilUsername.setErrorEnabled(true);
          binding.tilUsername.setError("Name can't be empty.");
      }
      else if (binding.etUsername.getText().toString().trim().length() < 4) {
          binding.tilUsername.setErrorEnabled(true);
          binding.tilUsername.setError("Your name is too short.");
      }
      else if(binding.etEmail.getText().toString().trim().equals("")) {
          binding.tilEmail.setErrorEnabled(true);
          binding.tilEmail.setError("Email can't be empty.");
      }
      else if(!emailValidator(binding.etEmail.getText().toString().trim()))
      {
          binding.tilEmail.setErrorEnabled(true);
          binding.tilEmail.setError("Enter valid email id.");
      }
      else if(binding.etMobile.getText().toString().trim().equals(""))
      {
          binding.tilMobile.setErrorEnabled(true);
          binding.tilMobile.setError("Mobile no can't be empty.");
      }
      else if(!getValidMobileNumber(binding.etMobile.getText().toString().trim()))
      {
          binding.tilMobile.setErrorEnabled(true);
          binding.tilMobile.setError("Enter valid mobile no.");
      }
      else if(binding.etQuestion.getText().toString().trim().equals("")|| (binding.etQuestion.getText().toString().trim().length()<10))
      {
          binding.tilQuestion.setErrorEnabled(true);
          binding.tilQuestion.setError("Please enter valid question.");
      }
      else
      if (AppUtil.isConnected(mContext))
          requestToSubmitQuestion();
      else
          L.showToast(mContext, getString(R.string.str_no_internet_connection_found));

  }

    private void requestToSubmitQuestion() {
        showProgress(getString(R.string.requesting), true);
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        // Fields are sent as typed, without the trimming used during validation; the user id comes
        // from preferences rather than from the form.
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"),binding.etEmail.getText().toString());
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"),binding.etMobile.getText().toString());
        RequestBody question = RequestBody.create(MediaType.parse("text/plain"),binding.etQuestion.getText().toString());
        RequestBody username = RequestBody.create(MediaType.parse("text/plain"), binding.etUsername.getText().toString());
        RetrofitBuilder.getInstance().getRetrofit(mContext).askquestion(user_id,username,email,mobile,question).enqueue(new RetrofitCallback<ResponseBody>(mContext) {
            @Override
            public void onSuccess(ResponseBody result) {
                dismissProgress();
                // The question box is emptied once the dialog is shown; moving away from this
                // screen happens only when the dialog's listener is called.
                DialogUtil.showAlertDialogForEvent(getString(R.string.success), getString(R.string.your_question), "", getString(R.string.ok), mContext, mAlertDialogListener);
                binding.etQuestion.setText("");
             }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, msg);
            }
        });
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btnSubmitQuestion:
                // While offline a tap only says so, since both validation and sending are
                // skipped.
                if (AppUtil.isConnected(mContext))
                {
                requestToSendQuestion();
                }
                else
                    L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
                break;
            case R.id.txtClientNumber:
                // ACTION_DIAL only fills the dialer with the number from preferences and the user
                // still places the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+SP.getPreferences(mContext,"CLIENT_NUMBER"))));
                break;
        }
    }

    private void redirectToWhatsapp()
    {
        PackageManager packageManager = getPackageManager();
        Intent i = new Intent(Intent.ACTION_SEND);
        try {
            i.setType("text/plain");
            String url = "Here is the share content body https://play.google.com/store/apps/details?id=" + getPackageName();
            // Throws NameNotFoundException when WhatsApp is not installed
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            i.setPackage("com.whatsapp");
            i.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(i, "Share with"));
        } catch(PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
