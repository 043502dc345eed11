/*
 * Places a real voice call through the server and the IM to a user who then enters a voice room
 * before answering. The incoming call's intent is captured first, and the room is entered next.
 * Only then is the response screen built, so its accept runs while the user is in the room. The
 * test expects a specific toast, no started activity, and a call record whose status is left at 0.
 */
package com.talbetix.func.match.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.call.starter.CallManager;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.CallMaterData;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** A voice call that reaches a user inside a voice room: answering it is refused with a toast, and no call starts. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallResponseInRoomTest {

    @Test
    public void answeringWhileInAVoiceRoomIsRefused() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // Moves the clock past the half-second start interval that CallManager.startAudioChat
        // checks, so the refusal cannot come from that throttle.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        // Audio permission is granted so a missing permission cannot be the reason the call is
        // refused.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        UserInfo me = host.signIn("device-1");
        // The callee signs in first so its account exists. The caller's sign-in comes last, so its
        // session is the one sending the call.
        UserInfo caller = host.signIn("device-2");
        JsonObject room = new JsonObject();
        room.addProperty("roomName", "Evening Songs");
        // The room is created on the server up front; only its roomSystemId is kept, for entering
        // it after the invite arrives.
        long roomId = host.call("content/room/create", room).getAsJsonObject().get("roomSystemId").getAsLong();
        assertTrue(TestHost.waitFor(() -> caller.getUserId().equals(V2TIMManager.getInstance().getLoginUser()), 10));
        JsonObject call = new JsonObject();
        call.addProperty("personId", me.getUserId());
        // The server's call record id serves as both the room id and the record id in the invite
        // data.
        String recordId = host.call("user/im/call", call).getAsJsonObject().get("id").getAsString();
        CallMaterData data = new CallMaterData(1, 0, recordId, recordId, caller.getUserId(), caller.getNickName(), null,
                V2TIMManager.getInstance().getServerTime(), CallMaterData.inviteTimeOut_IM, null, null);
        data.setInviteId(CallManager.INSTANCE.sendCallInvite(me.getUserId(), recordId, data, null, false));

        // The callee signs in and gets the invite, then goes into a voice room before answering.
        host.switchTo(app, "device-1");
        // The started intent is only held here. Building it waits until the user is in the room.
        Intent intent = TestHost.nextStarted(app, 5);
        assertNotNull("the call opened nothing", intent);
        TestHost.enterRoom(app, roomId);
        CallResponseActivity activity = Robolectric.buildActivity(CallResponseActivity.class, intent).setup().get();
        CallResponseFragment fragment = (CallResponseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The accept is tapped directly, without first checking that it is shown.
        TestHost.tap(fragment.getBinding().acceptImage);
        assertTrue("answering showed no toast", TestHost.waitFor(() -> ShadowToast.getLatestToast() != null, 10));
        // The toast text is read from its custom view's tv_message, not from the toast's own text.
        assertEquals(app.getString(R.string.toast_accept_call_in_room),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        // A 3-second wait with nothing started shows the call screen never opened.
        assertNull("answering in a voice room opened the call", TestHost.nextStarted(app, 3));
        JsonObject callList = host.call("user/im/getCallList", new JsonObject()).getAsJsonObject();
        // The call record stays at status 0. An accepted call in CallResponseActivityTest sets it
        // to 1.
        assertEquals(0, callList.getAsJsonArray("callList").get(0).getAsJsonObject().get("callStatus").getAsInt());
        host.stop();
    }
}
