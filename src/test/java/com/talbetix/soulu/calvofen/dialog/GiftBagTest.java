/*
 * Device-2 sets an avatar and creates a room, keeping its id. Device-1 then buys coins and a
 * Silver Frame, enters that room, and opens the gift panel. It selects the bag tab, the frame and
 * the first receiver, then sends. The frame must leave the panel, device-1's server list must be
 * empty, and device-2's list must begin with a Silver Frame.
 */
package com.talbetix.soulu.calvofen.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.talbetix.wallet.act.WalletActivityV6Test;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** In a friend's room the user sends a Silver Frame from the gift panel's bag to the room's owner: it leaves the
 *  user's bag (the panel's bag tab and the server's) for the owner's. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftBagTest {

    @Test
    public void sendsAnItemFromTheBag() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-2");
        JsonObject avatar = new JsonObject();
        avatar.addProperty("headAvatar", "https://" + host.host + "/files/me.png");
        // The avatar URL points at the test server's file path.
        host.call("user/snackUser/modifyUserInfo", avatar);
        JsonObject room = new JsonObject();
        room.addProperty("roomName", "Friday songs");
        // The new room's id is read from roomSystemId in the create response and used to enter the
        // room later.
        long roomId = host.call("content/room/create", room).getAsJsonObject().get("roomSystemId").getAsLong();
        host.signIn("device-1");
        // Coins are bought through the wallet test's paid-purchase helper before the frame is
        // bought from the equipment endpoint.
        WalletActivityV6Test.buyPaid(host, "coins_600");
        JsonObject frame = new JsonObject();
        frame.addProperty("productId", "frame_silver");
        host.call("user/userEquipment/buyEquipment", frame);
        LantaRenActivity screen = TestHost.enterRoom(app, roomId);

        screen.findViewById(R.id.btn_gift).performClick();
        // The gift panel is looked up by its fragment tag, giftList.
        GiftListDialogFragment panel = TestHost.waitFor(() -> (GiftListDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("giftList"));
        View decor = panel.requireDialog().getWindow().getDecorView();
        View bag = TestHost.waitFor(() -> TestHost.find(decor, "Gift bag"));
        while (!(bag instanceof TabLayout.TabView)) bag = (View) bag.getParent();
        bag.performClick();
        View tile = TestHost.waitFor(() -> TestHost.find(decor, "Silver Frame"));
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        RecyclerView receivers = panel.getBinding().userList;
        // Receivers load after the panel opens, so the test waits until the first row exists and
        // shows.
        assertTrue("no receiver shows", TestHost.waitFor(() -> receivers.getChildCount() > 0 && receivers.getChildAt(0).isShown(), 10));
        receivers.getChildAt(0).performClick();
        panel.getBinding().sendButton.performClick();
        assertTrue("the frame stays in the bag", TestHost.waitFor(() -> TestHost.find(decor, "Silver Frame") == null, 10));
        // The empty-list check holds only while this frame is the single item device-1 owns.
        assertEquals(0, host.call("user/userEquipment/getAllGiftAndEquipmentList", new JsonObject()).getAsJsonArray().size());
        host.signIn("device-2");
        // Signs device-2 in again, so this call reads the owner's list, whose first entry must be
        // named Silver Frame.
        assertEquals("Silver Frame", host.call("user/userEquipment/getAllGiftAndEquipmentList", new JsonObject()).getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString());
        host.stop();
    }
}
