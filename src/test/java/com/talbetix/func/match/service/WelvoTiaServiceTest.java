package com.talbetix.func.match.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.talbetix.func.match.call.CallFragment;
import com.talbetix.func.match.chat.AudioChatActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A calls B and makes the calling page small (its mini button): the call's float (WelvoTiaService, float type 1)
 * waits for the answer; B takes the call, and the float opens the call with B on A's side.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WelvoTiaServiceTest {

    @Test
    public void answerToASmallCallOpensTheCall() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        ShadowSettings.setCanDrawOverlays(true);
        TestHost.Call call = host.placeCall(app);
        CallFragment calling = call.calling;

        // A makes the calling page small; the float is the service the app starts (run here as the system would).
        assertTrue(calling.getBinding().cameraIcon.isShown());
        TestHost.tap(calling.getBinding().cameraIcon);
        Intent small = TestHost.waitFor(() -> shadowOf(app).getNextStartedService());
        assertEquals(WelvoTiaService.class.getName(), small.getComponent().getClassName());
        Robolectric.buildService(WelvoTiaService.class, small).create().startCommand(0, 1);
        assertTrue("the calling page did not make way for the float", calling.requireActivity().isFinishing());

        // B signs in on this one device, takes the call, and A signs back in: the answer reaches A's float.
        host.switchTo(app, "device-2");
        assertTrue("the invite did not reach the callee", TestHost.waitFor(() -> call.incoming != null, 10));
        V2TIMManager.getSignalingManager().accept(call.incoming.getId(), "", null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        host.switchTo(app, "device-1");
        Intent chat = TestHost.nextStarted(app, 10);
        assertNotNull("the answer opened no call on the caller's side", chat);
        assertEquals(AudioChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(call.callee.getUserId(), chat.getStringExtra("user_id"));
        host.stop();
    }
}
