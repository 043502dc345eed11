/*
 * Walks the owner's basic settings: a room created with memberFee 10 is entered, the settings list
 * opens the basic settings screen, and the fee picker changes the fee to 30 on the server. It then
 * kicks a second account out through the server and opens the forbid list from the same screen.
 * There it checks that the list and the server's entry check agree both before and after a tap
 * lifts the ban. The entering helper swaps the host's token, so one host can ask the server as
 * either account.
 */
package com.talbetix.func.lantaren.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListFragment;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.BaseEmptyActivity;
import com.talbetix.soulu.common.data.UserInfo;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room settings' basic settings: the member fee shows as the server keeps it, and one picked in the fee picker
 *  reaches the server and shows; the forbid list, under its title, shows a user kicked out of the room, whom the server
 *  then keeps out, and a tap on the row lifts the ban: the user leaves the list and may enter again. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomBaseSettingActivityTest {

    @Test
    public void aPickedMemberFeeReachesTheServer() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // Nora's token is saved before device-1 signs in, because signing in replaces host.token;
        // entering needs it to ask as Nora.
        UserInfo nora = host.signInNamed("device-2", "Nora");
        String noraToken = host.token;
        host.signIn("device-1");
        // The pairs after the name set fields of the new room; memberFee 10 is the value the
        // screen must show first.
        LantaRenActivity room = host.enterNewRoom(app, "Fee Room", "memberFee", 10);
        long id = room.roomId;
        RecyclerView list = TestHost.openRoomSettings(room);
        assertTrue(TestHost.waitFor(() -> TestHost.shows(list, app.getString(R.string.basic_setting)), 10));
        TestHost.tap(list, app.getString(R.string.basic_setting));

        // The tap on the basic setting row only queues an intent, and the activity is built from
        // it.
        Intent intent = TestHost.nextStarted(app, 10);
        RoomBaseSettingActivity settings = Robolectric.buildActivity(RoomBaseSettingActivity.class, intent).setup().get();
        assertTrue("the fee does not show", TestHost.shows(settings.getBinding().memberFeeText, "10"));
        TestHost.tap(settings.getBinding().membershipLayout);
        // Running the main looper's pending tasks lets the picker dialog be added before it is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        SelectPickerBottomSheetDialog picker = (SelectPickerBottomSheetDialog) settings.getSupportFragmentManager().findFragmentByTag("SelectPickerDialog");
        RecyclerView choices = picker.getBinding().pickerList;
        assertTrue(TestHost.waitFor(() -> TestHost.shows(choices, "30"), 10));
        TestHost.tap(choices, "30");
        // Advancing the main looper's clock by a second runs work posted with delays up to then,
        // before the confirm tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestHost.tap(picker.getBinding().confirmText);

        // Both the text and its visibility are checked, so a value set on a hidden field does not
        // pass.
        assertTrue("the fee did not show", TestHost.waitFor(() -> "30".equals(settings.getBinding().memberFeeText.getText().toString()) && settings.getBinding().memberFeeText.isShown(), 10));
        JsonObject which = new JsonObject();
        which.addProperty("roomSystemId", id);
        assertEquals(30, host.call("content/room/info", which).getAsJsonObject().get("memberFee").getAsInt());

        JsonObject kick = new JsonObject(); // the room's kick-out (RoomApi.removeUserWithOverTime) forbids entering
        kick.addProperty("roomId", id);
        JsonArray users = new JsonArray();
        users.add(nora.getUserId());
        kick.add("body", users);
        // The remove call takes the room id and a body array of user ids; Nora is the only user in
        // it.
        host.call("content/room/removeUser", kick);
        TestHost.tap(settings.getBinding().forbidLayout);
        BaseEmptyActivity page = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        // The forbid list is expected as the holder's first fragment, and it is cast only after
        // that check.
        assertTrue("the forbid list does not open", page.getSupportFragmentManager().getFragments().get(0) instanceof RoomForbiddenListFragment);
        RoomForbiddenListFragment forbidden = (RoomForbiddenListFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the forbid list does not show the kicked user", TestHost.waitFor(() -> TestHost.shows(forbidden.getBinding().listView, "Nora"), 10));
        assertTrue("the forbid list shows no title", TestHost.shows(page.getWindow().getDecorView(), page.getString(R.string.room_forbid_list_title)));
        // A refused entry reaches the helper as an AssertionError, whose message carries the
        // server's answer, so the code is matched inside that text.
        assertTrue("the server lets the kicked user in", entering(host, noraToken, which).contains("\"code\":181002"));

        TestHost.tap(forbidden.getBinding().listView, "Nora");
        assertTrue("lifting the ban leaves the user listed", TestHost.waitFor(() -> TestHost.find(forbidden.getBinding().listView, "Nora") == null, 10));
        // Once the ban is lifted the check call succeeds, so the helper returns its fixed success
        // text.
        assertEquals("let in", entering(host, noraToken, which));
        host.stop();
    }

    /** The server's answer to the room entry check (RoomApi.checkEnterRoom) of the user signed in with token. */
    static String entering(TestHost host, String token, JsonObject room) throws Exception {
        // The current token is kept so the finally block can restore it whether the call passes or
        // throws.
        String owner = host.token;
        host.token = token;
        try {
            host.call("content/room/enter/check", room);
            return "let in";
        } catch (AssertionError refused) {
            // host.call signals a refusal with an AssertionError; its message is returned so the
            // caller can look for the server's code.
            return refused.getMessage();
        } finally {
            host.token = owner;
        }
    }
}
