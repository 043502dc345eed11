package com.talbetix.func.match.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.talbetix.func.match.call.CallFragment;
import com.talbetix.func.match.chat.AudioChatActivity;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent;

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
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a device up for longer than startAudioChat's 500 ms
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        UserInfo callee = host.signIn("device-2");
        UserInfo me = host.signIn("device-1");
        assertTrue(TestHost.waitFor(() -> me.getUserId().equals(V2TIMManager.getInstance().getLoginUser()), 10));
        C2cCallEvent[] incoming = new C2cCallEvent[1];
        CallFragment calling = TestHost.placeCall(app, callee, incoming);

        // A makes the calling page small; the float is the service the app starts (run here as the system would).
        calling.getBinding().cameraIcon.performClick();
        Intent small = TestHost.waitFor(() -> shadowOf(app).getNextStartedService());
        assertEquals(WelvoTiaService.class.getName(), small.getComponent().getClassName());
        Robolectric.buildService(WelvoTiaService.class, small).create().startCommand(0, 1);
        assertTrue("the calling page did not make way for the float", calling.requireActivity().isFinishing());

        // B signs in on this one device, takes the call, and A signs back in: the answer reaches A's float.
        host.switchTo(app, "device-2");
        assertTrue("the invite did not reach the callee", TestHost.waitFor(() -> incoming[0] != null, 10));
        V2TIMManager.getSignalingManager().accept(incoming[0].getId(), "", null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        host.switchTo(app, "device-1");
        Intent chat = TestHost.nextStarted(app, 10);
        assertNotNull("the answer opened no call on the caller's side", chat);
        assertEquals(AudioChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(callee.getUserId(), chat.getStringExtra("user_id"));
        host.stop();
    }
}
