/*
 * Walks through the create-room form for a named user. It checks that the name field starts with
 * the user's name, then fills the name and announcement and picks the "Music" tag loaded from the
 * server. Create must then finish the screen. The test then reads the room back from the server
 * and checks its name, announcement and first tag. The next started intent must open
 * LantaRenActivity with the new room's system id.
 */
package com.talbetix.func.lantaren.ui.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.databinding.FragmentCreateRoomBinding;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The create-room screen (route /LantaRen/CreateRoomActivity): the typed name and announcement and the tag chosen among the server's make a room on the server, which the app then opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateOrEditRoomActivityTest {

    @Test
    public void createsTheTypedRoomWithItsTagAndOpensIt() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signInNamed("device-1", "Rosa");
        // Signing in with the same device again refreshes the user's stored info, so the form can
        // prefill the name "Rosa".
        host.signIn("device-1"); // the app keeps the user's info as a log-in gives it
        ARouter.getInstance().build("/LantaRen/CreateRoomActivity").navigation(app);
        Intent intent = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", intent);
        CreateOrEditRoomActivity activity = Robolectric.buildActivity(CreateOrEditRoomActivity.class, intent).setup().get();
        FragmentCreateRoomBinding binding = ((CreateOrEditRoomFragment) activity.getSupportFragmentManager().getFragments().get(0)).getBinding();

        // The prefill is read before any typing, so it shows what the form derived from the
        // signed-in user.
        assertEquals("the room name is not the user's name at first", "Rosa", binding.roomDescInput.getText().toString());
        // The user takes a while over the form: rooms are entered at least a second after boot (LantaRenActivity's debounce).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // roomDescInput feeds roomName and roomNameInput feeds announcement, as the reads from the
        // server below confirm.
        binding.roomDescInput.setText("Night Owls");
        binding.roomNameInput.setText("Welcome, all");
        // The tags arrive from the server, so this polls until a view showing "Music" exists in
        // tagGroup and returns it.
        android.view.View music = TestHost.waitFor(() -> TestHost.find(binding.tagGroup, "Music"));
        TestHost.tap(music);
        // With a name, an announcement and a tag set, the create button must be enabled.
        assertTrue("create stays disabled", binding.createButton.isEnabled());
        TestHost.tap(binding.createButton);
        // Finishing is the sign that the server accepted the room, because the refusal path keeps
        // the activity open.
        assertTrue("the create screen did not close", TestHost.waitFor(activity::isFinishing, 10));

        // byUserId returns the signed-in user's room, which is the one just made.
        JsonObject room = host.call("content/room/info/byUserId", new JsonObject()).getAsJsonObject();
        assertEquals("Night Owls", room.get("roomName").getAsString());
        assertEquals("Welcome, all", room.get("announcement").getAsString());
        assertEquals("Music", room.getAsJsonArray("tag").get(0).getAsJsonObject().get("tagDisplayName").getAsString());
        // This intent is started after the create screen's own start, so this nextStarted call
        // returns the room screen.
        Intent opened = TestHost.nextStarted(app, 5);
        assertNotNull("the new room was not opened", opened);
        assertEquals(LantaRenActivity.class.getName(), opened.getComponent().getClassName());
        // The room screen is keyed by roomSystemId, passed as the string extra room_id.
        assertEquals(room.get("roomSystemId").getAsString(), opened.getStringExtra("room_id"));
        host.stop();
    }
}
