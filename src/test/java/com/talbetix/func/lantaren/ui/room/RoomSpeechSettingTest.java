/*
 * Follows the owner's path from the room screen's menu icon, through the settings list, to the
 * public-screen speech setting. Each step taps, idles the main looper so the next fragment's
 * transaction completes, and then fetches that fragment by its tag. The result is then checked in
 * three places: the message entry's marquee text, its clickable flag, and the room info the server
 * returns. rowOf finds the menu row by its visible label.
 */
package com.talbetix.func.lantaren.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment;
import com.talbetix.func.lantaren.ui.setting.RoomSettingsFragment;
import com.talbetix.soulu.R;


import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room's owner closes its public screen to speech (room menu, public screen settings): the server keeps it, and
 *  the room screen's message entry (the room info streams: GiftFloatHandler, RoomSeatUpdateHandler) says speech is
 *  off and takes no clicks. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomSpeechSettingTest {

    @Test
    public void closingThePublicScreenTurnsTheMessageEntryOff() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Evening Songs");
        long id = room.roomId;
        // a new room's public screen is open to speech
        String open = room.getString(R.string.room_msg_default);
        // Waiting for the default text first means the later check sees a real change and not the
        // entry's initial text.
        assertTrue("the message entry did not show the room's speech setting",
                TestHost.waitFor(() -> open.contentEquals(room.getViewBinding().marqueeText1.getText()), 10));

        // the room's menu, then its public screen settings
        TestHost.tap(room.getViewBinding().icon9);
        // Completes the transaction that adds the settings menu, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        RoomSettingsFragment menu = (RoomSettingsFragment) room.getSupportFragmentManager().findFragmentByTag("RoomSettingsFragment");
        String item = room.getString(R.string.message_set_1);
        View[] row = new View[1];
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // found row out of it. The list is searched again on each try until the row appears.
        assertTrue("the menu has no public screen settings", TestHost.waitFor(() -> (row[0] = rowOf(menu.requireView().findViewById(R.id.settings_list), item)) != null, 10));
        TestHost.tap(row[0]);
        shadowOf(Looper.getMainLooper()).idle();
        RoomMessageManagerFragment settings = (RoomMessageManagerFragment) room.getSupportFragmentManager().findFragmentByTag("RoomMessageManagerFragment");
        // The two taps run in order: imageOne, then icon. The looper is idled between them, so the
        // work posted by the first tap runs before the second.
        TestHost.tap(settings.getBinding().imageOne);
        shadowOf(Looper.getMainLooper()).idle();
        TestHost.tap(settings.getBinding().icon);
        String closed = room.getString(R.string.message_set_14);
        // message_set_14 is the text the entry must show once speech is closed.
        assertTrue("the message entry did not close",
                TestHost.waitFor(() -> closed.contentEquals(room.getViewBinding().marqueeText1.getText()), 10));
        // Checked once, with no wait, right after the text switched. The entry must already refuse
        // clicks by then.
        assertFalse(room.getViewBinding().linearContainer1.isClickable());

        JsonObject roomParam = new JsonObject();
        roomParam.addProperty("roomSystemId", String.valueOf(id));
        JsonObject info = host.call("content/room/info", roomParam).getAsJsonObject();
        // screenSpeech is read from the nested roomScreenConfigVO object. If either level is
        // missing, the chain throws instead of returning a value.
        assertEquals(0, info.getAsJsonObject("roomScreenConfigVO").get("screenSpeech").getAsInt());
        host.stop();
    }

    /**
     * Returns the first direct child of list whose tv_name text equals text, or null. Children
     * without a tv_name are skipped. Only the list's current children are searched.
     */
    private static View rowOf(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_name);
            // contentEquals compares characters, so a styled CharSequence with the same characters
            // still matches.
            if (name != null && text.contentEquals(name.getText())) return row;
        }
        return null;
    }
}
