package com.talbetix.func.match.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import app.call.starter.CallManager;
import com.google.gson.JsonObject;
import com.talbetix.func.match.chat.AudioChatActivity;
import com.talbetix.soulu.common.data.CallMaterData;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A voice call: the caller's call is made on the server and its invite sent (CallManager); the callee's app gets the
 * invite through the IM signaling and shows the call response screen with the caller; answering it reaches the server and opens
 * the call screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallResponseActivityTest {

    @Test
    public void incomingCallShowsTheCallerAndAnswerOpensTheCall() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // A device has been up for more than the half second that CallManager.startAudioChat waits between starts.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        UserInfo me = host.signIn("device-1");
        UserInfo caller = host.signIn("device-2");
        assertTrue(TestHost.waitFor(() -> caller.getUserId().equals(V2TIMManager.getInstance().getLoginUser()), 10));
        JsonObject call = new JsonObject();
        call.addProperty("personId", me.getUserId());
        String recordId = host.call("user/im/call", call).getAsJsonObject().get("id").getAsString();
        CallMaterData data = new CallMaterData(1, 0, recordId, recordId, caller.getUserId(), caller.getNickName(), null,
                V2TIMManager.getInstance().getServerTime(), CallMaterData.inviteTimeOut_IM, null, null);
        data.setInviteId(CallManager.INSTANCE.sendCallInvite(me.getUserId(), recordId, data, null, false));

        // The caller signs out; the callee, in the app (on any screen), signs in: the IM signaling hands it the invite.
        host.switchTo(app, "device-1");
        Intent intent = TestHost.nextStarted(app, 5);
        assertNotNull("the call opened nothing", intent);
        CallResponseActivity activity = Robolectric.buildActivity(CallResponseActivity.class, intent).setup().get();
        CallResponseFragment fragment = (CallResponseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.getBinding().nameText.isShown());
        assertEquals(caller.getNickName(), fragment.getBinding().nameText.getText().toString());

        assertTrue(fragment.getBinding().acceptImage.isShown());
        TestHost.tap(fragment.getBinding().acceptImage);
        Intent chat = TestHost.nextStarted(app, 10);
        assertNotNull("answering opened no call screen", chat);
        assertEquals(AudioChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(caller.getUserId(), chat.getStringExtra("user_id"));
        AudioChatActivity callScreen = Robolectric.buildActivity(AudioChatActivity.class, chat).setup().get();
        assertFalse("the call screen holds no call", callScreen.getSupportFragmentManager().getFragments().isEmpty());
        JsonObject callList = host.call("user/im/getCallList", new JsonObject()).getAsJsonObject();
        assertEquals(1, callList.getAsJsonArray("callList").get(0).getAsJsonObject().get("callStatus").getAsInt());
        host.stop();
    }
}
