/*
 * Each category row, when tapped online, asks the server for that category's tests by id. The
 * adapter keeps no test data of its own; the reply goes straight to showLabTestList, which builds
 * a dialog with one line per test. A null or empty reply shows a message instead, so the dialog is
 * never empty. The chosen index leads back to the same reply list to open the test's details, with
 * the same id and name extras that the search adapters send.
 */
package com.elbeZa.userActivities.LabTest.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.LabTest.Activities.LabTestDetailsActivity;
import com.elbeZa.userActivities.LabTest.Model.category.LabTestCategoryList;
import com.elbeZa.userActivities.LabTest.Model.labTestList.LabTestList;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lab test categories; tapping one lists that category's tests in a dialog, and picking a test opens its
 * details. The context must be a CustomRecyclerViewActivity, which shows the progress.
 */
public class LabTestCategoryAdapter extends RecyclerView.Adapter<LabTestCategoryAdapter.MyViewHolder> {

    private List<LabTestCategoryList> mLabTestCategoryLists;
    private Context mContext;

    public LabTestCategoryAdapter(Context mContext, List<LabTestCategoryList> mLabTestCategoryLists) {
        this.mContext = mContext;
        this.mLabTestCategoryLists = mLabTestCategoryLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_lab_test_category, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click listener and the callback both use the category of the row
        // as it was bound.
        final LabTestCategoryList labTestCategoryList = mLabTestCategoryLists.get(position);
        holder.txtName.setText(labTestCategoryList.getLabcategoryName());
        holder.llRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An offline tap does nothing and shows no message.
                if (AppUtil.isConnected(mContext))
                    requestToGetLabTestList(labTestCategoryList);
            }
        });
    }

    private void requestToGetLabTestList(final LabTestCategoryList labTestCategoryList) {
        // The category id goes as a plain text part, the only filter of the request.
        RequestBody labcategory_id = RequestBody.create(MediaType.parse("text/plain"), labTestCategoryList.getLabcategoryId());
        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofitLab(mContext).getLabTestListByCategory(labcategory_id).enqueue(new RetrofitCallback<List<LabTestList>>(mContext) {
            @Override
            public void onSuccess(List<LabTestList> labTestLists) {
                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                // A null reply and an empty list both lead to the message, so showLabTestList
                // always gets at least one test.
                if (labTestLists != null && labTestLists.size() > 0) {
                    showLabTestList(labTestCategoryList.getLabcategoryName(), labTestLists);
                } else {
                    DialogUtil.showMessageDialog(mContext, mContext.getString(R.string.no_lab_test_found));
                }
            }

            @Override
            public void onFail(String message) {
                ((CustomRecyclerViewActivity) mContext).dismissProgress();
                DialogUtil.showMessageDialog(mContext, message);
            }
        });
    }

    /** One line per test: its name and fee; a pick opens the test's details. */
    private void showLabTestList(String categoryName, final List<LabTestList> labTestLists) {
        // items runs parallel to labTestLists, so the dialog's index which picks the matching
        // test.
        String[] items = new String[labTestLists.size()];
        for (int i = 0; i < items.length; i++)
            items[i] = labTestLists.get(i).getTestName() + "  " + mContext.getString(R.string.currency_symbol) + " " + labTestLists.get(i).getTestPrice();
        new AlertDialog.Builder(mContext)
                .setTitle(categoryName)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the extra keys lab_test_id and lab_test_name, the same ones every
                        // path into the details screen uses.
                        mContext.startActivity(new Intent(mContext, LabTestDetailsActivity.class)
                                .putExtra("lab_test_id", labTestLists.get(which).getTestId())
                                .putExtra("lab_test_name", labTestLists.get(which).getTestName()));
                    }
                })
                .show();
    }

    @Override
    public int getItemCount() {
        return mLabTestCategoryLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;
        private LinearLayout llRow;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            llRow = view.findViewById(R.id.llRow);
        }
    }
}
