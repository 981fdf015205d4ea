/*
 * Lists notifications and, on tap, routes by order id, notification type and order status to a
 * pending-order dialog, the quotation screen or the order details screen. Unseen notifications,
 * those whose user_show is "0", get a grey background, and some taps also post a request that
 * marks them as seen. That request path assumes the adapter's context is a NotificationActivity:
 * it shows and hides that activity's progress, and on success saves the returned result under
 * TOTAL_NOTIFICATION and asks the activity to fetch notifications again.
 */
package com.elbeZa.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewNotificationListBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.NotificationListInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.userActivities.NotificationActivity;
import com.elbeZa.userActivities.OrderDetailsActivity;
import com.elbeZa.userActivities.OrderQuotationActivity;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.MyViewHolder> {

    private Context mContext;
    private List<NotificationListInfo> mNotificationListInfos;
    private String notificationId;

    public NotificationListAdapter(Context mContext, List<NotificationListInfo> mNotificationListInfos) {
        this.mContext=mContext;
        this.mNotificationListInfos=mNotificationListInfos;
    }

    @Override
    public NotificationListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewNotificationListBinding binding = ViewNotificationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationListAdapter.MyViewHolder(binding);
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener can read this notification when tapped.
        final NotificationListInfo notificationListInfo = mNotificationListInfos.get(position);

        holder.binding.tvTitle.setText(notificationListInfo.getTitle());
        holder.binding.txtDate.setText(notificationListInfo.getOrder_date());
        holder.binding.tvSubTitle.setText(notificationListInfo.getMessage());

        // Highlight notifications the user has not seen yet
        if (notificationListInfo.getUser_show().equalsIgnoreCase("0")) {
            // Only unseen rows get a background here; no other color is set for seen rows.
            holder.binding.cvNotification.setBackgroundColor(mContext.getResources().getColor(R.color.colorGrayLightAlpha));
        }
        // Holders are not recycled, so a holder given the grey background is not reused for
        // another notification, which matters because seen rows never reset the background.
        holder.setIsRecyclable(false);

        holder.binding.cvNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An order id of "0" means no order screen is opened; the tap can only mark the
                // notification seen.
                if (!notificationListInfo.getOrder_id().equals("0")) {
                    // A quotation notification whose order is still Pending only shows an
                    // explanatory dialog and does not mark the notification seen.
                    if (notificationListInfo.getType().equalsIgnoreCase("order_quotation") &&
                            notificationListInfo.getGetOrder_status().equalsIgnoreCase("Pending")) {
                        DialogUtil.showMessageDialog(mContext, mContext.getString(R.string.your_order_is_pending_to_verify_with_price_quotation_we_will_send_you_quotation_to_confirm_your_order));
                    } else if (notificationListInfo.getGetOrder_status().equalsIgnoreCase("Quotation Sent") &&
                            notificationListInfo.getUser_show().equalsIgnoreCase("0")) {
                        // An unseen notification whose order status is Quotation Sent opens the
                        // quotation screen; no mark-as-seen request is sent from this branch.
                        mContext.startActivity(new Intent(mContext, OrderQuotationActivity.class)
                                .putExtra("order_status", "Quotation Sent")
                                .putExtra("order_id", notificationListInfo.getOrder_id())
                                .putExtra("order_no", notificationListInfo.getOrder_no())
                                .putExtra("order_date", notificationListInfo.getOrder_date()));
                    } else if (!notificationListInfo.getOrder_id().equalsIgnoreCase("0")) {
                        // Any other notification with an order opens order details with its
                        // status, id, number and date as extras.
                        mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                                .putExtra("order_status", notificationListInfo.getGetOrder_status())
                                .putExtra("order_id", notificationListInfo.getOrder_id())
                                .putExtra("order_no", notificationListInfo.getOrder_no())
                                .putExtra("order_date", notificationListInfo.getOrder_date()));
                        // The mark-as-seen request is sent only when online and the row is still
                        // unseen; offline, the screen opens but the row stays grey.
                        if (AppUtil.isConnected(mContext) &&
                                notificationListInfo.getUser_show().equalsIgnoreCase("0")) {
                            notificationShow(notificationListInfo.getNotificationId());
                        }
                    } else {
                        if (AppUtil.isConnected(mContext) &&
                                notificationListInfo.getUser_show().equalsIgnoreCase("0")) {
                            notificationShow(notificationListInfo.getNotificationId());
                        }
                    }
                } else {
                    // With no order attached, tapping an unseen notification while online only
                    // marks it seen.
                    if (AppUtil.isConnected(mContext) &&
                            notificationListInfo.getUser_show().equalsIgnoreCase("0")) {
                        notificationShow(notificationListInfo.getNotificationId());
                    }
                }
            }
        });
    }

    /**
     * Precondition: mContext must be a NotificationActivity, or the casts in this method and its
     * callbacks throw ClassCastException.
     */
    private void notificationShow(String id) {

        ((NotificationActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);

        // Both values are sent as text/plain request bodies; the user id is read from SP under the
        // key USER_ID.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"),
                SP.getPreferences(mContext, "USER_ID"));

        RequestBody notification_id = RequestBody.create(MediaType.parse("text/plain"),
                id);

        // The request runs asynchronously via enqueue; Retrofit on Android delivers onResponse and
        // onFailure on the main thread, where the activity calls are made.
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .notificationShowRequest(user_id, notification_id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        ((NotificationActivity) mContext).dismissProgress();
                        try {

                            // Any response body, even a non-success one, is parsed as JSON; a body
                            // that is not valid JSON falls through to the JSONException handler.
                            JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                            // Only a "status" of "success", in any letter case, takes effect: the
                            // response's "result" goes to SP under TOTAL_NOTIFICATION and the list
                            // is requested again. Any other status, or no status key, changes
                            // nothing.
                            if (jsonObject.has("status")) {
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    SP.savePreferences(mContext, "TOTAL_NOTIFICATION", jsonObject.getString("result"));
                                    ((NotificationActivity) mContext).requestToGetNotifications();
                                }
                            }

                        } catch (JSONException e) {
                            // A parse failure is only logged; the progress was already dismissed
                            // above, so the row keeps its unseen state on screen.
                            e.printStackTrace();
                            ((NotificationActivity) mContext).dismissProgress();
                        }
                    }

                    // On a network failure the progress is hidden and nothing else changes, so the
                    // notification stays unseen.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ((NotificationActivity) mContext).dismissProgress();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mNotificationListInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewNotificationListBinding binding;

        public MyViewHolder(ViewNotificationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
