/*
 * Binds each lab cart line to a row that shows its name, test count and price. The remove icon
 * captures that row's temporary cart id and, when online, posts it with the stored user id. The
 * server's reply replaces the adapter's list reference as a whole instead of removing one element.
 * The listener then gets that same list, so the host can update its total or its empty state.
 * mContext is cast to CustomRecyclerViewActivity only when a removal starts or ends, so a wrong
 * context fails at tap time, not at construction.
 */
package com.elbeZa.userActivities.LabTest.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.LabTest.LabCartListener;
import com.elbeZa.userActivities.LabTest.Model.cartList.LabCartList;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The lab cart's lines; the remove icon drops a line on the server, whose reply (the remaining cart) replaces
 * the list and goes to the listener. The context must be a CustomRecyclerViewActivity, which shows the progress.
 */
public class LabTestCartListAdapter extends RecyclerView.Adapter<LabTestCartListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * This reference is replaced by the server's list after each removal, so the caller's original
     * list stops being what the adapter shows.
     */
    private List<LabCartList> mLabCartLists;
    private LabCartListener mLabCartListener;

    public LabTestCartListAdapter(Context mContext, List<LabCartList> mLabCartLists, LabCartListener mLabCartListener) {
        this.mContext = mContext;
        this.mLabCartLists = mLabCartLists;
        this.mLabCartListener = mLabCartListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_lab_test_cart_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click listener keeps the line that was bound to this row.
        final LabCartList labCartList = mLabCartLists.get(position);
        holder.txtName.setText(labCartList.getLabtestName());
        // A test count of 3 reads "Include 3 Test(s)".
        holder.txtLabTestIncludes.setText("Include " + labCartList.getTest_count_all() + " Test(s)");
        holder.txtPrice.setText(mContext.getString(R.string.currency_symbol) + " " + labCartList.getPrice());

        holder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An offline tap does nothing and shows no message.
                if (AppUtil.isConnected(mContext))
                    requestToRemoveLabTestFromCart(labCartList.getTmpTestCartId());
            }
        });
    }

    private void requestToRemoveLabTestFromCart(String tmpTestCartId) {
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody tmp_test_cart_id = RequestBody.create(MediaType.parse("text/plain"), tmpTestCartId);
        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofitLab(mContext)
                .removeLabTestFromCart(user_id, tmp_test_cart_id)
                .enqueue(new RetrofitCallback<List<LabCartList>>(mContext) {
                    @Override
                    public void onSuccess(List<LabCartList> labCartLists) {
                        ((CustomRecyclerViewActivity) mContext).dismissProgress();
                        // Taking the whole server list, instead of deleting locally, keeps the
                        // rows the same as the server's cart after each removal.
                        mLabCartLists = labCartLists;
                        notifyDataSetChanged();
                        // Called after notifyDataSetChanged, so the rows are already refreshed
                        // when the listener reacts to the new list.
                        mLabCartListener.onLabcartItemRemoved(mLabCartLists);
                    }

                    @Override
                    public void onFail(String error) {
                        ((CustomRecyclerViewActivity) mContext).dismissProgress();
                        DialogUtil.showMessageDialog(mContext, error);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mLabCartLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName, txtLabTestIncludes, txtPrice;
        private ImageView imgRemove;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtLabTestIncludes = view.findViewById(R.id.txtLabTestIncludes);
            txtPrice = view.findViewById(R.id.txtPrice);
            imgRemove = view.findViewById(R.id.imgRemove);
        }
    }
}
