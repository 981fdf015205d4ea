/*
 * Checks how Firebase data messages become notifications. A message whose data holds a title and a
 * description must post notification 1001 on channel "my_channel_id". Tapping that notification
 * must open the dashboard, and for a signed-in user the dashboard then forwards to the doctor
 * appointment list. A message with an empty data bundle must post nothing. Each test builds the
 * messaging service through Robolectric and calls onMessageReceived directly, then reads what was
 * posted through the notification manager's shadow.
 */
package com.elbeZa.reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.ServerTestCase;
import com.elbeZa.firebase.MyFirebaseMessagingServices;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.DoctorAppointmentListActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushNotificationTest extends ServerTestCase {

    @Test
    public void dataMessagePostsNotificationThatOpensAppointments() {
        Bundle data = new Bundle();
        data.putString("title", "Appointment confirmed");
        data.putString("description", "Dr. Mehta, tomorrow at 10:30");
        // Creating the service and calling onMessageReceived by hand delivers the message with no
        // Firebase connection; the bundle's "title" and "description" keys are the data fields the
        // service reads.
        Robolectric.buildService(MyFirebaseMessagingServices.class).create().get().onMessageReceived(new RemoteMessage(data));

        // 1001 is the id the service posts under, so the lookup gets this message's notification
        // rather than any other.
        Notification notification = shadowOf(notificationManager()).getNotification(1001);
        assertEquals("my_channel_id", notification.getChannelId());
        assertEquals("Appointment confirmed", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Dr. Mehta, tomorrow at 10:30", notification.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent is what the notification's PendingIntent would launch on a tap.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Dashboard.class.getName(), tap.getComponent().getClassName());

        // Signing in only now shows that the notification is built without a session, while the
        // dashboard needs one to forward the tap.
        loginAs("1");
        // Starting the dashboard with the very intent the tap carries lets it see the same extras
        // the notification put there.
        Dashboard dashboard = start(Dashboard.class, tap);
        assertEquals(DoctorAppointmentListActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }

    @Test
    public void messageWithoutDataPostsNothing() {
        // An empty bundle has neither key, so the service must return without building anything.
        Robolectric.buildService(MyFirebaseMessagingServices.class).create().get().onMessageReceived(new RemoteMessage(new Bundle()));
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
