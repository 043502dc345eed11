/*
 * Signs a user in next to a peer through TUIC2CChatActivityTest's helpers, sends five texts in
 * their chat, then opens the chat again and expects the chest view to show with a click listener.
 * A click on it must bring up a GetDiamondDialog whose button reads the chest text formatted with
 * 10, and a tap on that button must raise the account balance to exactly 10. The server must then
 * report the chest's latestDiamond as 0. Balance and chest are both read through host.call, using
 * the session the helpers signed in.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondDialog;

import start.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Five messages fill the chat's diamond chest: the chat, opened again, shows it; its claim pays the diamonds once. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TUIC2CChatChestTest {

    private final TestHost host = new TestHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void aChestFilledByTheChatIsClaimedIntoTheBalance() throws Exception {
        JsonObject peer = TUIC2CChatActivityTest.signInWithPeer(host);
        Activity chat = TUIC2CChatActivityTest.openChat(peer);
        ViewGroup list = chat.findViewById(R.id.chat_message_layout);
        // Each text must appear in the message list before the next one is typed, so the five
        // sends go out one at a time and all of them are in the chat before it is finished.
        for (int i = 1; i <= 5; i++) {
            String text = "message " + i;
            ((EditText) chat.findViewById(R.id.chat_message_input)).setText(text);
            chat.findViewById(R.id.send_btn).performClick();
            assertTrue(TestHost.waitFor(() -> TestHost.find(list, text) != null, 10));
        }
        // The chest is checked on a newly opened chat with the same peer, as the class comment
        // describes, not on the screen the messages were sent from.
        chat.finish();
        Activity again = TUIC2CChatActivityTest.openChat(peer);
        View chest = again.findViewById(R.id.fl_deep_chat_box);
        // Both conditions are needed: a chest that shows but has no listener would do nothing when
        // clicked at the next line.
        assertTrue("the chest does not show", TestHost.waitFor(() -> chest.hasOnClickListeners() && chest.isShown(), 10));
        chest.performClick();
        // This waitFor overload gives back the supplier's value: the dialog's claim button once a
        // GetDiamondDialog fragment has a shown view, with null meaning none yet.
        TextView claim = TestHost.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) again).getSupportFragmentManager().getFragments()) {
                if (f instanceof GetDiamondDialog && f.getView() != null && f.getView().isShown()) return (TextView) f.getView().findViewById(R.id.tv_btn);
            }
            return null;
        });
        // The amount 10 here matches the balance expected after the claim.
        assertEquals(again.getString(R.string.chat_depth_chest_txt15, 10), claim.getText().toString());
        claim.performClick();
        // An exact 10 rather than at least 10 means a second payment of the chest would also fail
        // this check.
        assertTrue("the chest was not paid", TestHost.waitFor(() -> diamonds() == 10, 10));
        // Paid once: the server's chest starts over.
        JsonObject peerId = new JsonObject();
        peerId.add("userId", peer.get("userId"));
        assertEquals(0, host.call("message/chatChest/info", peerId).getAsJsonObject().getAsJsonObject("diamondChest").get("latestDiamond").getAsInt());
    }

    /**
     * Wraps host.call's checked exception in an AssertionError so it can be called inside the
     * BooleanSupplier lambda, which cannot throw checked exceptions.
     */
    private long diamonds() {
        try {
            return host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject().get("diamondsBalance").getAsLong();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
