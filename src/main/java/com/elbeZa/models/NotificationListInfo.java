/*
 * Gson fills each field from the JSON key named in its @SerializedName. There are no setters, so
 * values are set only during deserialization, and a missing key leaves its field null.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification of the user. user_show is "0" while unseen; order_id is "0" when the notification names no order.
 */
public class NotificationListInfo {

    @SerializedName("notification_id")
    @Expose
    private String notificationId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * order_date and the other snake_case fields keep the JSON key as their Java name, but only
     * the annotation decides which key fills them.
     */
    @SerializedName("order_date")
    @Expose
    private String order_date;
    @SerializedName("user_show")
    @Expose
    private String user_show;
    @SerializedName("order_id")
    @Expose
    private String order_id;
    @SerializedName("order_no")
    @Expose
    private String order_no;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The JSON key get_order_status lands in a field named getOrder_status, which makes its getter
     * getGetOrder_status. Renaming the field would not affect parsing, because the key comes from
     * the annotation.
     */
    @SerializedName("get_order_status")
    @Expose
    private String getOrder_status;

    public String getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getUser_show() {
        return user_show;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getType() {
        return type;
    }

    public String getGetOrder_status() {
        return getOrder_status;
    }
}
