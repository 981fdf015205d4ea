/*
 * Turns Firebase data messages into a big-text notification that opens Dashboard.
 * onMessageReceived reads "title" and "description" from the data map and passes them to
 * generateBigTextNotification, with the app name as the subtext. generateBigTextNotification
 * builds the notification, obtains a NotificationManager (which also registers the channel on API
 * 26 and up) and posts it. Every notification uses id 1001, so a new message replaces the one
 * still showing.
 */
package com.elbeZa.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elbeZa.Dashboard;
import com.elbeZa.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingServices extends FirebaseMessagingService {


    private final static String TITLE_TAG_NOTI = "title";
    private final static String MESSAGE_TAG_NOTI = "description";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message whose data map has no entries posts nothing.
        if (!remoteMessage.getData().isEmpty()) {
            try {
                // The map goes into a JSONObject so each key can be checked with has(); a key that
                // is absent leaves its text as an empty string.
                JSONObject js = new JSONObject(remoteMessage.getData());
                String title = "";
                String message = "";
                if (js.has(TITLE_TAG_NOTI)) {
                    title = js.getString(TITLE_TAG_NOTI);
                }

                if (js.has(MESSAGE_TAG_NOTI)) {
                    message = js.getString(MESSAGE_TAG_NOTI);
                }
                generateBigTextNotification(this, title, getResources().getString(R.string.app_name), message);
            } catch (JSONException ex) {
                // If parsing fails, nothing is posted.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    private PendingIntent getAppointmentPendingIntent(final Context context) {
        Intent intent = new Intent(context, Dashboard.class);
        // The extra's key and value both come from string resources, and they tell Dashboard that
        // it was opened from a notification.
        intent.putExtra(getString(R.string.bundle_key_pass_from_notification),
                getString(R.string.notification_type_appointment));
        // Request code 0 with no update flag means every notification reuses the same
        // PendingIntent and the same extras.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /*
     * Big Text Style Notification
     * */
    public void generateBigTextNotification(final Context context, String title, String subText, String message) {
        // The builder must use the same channel id as the channel created in
        // getNotificationManager; on API 26 and up, a notification posted to a channel that does
        // not exist is not shown.
        String channelId = "my_channel_id";
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        // The title is also shown as the summary line when the notification is expanded.
        bigTextStyle.setSummaryText(title);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo))
                .setContentIntent(getAppointmentPendingIntent(context))
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(subText)
                .setStyle(bigTextStyle)
                .setAutoCancel(true);
        NotificationManager notificationManager = getNotificationManager(context, channelId);
        // Because the id is fixed, each new message overwrites the previous notification instead
        // of stacking under it.
        notificationManager.notify(1001, notificationBuilder.build());
    }

    private NotificationManager getNotificationManager(Context context, String channelId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From sdk version 26 on, a channel is needed for notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "My Channel Name",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("This is Description of my channel");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
        return notificationManager;
    }

    private int getNotificationIcon() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? R.mipmap.ic_notification : R.mipmap.ic_notification;
    }
}
