/*
 * Sets up My360PushNotificationService through Robolectric and feeds it three messages: one with a
 * title and body, one whose body is a single space, and one with no notification at all. The
 * shadow NotificationManager must then hold exactly one notification, carrying the first body.
 */
package com.evletix.wealth.pushnotifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A push with a title and body is shown as a notification; one without them shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class My360PushNotificationServiceTest {
    @Test
    public void onlyAPushWithTitleAndBodyIsShown() {
        My360PushNotificationService service = Robolectric.setupService(My360PushNotificationService.class);
        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Statement", "Your statement is ready")));
        // A body of only a space counts as missing, so this push shows nothing.
        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Statement", " ")));
        // A message with no notification part must also show nothing rather than fail.
        service.onMessageReceived(new RemoteMessage(null));

        List<Notification> shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        // The body is read back from the notification's EXTRA_TEXT extra.
        assertEquals("Your statement is ready", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
