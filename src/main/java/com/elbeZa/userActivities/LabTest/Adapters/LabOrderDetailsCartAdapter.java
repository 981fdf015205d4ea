/*
 * Shows the lab tests in an order's cart, one row per LabTestCartDetail, with the test name, how
 * many tests it includes and its price. It also holds an add-to-cart request that shows a blocking
 * progress dialog, sends the lab test id as multipart text parts and reads a JSON "status" field
 * from the reply. A "success" status opens LabCartListActivity; any other status, a parse error or
 * a network failure ends in the same error message. The progress dialog is created once and shared
 * by the show and dismiss helpers.
 */
package com.elbeZa.userActivities.LabTest.Adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.userActivities.LabTest.Activities.LabCartListActivity;
import com.elbeZa.userActivities.LabTest.Model.labOrderDetails.LabTestCartDetail;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabOrderDetailsCartAdapter extends RecyclerView.Adapter<LabOrderDetailsCartAdapter.MyViewHolder> {

    private List<LabTestCartDetail> mLabTestLists;
    private Context mContext;
    /**
     * Built once in the constructor with the adapter's context and reused for every request.
     */
    private ProgressDialog progressDialog;

    public LabOrderDetailsCartAdapter(Context context, List<LabTestCartDetail> labTestLists) {
        this.mContext = context;
        this.mLabTestLists = labTestLists;

        progressDialog = new ProgressDialog(mContext);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtLabTestName, txtLabName, txtLabTestType, txtFees, txtLabTestIncludes;
        private LinearLayout llLabTest;

        public MyViewHolder(View view) {
            super(view);
            txtLabTestName = view.findViewById(R.id.txtLabTestName);
            txtLabName = view.findViewById(R.id.txtLabName);
            txtLabTestType = view.findViewById(R.id.txtLabTestType);
            txtFees = view.findViewById(R.id.txtFees);
            txtLabTestIncludes = view.findViewById(R.id.txtLabTestIncludes);
            llLabTest = view.findViewById(R.id.llLabTest);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_lab_order_details_cart, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The list must stay non-null, because each row reads its item directly by position.
        final LabTestCartDetail labTestCartDetail = mLabTestLists.get(position);

        // Trimmed before display, so getLabtestName must not return null.
        holder.txtLabTestName.setText(labTestCartDetail.getLabtestName().trim());
        // For a count of 3 the row reads "Include 3 Test(s)".
        holder.txtLabTestIncludes.setText("Include " + labTestCartDetail.getTestCountAll() + " Test(s)");
        // The price is trimmed, parsed as a double and made positive, so " -250.5 " shows as the
        // currency symbol followed by "250.5", and "500" shows as "500.0"; text that is not a
        // number throws NumberFormatException during binding.
        holder.txtFees.setText(mContext.getString(R.string.currency_symbol) + " " + Math.abs(Double.parseDouble(labTestCartDetail.getPrice().trim())));
    }

    @Override
    public int getItemCount() {
        return mLabTestLists.size();
    }

    /**
     * Only the lab test part carries a value, and the package part is sent empty.
     */
    private void requestToAddToCart(String labTestId) {
        showProgressDialog("Adding...");

        RequestBody rbFavId = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody rbLabId = RequestBody.create(MediaType.parse("text/plain"), labTestId);
        RequestBody rbPackageId = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody rbUserId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));

        RetrofitBuilder.getInstance().getRetrofit(mContext).AddLabTestToCart(rbLabId, rbPackageId, rbUserId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed before parsing, so it closes on every outcome, including
                // exceptions thrown below.
                dismissProgressDialog();
                try {
                    // A reply that is not JSON, or that has no "status" key, throws into the catch
                    // and shows the same error as a failed status.
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));

                    // The comparison ignores case, so "SUCCESS" also opens the cart.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        mContext.startActivity(new Intent(mContext, LabCartListActivity.class));
                    } else {
                        L.showToast(mContext, mContext.getResources().getString(R.string.str_something_went_wrong_please_try_again));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    L.showToast(mContext, mContext.getResources().getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                dismissProgressDialog();
                L.showToast(mContext, mContext.getResources().getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }


    /**
     * The dialog cannot be dismissed by the user, so only dismissProgressDialog closes it; a
     * second call while it is showing only changes the message.
     */
    private void showProgressDialog(String msg) {
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Does nothing when the dialog is not showing, so it can be called on every outcome.
     */
    private void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
