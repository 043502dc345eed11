/*
 * Creates a peer account with a direct login call, signs the test user in, and waits for the chat
 * login to be that user. It then blocks the peer through the chat menu and its confirm dialog. The
 * server's blacklist and the latest toast are watched until the peer appears and the block message
 * shows.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.dialog.CommonDialog;
import com.tencent.imsdk.v2.V2TIMManager;

import start.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Blocking the other user from the one-to-one chat's menu puts them on the server's blacklist, and the app says so. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class IMChatMenuDialogFragmentBlockTest {

    private final TestHost host = new TestHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void blockFromTheMenuReachesTheBlacklist() throws Exception {
        Application app = host.start();
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", "device-2");
        String peer = host.call("user/snackUser/fast/login", device).getAsJsonObject().get("userId").getAsString();
        String me = host.signIn("device-1").getUserId();
        // The chat is opened only once the chat login carries the signed-in user's id.
        assertTrue(TestHost.waitFor(() -> me.equals(V2TIMManager.getInstance().getLoginUser()), 10));
        IMChatMenuDialogFragment menu = IMChatMenuDialogFragmentTest.openMenu(app, peer);
        TestHost.tap(menu.requireView().findViewById(R.id.ll_block));
        TestHost.tap(((CommonDialog) ShadowDialog.getLatestDialog()).getPositiveButton());

        assertTrue(TestHost.waitFor(() -> blacklist().contains(peer), 10));
        String blocked = app.getString(R.string.im_calling_antidisturb_tips9);
        assertTrue(TestHost.waitFor(() -> blocked.equals(TestHost.latestToast()), 10));
    }

    private String blacklist() {
        try {
            // The answer is searched as text, so any occurrence of the peer's id counts. The
            // checked exception becomes an AssertionError so this can run inside a wait condition.
            return host.call("user/snackUser/blacklist", new JsonObject()).toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
