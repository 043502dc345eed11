package com.talbetix.func.match.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.talbetix.func.match.chat.AudioChatActivity;
import com.talbetix.func.match.chat.AudioChatFragment;
import com.talbetix.func.match.response.CallResponseActivity;
import com.talbetix.func.match.response.CallResponseFragment;
import com.talbetix.soulu.user.ui.me.UserCenterActivity;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A calls B; B answers on the app's incoming-call screen; the answer goes back through the IM signalling to A's
 * calling screen (InviteResponseEvent), which opens the call with B: B's avatar opens B's profile, the gift button
 * the gift panel.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallAnsweredTest {

    @Test
    public void answeredCallOpensTheCallersCallScreen() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        TestHost.Call call = host.placeCall(app);

        // B signs in on this one device and its IM gets the call; A's calling screen, still up here, makes B's app
        // take it as busy, so B's screen opens as its call notification opens it (CallResponseService).
        host.switchTo(app, "device-2");
        assertTrue("the invite did not reach the callee", TestHost.waitFor(() -> call.incoming != null, 10));
        assertEquals(call.calling.getInviteId(), call.incoming.getId());
        Intent ring = new Intent(app, CallResponseActivity.class).putExtra("c2cCallEvent", call.incoming);
        CallResponseActivity response = Robolectric.buildActivity(CallResponseActivity.class, ring).setup().get();
        View accept = ((CallResponseFragment) response.getSupportFragmentManager().getFragments().get(0)).getBinding().acceptImage;
        assertTrue(accept.isShown());
        TestHost.tap(accept);
        assertNotNull("answering opened no call screen", TestHost.nextStarted(app, 10));

        // A signs back in: the answer reaches A's calling screen, which opens the call with B.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        host.switchTo(app, "device-1");
        Intent chat = TestHost.nextStarted(app, 10);
        assertNotNull("the answer opened no call screen on the caller's side", chat);
        assertEquals(AudioChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(call.callee.getUserId(), chat.getStringExtra("user_id"));
        assertTrue(chat.getBooleanExtra("is_starter", false));

        // The call screen is with B: B's avatar opens B's profile, with B's name.
        AudioChatFragment screen = Robolectric.buildActivity(AudioChatActivity.class, chat).setup().get().getFragmentLazy().getValue();
        TestHost.tap(screen.getBinding().hostAvatar);
        Intent profile = TestHost.nextStarted(app, 10);
        assertNotNull("the other user's avatar opened nothing", profile);
        UserCenterActivity other = Robolectric.buildActivity(UserCenterActivity.class, profile).setup().get();
        assertTrue("the other user's name does not show", TestHost.waitFor(() -> TestHost.find(other.getBinding().tvTitleName, call.callee.getNickName()) != null, 10));

        // Back on the call screen, its gift button opens the gift panel.
        other.finish();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        TestHost.tap(screen.getBinding().seatIcon16);
        assertNotNull("the gift button opened no gift panel", TestHost.waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("giftList")));
        host.stop();
    }
}
