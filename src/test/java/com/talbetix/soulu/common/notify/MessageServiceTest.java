/*
 * Feeds a Firebase data message straight into the app's messaging service and reads what reaches
 * the notification manager. It checks the title, the body and where a tap leads. The service is
 * built by Robolectric and called the way Firebase would call it, so no real push is involved.
 * Robolectric's shadow of the notification manager lists what was posted. The shadow of the
 * content intent gives the intent saved in it, which carries the pushed message as a parcelable.
 */
package com.talbetix.soulu.common.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.talbetix.soulu.app.act.SplashActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A pushed message, as Firebase hands it to the app's messaging service, shows as a notification whose tap opens the start screen with it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageServiceTest {

    @Test
    public void pushedMessageShowsAsNotification() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        // Building the service through Robolectric runs its onCreate, so onMessageReceived works
        // on a created service.
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        // Every field arrives as a data pair, title, body and action link included, with no
        // notification payload, so the service itself must build what shows.
        service.onMessageReceived(new RemoteMessage.Builder("push@fcm.googleapis.com")
                .addData("pushId", "p1").addData("title", "New follower").addData("body", "Ann follows you")
                .addData("actionUrl", "soulu://circleUserCenter?userId=7").build());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notification may be posted after onMessageReceived returns, so the test polls;
        // exactly one must show, not a duplicate.
        assertTrue("no notification shown", TestHost.waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1, 5));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New follower", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ann follows you", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The message rides the start screen's intent as a parcelable under EXTRA_FLAG, and its
        // action link must survive the trip unchanged.
        TalkTalkNotification message = tap.getParcelableExtra(SplashActivity.EXTRA_FLAG);
        assertEquals("soulu://circleUserCenter?userId=7", message.getActionUrl());
        host.stop();
    }
}
