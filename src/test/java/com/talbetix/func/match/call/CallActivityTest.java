package com.talbetix.func.match.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import app.image.JsonUtils;
import app.util.MatchUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talbetix.soulu.common.data.CallMaterData;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import kotlinx.coroutines.CoroutineScopeKt;
import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A voice call placed to a user: the server makes the call, the calling screen opens with the callee from the server, and the call reaches the callee. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallActivityTest {

    @Test
    public void placedCallOpensTheCallingScreenAndReachesTheCallee() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        UserInfo callee = host.signIn("device-2");
        String calleeToken = host.token;
        UserInfo me = host.signIn("device-1");
        assertTrue(TestHost.waitFor(() -> me.getUserId().equals(V2TIMManager.getInstance().getLoginUser()), 10));
        Robolectric.buildActivity(FragmentActivity.class).setup();

        MatchUtils.Companion.callSomeBody(callee.getUserId(), null, "ChatDetailPage", null, CoroutineScopeKt.MainScope(), false);
        Intent intent = TestHost.nextStarted(app, 10);
        assertNotNull("the call opened nothing", intent);
        assertEquals(callee.getUserId(), intent.getStringExtra("userId"));
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        CallFragment calling = (CallFragment) activity.getCallFragment();
        assertTrue("the invite was not sent", TestHost.waitFor(() -> calling.getInviteId() != null, 5));
        assertTrue("the callee's name from the server does not show",
                TestHost.waitFor(() -> callee.getNickName().contentEquals(calling.getBinding().hintText.getText()), 10));

        // The callee's device asks the server for the call (its token, not the app's session).
        host.token = calleeToken;
        JsonElement[] offline = new JsonElement[1];
        assertTrue("the call did not reach the callee", TestHost.waitFor(() -> {
            try {
                return (offline[0] = host.call("user/im/getOfflineCall", new JsonObject())) != null && !offline[0].isJsonNull();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10));
        CallMaterData data = JsonUtils.fromJson(offline[0].getAsJsonObject().get("message").getAsString(), CallMaterData.class);
        assertEquals(me.getUserId(), data.getUserId());
        assertEquals(intent.getStringExtra("recordId"), data.getRecordId());
        assertEquals(calling.getInviteId(), data.getInviteId());
        host.stop();
    }
}
