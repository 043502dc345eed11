/*
 * Creates a room for the signed-in user directly on the server, then opens the create-room screen
 * and submits a second one. The server's refusal must appear as a toast with the server's message.
 * The activity must stay open, and the server must still report the first room's name for this
 * user.
 */
package com.talbetix.func.lantaren.ui.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.databinding.FragmentCreateRoomBinding;
import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** A user who owns a room already: the server refuses a second one, the app shows why and stays on the form. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateOrEditRoomActivityHasRoomTest {

    @Test
    public void aSecondRoomIsRefusedWithTheServersReason() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        JsonObject first = new JsonObject();
        first.addProperty("roomName", "Old Room");
        // The first room is made through the API, not the UI, so the screen opens for a user who
        // already owns one.
        host.call("content/room/create", first);
        ARouter.getInstance().build("/LantaRen/CreateRoomActivity").navigation(app);
        CreateOrEditRoomActivity activity = Robolectric.buildActivity(CreateOrEditRoomActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        FragmentCreateRoomBinding binding = ((CreateOrEditRoomFragment) activity.getSupportFragmentManager().getFragments().get(0)).getBinding();

        // roomDescInput is the field whose text becomes the room's roomName, as
        // CreateOrEditRoomActivityTest checks.
        binding.roomDescInput.setText("Second Room");
        TestHost.tap(binding.createButton);
        assertTrue("no reason shown", TestHost.waitFor(() -> ShadowToast.getLatestToast() != null, 10));
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its text is read from that view's tv_message rather
        // than from the toast itself.
        assertEquals("the user has a room", ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString());
        // The activity must not finish on a refusal, unlike a successful create.
        assertFalse(activity.isFinishing());
        // The stored room is still "Old Room", so the refused request changed nothing on the
        // server.
        assertEquals("Old Room", host.call("content/room/info/byUserId", new JsonObject()).getAsJsonObject().get("roomName").getAsString());
        host.stop();
    }
}
