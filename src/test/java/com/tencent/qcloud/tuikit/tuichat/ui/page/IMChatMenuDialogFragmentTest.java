/*
 * Sets a peer's auto-translate on through the server, opens the one-to-one chat with that peer,
 * and opens its menu, whose switch must show selected. Tapping the translation row must then turn
 * the setting off on screen and in what the server returns for that peer. openMenu and find are
 * shared with the block test, which opens the same menu.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.user.ui.friends.OpenChatActivityManager;
import com.tencent.imsdk.v2.V2TIMManager;

import start.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The one-to-one chat's menu shows the other user's translation setting from the server and turns it over there. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class IMChatMenuDialogFragmentTest {

    private final TestHost host = new TestHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void translationSwitchFollowsTheServer() throws Exception {
        Application app = host.start();
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", "device-2");
        // The peer is a second account made by a direct fast login from another device id.
        String peer = host.call("user/snackUser/fast/login", device).getAsJsonObject().get("userId").getAsString();
        String me = host.signIn("device-1").getUserId();
        // Waits until the chat login is the signed-in user before the chat is opened.
        assertTrue(TestHost.waitFor(() -> me.equals(V2TIMManager.getInstance().getLoginUser()), 10));
        JsonObject on = new JsonObject();
        on.addProperty("targetId", peer);
        on.addProperty("autoTranslate", "true");
        // The setting is written before the menu opens, so the switch's first state comes from the
        // server.
        host.call("message/live/translate/update-auto-switch", on);
        IMChatMenuDialogFragment menu = openMenu(app, peer);
        View translate = menu.requireView().findViewById(R.id.switch_view);
        assertTrue(TestHost.waitFor(() -> translate.isShown() && translate.isSelected(), 10));

        TestHost.tap(menu.requireView().findViewById(R.id.ll_translation));
        assertTrue(TestHost.waitFor(() -> translate.isShown() && !translate.isSelected(), 10));
        JsonObject query = new JsonObject();
        query.addProperty("userId", peer);
        // The server's answer for the peer must now carry autoTranslate false.
        assertFalse(host.call("user/snackUser/effectAndChatBubble", query).getAsJsonObject().get("autoTranslate").getAsBoolean());
    }

    /** Opens the one-to-one chat with peer as the friend lists do and taps its menu button; gives the menu shown. */
    static IMChatMenuDialogFragment openMenu(Application app, String peer) throws Exception {
        // The chat activity is built from the intent this call started, since Robolectric does not
        // start it itself.
        OpenChatActivityManager.INSTANCE.openChatActivity(app, peer, "", 0, "");
        FragmentActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        TestHost.tap(chat.findViewById(R.id.page_title_right_icon));
        IMChatMenuDialogFragment[] menu = new IMChatMenuDialogFragment[1];
        // Waits until the menu fragment exists and has a view, and the array slot keeps what the
        // lambda found.
        assertTrue(TestHost.waitFor(() -> (menu[0] = find(chat)) != null && menu[0].getView() != null, 5));
        return menu[0];
    }

    private static IMChatMenuDialogFragment find(FragmentActivity chat) {
        // The menu is a child of one of the activity's fragments, so each one's child fragments
        // are searched. Only that one level is looked at, and the first match wins.
        for (androidx.fragment.app.Fragment page : chat.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof IMChatMenuDialogFragment) return (IMChatMenuDialogFragment) child;
            }
        }
        return null;
    }
}
