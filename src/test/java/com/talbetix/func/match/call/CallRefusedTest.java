package com.talbetix.func.match.call;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.talbetix.func.match.response.CallResponseActivity;
import com.talbetix.func.match.response.CallResponseFragment;
import com.tencent.imsdk.v2.V2TIMManager;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A calls B; B hangs up on the app's incoming-call screen, which tells the server; the server tells A through the
 * IM (REFUSE_OFFLINE_CALL), and A's calling page closes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallRefusedTest {

    @Test
    public void refusedCallClosesTheCallersCallingPage() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        TestHost.Call call = host.placeCall(app);
        CallFragment calling = call.calling;

        // B's IM and session take this one device over (no sign-out: A's calling page stays up); B gets the call and
        // hangs up on its incoming-call screen.
        V2TIMManager.getInstance().logout(null);
        host.signIn("device-2");
        assertTrue(TestHost.waitFor(() -> call.callee.getUserId().equals(V2TIMManager.getInstance().getLoginUser()), 10));
        assertTrue("the invite did not reach the callee", TestHost.waitFor(() -> call.incoming != null, 10));
        Intent ring = new Intent(app, CallResponseActivity.class).putExtra("c2cCallEvent", call.incoming);
        CallResponseActivity response = Robolectric.buildActivity(CallResponseActivity.class, ring).setup().get();
        View hangUp = ((CallResponseFragment) response.getSupportFragmentManager().getFragments().get(0)).getBinding().hangupImage;
        assertTrue(hangUp.isShown());
        TestHost.tap(hangUp);
        assertTrue("the hang-up did not reach the server", TestHost.waitFor(() -> {
            try {
                return host.call("user/im/getCallList", new JsonObject()).getAsJsonObject().getAsJsonArray("callList").get(0).getAsJsonObject().get("callStatus").getAsInt() == 3;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10));
        assertFalse("the calling page closed before the refusal reached it", calling.requireActivity().isFinishing());

        // A signs back in: the refusal reaches A's calling page, which closes.
        V2TIMManager.getInstance().logout(null);
        host.signIn("device-1");
        assertTrue("the refusal did not close the caller's calling page", TestHost.waitFor(() -> calling.requireActivity().isFinishing(), 10));
        host.stop();
    }
}
