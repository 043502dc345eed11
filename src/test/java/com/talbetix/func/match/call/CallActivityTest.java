package com.talbetix.func.match.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.image.JsonUtils;
import app.session.UserInfoService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talbetix.soulu.common.data.CallMaterData;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A voice call placed to a user from the chat with them: the server makes the call, the calling screen opens with the callee from the server, and the call reaches the callee. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallActivityTest {

    @Test
    public void placedCallOpensTheCallingScreenAndReachesTheCallee() throws Exception {
        TestHost host = new TestHost();
        TestHost.Call call = host.placeCall(host.start());
        CallFragment calling = call.calling;
        Intent intent = calling.requireActivity().getIntent();
        assertEquals(call.callee.getUserId(), intent.getStringExtra("userId"));
        assertTrue("the callee's name from the server does not show", TestHost.waitFor(() ->
                calling.getBinding().hintText.isShown() && call.callee.getNickName().contentEquals(calling.getBinding().hintText.getText()), 10));
        String me = UserInfoService.getUserInfo().getUserId();

        // The callee's device asks the server for the call (its token, not the app's session).
        host.token = call.callee.getToken();
        JsonElement[] offline = new JsonElement[1];
        assertTrue("the call did not reach the callee", TestHost.waitFor(() -> {
            try {
                return (offline[0] = host.call("user/im/getOfflineCall", new JsonObject())) != null && !offline[0].isJsonNull();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10));
        CallMaterData data = JsonUtils.fromJson(offline[0].getAsJsonObject().get("message").getAsString(), CallMaterData.class);
        assertEquals(me, data.getUserId());
        assertEquals(intent.getStringExtra("recordId"), data.getRecordId());
        assertEquals(calling.getInviteId(), data.getInviteId());
        host.stop();
    }
}
