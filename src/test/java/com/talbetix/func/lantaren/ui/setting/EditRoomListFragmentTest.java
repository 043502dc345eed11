/*
 * Creates a room as the signed-in user, parses the create answer into RoomInfo with the app's
 * Gson, and hands it to EditRoomListFragment in a bundle routed into BaseEmptyActivity. The test
 * taps the mic_allowed_2 option by its text. It then waits for the activity to finish and reads
 * takeMicPermission from the server, so the read happens after the list has handled the pick.
 */
package com.talbetix.func.lantaren.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import app.image.JsonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.BaseEmptyActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room option list (no caller opens it; its route with the room's info and an edit type): the mic permissions show
 *  in place of its loading page, and the owner's pick is the room's on the server and closes the list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditRoomListFragmentTest {

    @Test
    public void theOwnerPicksTheRoomsMicPermission() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        JsonObject params = new JsonObject();
        params.addProperty("roomName", "Evening Songs");
        // Parsing into RoomInfo gives both the parcelable the fragment reads from ARG_ROOM_INFO
        // and the roomSystemId used for the server read.
        RoomInfo room = JsonUtils.getGson().fromJson(host.call("content/room/create", params), RoomInfo.class);

        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_ROOM_INFO", room);
        // ARG_EDIT_TYPE picks which option list the fragment shows; this test uses 4 together with
        // the mic mode title.
        arguments.putInt("ARG_EDIT_TYPE", 4);
        arguments.putString("ARG_TITLE", app.getString(R.string.mic_mode));
        ARouter.getInstance().build("/common/BaseEmptyActivity").withString("routerStr", "/LantaRen/EditRoomListFragment")
                .withBundle("childBundle", arguments).navigation(app);
        BaseEmptyActivity page = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        View screen = page.getWindow().getDecorView();
        String second = app.getString(R.string.mic_allowed_2);
        assertTrue("the mic permissions do not show", TestHost.waitFor(() -> TestHost.shows(screen, second), 10));

        TestHost.tap(screen, second);
        JsonObject roomParam = new JsonObject();
        roomParam.addProperty("roomSystemId", String.valueOf(room.roomSystemId));
        assertTrue("the list did not close", TestHost.waitFor(page::isFinishing, 10));
        // The test expects 2 after the mic_allowed_2 option was tapped.
        assertEquals(2, host.call("content/room/info", roomParam).getAsJsonObject().get("takeMicPermission").getAsInt());
        host.stop();
    }
}
