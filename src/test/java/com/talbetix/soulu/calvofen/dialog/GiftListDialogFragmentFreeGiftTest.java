/*
 * Signs a user in, gives them an avatar and walks them into a new room, then checks a free gift
 * from end to end. The gift panel must show the count "x3", and the server's quantity call must
 * agree. Sending the gift to the first receiver must post an "x 1" message while the coin balance
 * stays 0. The avatar, the tap on a gift by name and the balance read all come from
 * GiftListDialogFragmentTest, and TestHost runs the app and its server until stop.
 */
package com.talbetix.soulu.calvofen.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** In a room, the gift panel's free gift fills to 3 by the app's own refill calls, shows its count, and is sent with no coins. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftListDialogFragmentFreeGiftTest {

    @Test
    public void aFreeGiftEarnedInTheRoomShowsItsCountAndIsSentWithoutCoins() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // No coins are bought for device-1, unlike in GiftListDialogFragmentTest, so its balance
        // starts at 0 and any charge for the gift would show at the end.
        host.signIn("device-1");
        GiftListDialogFragmentTest.giveAvatar(host);
        LantaRenActivity room = host.enterNewRoom(app, "Free gifts");

        room.findViewById(R.id.btn_gift).performClick();
        // The panel is looked up by its fragment tag "giftList" and waited for, since the click
        // only asks for it to be shown.
        GiftListDialogFragment panel = TestHost.waitFor(() -> (GiftListDialogFragment) room.getSupportFragmentManager().findFragmentByTag("giftList"));
        View decor = panel.requireDialog().getWindow().getDecorView();
        assertTrue("the free gift's count does not show", TestHost.waitFor(() -> TestHost.find(decor, "x3") != null, 10));
        // The server holds them (the quantity call's body: the gift ids).
        JsonObject ids = JsonParser.parseString("{\"body\": [\"101\"]}").getAsJsonObject();
        // The quantity call answers with an array that follows the ids in the body, so element 0
        // is gift "101" and its quantity must be 3.
        assertEquals(3, host.call("order/freeGift/user/quantity", ids).getAsJsonArray().get(0).getAsJsonObject().get("quantity").getAsInt());
        GiftListDialogFragmentTest.tap(panel, "Lollipop");
        RecyclerView receivers = panel.getBinding().userList;
        // Receiver rows are filled in after the panel opens, so the test waits for a first child
        // that is shown before clicking it.
        assertTrue("no receiver shows", TestHost.waitFor(() -> receivers.getChildCount() > 0 && receivers.getChildAt(0).isShown(), 10));
        receivers.getChildAt(0).performClick();
        panel.getBinding().sendButton.performClick();
        View messages = room.findViewById(R.id.message_list);
        assertTrue("the free gift was not sent", TestHost.waitFor(() -> TestHost.find(messages, "x 1") != null, 10));
        // With the balance starting at 0, a result of 0 after the send means the free gift charged
        // nothing.
        assertEquals(0, GiftListDialogFragmentTest.account(host, "coinsBalance"));
        host.stop();
    }
}
