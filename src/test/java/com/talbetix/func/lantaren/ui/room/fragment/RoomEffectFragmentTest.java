/*
 * Checks that a signed-in member who enters a room another account created cannot reach the song
 * picker from the effect menu. The room is created on the server as device-2, then device-1 signs
 * in and enters it by id, so the viewer is not its owner. The assertions then read the latest
 * toast and the application's queue of started activities.
 */
package com.talbetix.func.lantaren.ui.room.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;


import app.util.SweetPermissionUtils;
import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** In another user's room the effect menu's song entry is refused: only the owner or an admin picks the room's music. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomEffectFragmentTest {

    @Test
    public void aMemberMayNotOpenTheRoomsSongList() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-2");
        JsonObject params = new JsonObject();
        params.addProperty("roomName", "Evening Songs");
        // The create call answers with the room's JSON; its roomSystemId is the id that enterRoom
        // needs below.
        long id = host.call("content/room/create", params).getAsJsonObject().get("roomSystemId").getAsLong();
        host.signIn("device-1");
        LantaRenActivity room = TestHost.enterRoom(app, id);
        // Waiting for the marquee to show the name ensures the room has loaded its info before the
        // effect menu is opened.
        assertTrue("the room's name did not show", TestHost.waitFor(() -> "Evening Songs".equals(room.getViewBinding().marqueeText2.getText().toString()), 10));

        // Storage permission is granted before the tap, so the refusal the test expects cannot
        // come from a missing permission.
        shadowOf(app).grantPermissions(SweetPermissionUtils.storagePermissions);
        TestHost.tap(TestHost.openEffectMenu(room).findViewById(R.id.ll_music));
        assertTrue(TestHost.waitFor(() -> ShadowToast.getLatestToast() != null, 10));
        assertEquals(app.getString(R.string.only_owner_admin_use),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        // An empty started-activity queue shows the tap opened no song list page as well as
        // showing the toast.
        assertNull(shadowOf(app).getNextStartedActivity());
        host.stop();
    }
}
