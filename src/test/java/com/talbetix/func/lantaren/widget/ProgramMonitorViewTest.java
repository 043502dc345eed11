/*
 * Runs one Robolectric scenario against a TestHost. One user is signed in under a name to act as
 * the sender. Another sign-in follows, and a new room is entered. The sender posts a custom group
 * message to that room through the IM server, and the room reacts by showing its program monitor.
 * The test waits for the monitor, taps it, and then checks that the program list dialog is
 * attached by its tag while the room activity keeps running.
 */
package com.talbetix.func.lantaren.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.ImServer;

import java.nio.charset.StandardCharsets;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A room's program show starts (its room message ROOM_PROGRAM_SHOW_STATUS): the program monitor shows beside the
 *  ranking, and a tap on it opens the room's program list; the user stays in the room. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProgramMonitorViewTest {

    @Test
    public void aTapOnTheProgramMonitorOpensTheProgramList() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo guest = host.signInNamed("device-2", "Nora");
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Talent Night");
        // The room's numeric id goes into the JSON unquoted. All other fields are sent as written,
        // with an empty content string.
        String show = "{\"type\":\"ROOM_PROGRAM_SHOW_STATUS\",\"roomId\":" + room.roomId + ",\"showStatus\":3,\"actionType\":1,\"programCount\":2,\"content\":\"\"}";
        // The message goes out as the named sender, to the group whose id is the room id as a
        // string, encoded as UTF-8 bytes.
        ImServer.sendGroupCustomMessage(guest.getUserId(), String.valueOf(room.roomId), show.getBytes(StandardCharsets.UTF_8));
        // waitFor polls until the supplier returns non-null. A stub not yet inflated, or a view
        // not shown, yields null and keeps it polling.
        ProgramMonitorView monitor = TestHost.waitFor(() -> {
            ProgramMonitorView v = room.findViewById(room.getViewBinding().viewStub7.getInflatedId());
            return v != null && v.isShown() ? v : null;
        });

        TestHost.tap(monitor);
        // The instanceof test also covers a missing fragment, because a null tag lookup simply
        // reads as false until the wait runs out.
        assertTrue("the program list did not open", TestHost.waitFor(() ->
                room.getSupportFragmentManager().findFragmentByTag("ProgramListDialogFragment") instanceof ProgramListDialogFragment, 10));
        assertFalse("the tap left the room", room.isFinishing());
        // The host is stopped only when every assertion before it passes.
        host.stop();
    }
}
