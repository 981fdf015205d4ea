/*
 * Shows an order's status on a row. setOrderStatus picks a label, icon and color by matching the
 * status string exactly against Constants, and setStatusView applies all three to the given views.
 * The present-tense values "Confirm" and "Reject" are displayed with the past-tense labels
 * "Confirmed" and "Rejected".
 */
package com.elbeZa.generalHelper;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbeZa.R;

public class ManageOrder {
    public static void setOrderStatus(Context context, TextView textView, ImageView imageView, String status) {

        // status must not be null, because a switch on a null String throws NullPointerException.
        switch (status) {
            case Constants.ORDER_PENDING:
                setStatusView(textView, imageView, Constants.ORDER_PENDING, R.drawable.icon_pending, ContextCompat.getColor(context, R.color.colorOrange));
                break;
            case Constants.ORDER_VERIFIED:
                setStatusView(textView, imageView, Constants.ORDER_VERIFIED, R.drawable.icon_verified, ContextCompat.getColor(context, R.color.colorGreen));
                break;
            case Constants.ORDER_CONFIRMED:
                // "Confirm" and "Confirmed" both show the same label, icon and color.
                setStatusView(textView, imageView, Constants.ORDER_CONFIRMEDD, R.drawable.icon_confirmed, ContextCompat.getColor(context, R.color.colorGreen));
                break;
            case Constants.ORDER_CONFIRMEDD:
                setStatusView(textView, imageView, Constants.ORDER_CONFIRMEDD, R.drawable.icon_confirmed, ContextCompat.getColor(context, R.color.colorGreen));
                break;
            case Constants.ORDER_SHIPPED:
                setStatusView(textView, imageView, Constants.ORDER_SHIPPED, R.drawable.icon_shipped, ContextCompat.getColor(context, R.color.colorPrimary));
                break;
            case Constants.ORDER_DELIVERED:
                setStatusView(textView, imageView, Constants.ORDER_DELIVERED, R.drawable.icon_delivered, ContextCompat.getColor(context, R.color.colorGreen));
                break;
            case Constants.ORDER_CANCELLED:
                setStatusView(textView, imageView, Constants.ORDER_CANCELLED, R.drawable.icon_cancel, ContextCompat.getColor(context, R.color.colorRed));
                break;
            case Constants.ORDER_REJECTED:
                // "Reject" and "Rejected" both display "Rejected".
                setStatusView(textView, imageView, Constants.ORDER_REJECTEDD, R.drawable.icon_cancel, ContextCompat.getColor(context, R.color.colorRed));
                break;

            case Constants.ORDER_REJECTEDD:
                setStatusView(textView, imageView, Constants.ORDER_REJECTEDD, R.drawable.icon_cancel, ContextCompat.getColor(context, R.color.colorRed));
                break;
            // Any other string, including a different case such as "pending", leaves the views
            // untouched, so a reused row keeps whatever it showed before.
            default:
                break;

        }
    }

    /**
     * color is a resolved color int, not a resource id, while drawable is a resource id.
     */
    public static void setStatusView(TextView textView, ImageView imageView, String status, int drawable, int color) {
        textView.setText(status);
        textView.setTextColor(color);
        imageView.setImageResource(drawable);
    }
}
