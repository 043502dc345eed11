package com.tencent.trtcvoiceroom.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.call.starter.CallManager;
import app.image.JsonUtils;
import com.google.gson.JsonObject;
import com.talbetix.func.match.response.CallResponseActivity;
import com.talbetix.soulu.common.data.CallMaterData;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A video call's invite, sent by another user through the IM signaling (CallManager.sendCallInvite), reaches the
 * user's app through the voice room's signaling listener, which opens the incoming call screen with the call.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TRTCVoiceRoomTest {

    @Test
    public void videoCallInviteOpensTheIncomingCallScreen() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo me = host.signIn("device-1");
        UserInfo caller = host.signIn("device-2");
        assertTrue(TestHost.waitFor(() -> caller.getUserId().equals(V2TIMManager.getInstance().getLoginUser()), 10));
        JsonObject call = new JsonObject();
        call.addProperty("personId", me.getUserId());
        String recordId = host.call("user/im/callVideo", call).getAsJsonObject().get("id").getAsString();
        CallMaterData data = new CallMaterData(4, 1, recordId, recordId, caller.getUserId(), caller.getNickName(), null,
                V2TIMManager.getInstance().getServerTime(), CallMaterData.inviteTimeOut_IM, null, null);
        String inviteId = CallManager.INSTANCE.sendCallInvite(me.getUserId(), recordId, data, null, true);

        // The caller signs out; the user, in the app (on any screen), signs in: the IM hands over the invite.
        host.switchTo(app, "device-1");
        Intent intent = TestHost.nextStarted(app, 10);
        assertNotNull("the invite opened nothing", intent);
        assertEquals(CallResponseActivity.class.getName(), intent.getComponent().getClassName());
        C2cCallEvent event = intent.getParcelableExtra("c2cCallEvent");
        assertEquals(inviteId, event.getId());
        CallMaterData received = JsonUtils.fromJson(event.getMsg(), CallMaterData.class);
        assertEquals(caller.getUserId(), received.getUserId());
        assertEquals(Integer.valueOf(1), received.isVideo());
        host.stop();
    }
}
