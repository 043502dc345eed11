package com.talbetix.func.lantaren.ui.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The owner of a locked room opens its settings from the room's more button: the lock shows as the server keeps it
 *  (the password entry is offered), and the lock switch opens the room on the server, after which the settings no
 *  longer offer the password. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomSettingsFragmentTest {

    @Test
    public void theLockSwitchOpensTheLockedRoom() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Quiet Hour", "enterRoomPermission", 2, "enterPassword", "1234");
        long id = room.roomId;

        RecyclerView[] list = {TestHost.openRoomSettings(room)};
        assertTrue("the locked room's settings offer no password", TestHost.waitFor(() -> TestHost.shows(list[0], "Room password"), 10));
        TestHost.tap(list[0], "Lock the room");
        JsonObject which = new JsonObject();
        which.addProperty("roomSystemId", id);
        assertTrue("the room was not opened on the server", TestHost.waitFor(() -> {
            try {
                return host.call("content/room/info", which).getAsJsonObject().get("enterRoomPermission").getAsInt() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10));
        assertTrue("the settings stayed open", TestHost.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("RoomSettingsFragment") == null, 10));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second later, past the more button's debounce
        list[0] = TestHost.openRoomSettings(room);
        assertTrue("the settings show nothing", TestHost.waitFor(() -> TestHost.shows(list[0], "Lock the room"), 10));
        assertFalse("the open room still offers a password", TestHost.find(list[0], "Room password") != null);
        host.stop();
    }
}
