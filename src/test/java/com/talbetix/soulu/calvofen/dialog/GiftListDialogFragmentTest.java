package com.talbetix.soulu.calvofen.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.talbetix.wallet.act.WalletActivityV6Test;
import com.talbetix.wallet.fragment.RechargeDialogActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** In a room, the user sends a gift from the gift panel (btn_gift): a gift tapped, its count shown, a receiver tapped,
 *  send; the server takes the coins and gives the receiver the diamonds, and the room shows the gift's message. Sent
 *  on until the coins are too few, the next gift brings the recharge prompt and is not paid. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftListDialogFragmentTest {

    @Test
    public void sendsAGiftFromThePanelAndPromptsARechargeWhenCoinsAreTooFew() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        WalletActivityV6Test.buyPaid(host, "coins_600");
        giveAvatar(host);
        LantaRenActivity room = host.enterNewRoom(app, "Friday songs");

        TestHost.tap(room.findViewById(R.id.btn_gift));
        GiftListDialogFragment panel = TestHost.waitFor(() -> (GiftListDialogFragment) room.getSupportFragmentManager().findFragmentByTag("giftList"));
        View gifts = panel.requireDialog().getWindow().getDecorView();
        TestHost.tap(gifts, "Rose");
        assertTrue("the gift's count does not show", panel.getBinding().countText.isShown() && "1".contentEquals(panel.getBinding().countText.getText()));
        // The receivers: the room's owner (the user) first.
        RecyclerView receivers = panel.getBinding().userList;
        assertTrue("no receiver shows", TestHost.waitFor(() -> receivers.getChildCount() > 0 && receivers.getChildAt(0).isShown(), 10));
        TestHost.tap(receivers.getChildAt(0));
        TestHost.tap(panel.getBinding().sendButton);
        assertTrue("the gift was not paid and received", TestHost.waitFor(() -> account(host, "coinsBalance") == 599 && account(host, "diamondsBalance") == 1, 10));
        View messages = room.findViewById(R.id.message_list);
        assertTrue("the gift's message did not show in the room", TestHost.waitFor(() -> TestHost.find(messages, "x 1") != null, 10));

        // Crowns (100 coins) until 99 coins are left; the next one brings the recharge prompt and takes nothing.
        TestHost.tap(gifts, "Crown");
        for (long left = 499; left >= 99; left -= 100) {
            long coins = left;
            TestHost.tap(panel.getBinding().sendButton);
            assertTrue(TestHost.waitFor(() -> account(host, "coinsBalance") == coins, 10));
        }
        while (shadowOf(app).getNextStartedActivity() != null) ; // what the room started before
        TestHost.tap(panel.getBinding().sendButton);
        Intent prompt = TestHost.nextStarted(app, 10);
        assertEquals(RechargeDialogActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals("room_gift", prompt.getStringExtra("refer"));
        assertEquals(99, account(host, "coinsBalance"));
        host.stop();
    }

    /** The user's avatar, as the sign-up's avatar step gives one: the panel shows its receivers by their avatars. */
    static void giveAvatar(TestHost host) throws Exception {
        JsonObject avatar = new JsonObject();
        avatar.addProperty("headAvatar", "https://" + host.host + "/files/me.png");
        host.call("user/snackUser/modifyUserInfo", avatar);
    }

    /** Taps the panel's gift named name, as a tap on its name reaches its tile, once it shows. */
    static void tap(GiftListDialogFragment panel, String name) throws Exception {
        View decor = panel.requireDialog().getWindow().getDecorView();
        View tile = TestHost.waitFor(() -> TestHost.find(decor, name));
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static long account(TestHost host, String balance) {
        try {
            return host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject().get(balance).getAsLong();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
