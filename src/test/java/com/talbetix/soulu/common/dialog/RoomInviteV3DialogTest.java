/*
 * Builds a room owned by device-2, enters it as device-1, and has the owner invite device-1 to mic
 * position 2 through a custom message to the room's IM group. The invitation is sent twice. The
 * first one is closed by its icon, and the server's mic list must then lack the user. The second
 * is accepted through its title, and the server's list must then include the user, and the seat
 * grid's third item must be tagged with the user's id. The invite helper builds the message, sends
 * it and waits until the dialog is showing.
 */
package com.talbetix.soulu.common.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.ImServer;

import java.nio.charset.StandardCharsets;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The owner's invitation onto a mic, in the room: its close button turns it down (no seat taken), its button takes
 *  the invitation's seat, which the server keeps. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomInviteV3DialogTest {

    @Test
    public void aRefusedInvitationTakesNoSeatAndAnAcceptedOneTakesIt() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo owner = host.signIn("device-2");
        JsonObject params = new JsonObject();
        params.addProperty("roomName", "Evening Songs");
        // The room's id comes from the create call's "roomSystemId" and serves as the room id for
        // the mic calls and as the IM group id.
        long id = host.call("content/room/create", params).getAsJsonObject().get("roomSystemId").getAsLong();
        UserInfo me = host.signIn("device-1");
        // The audio permission is granted before the room is entered, so it is already held when
        // the seat is taken.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        LantaRenActivity room = TestHost.enterRoom(app, id);
        // Loaded: the room's IM messages reach the screen from then on.
        assertTrue("the room did not load", TestHost.waitFor(() -> "Evening Songs".equals(room.getViewBinding().marqueeText2.getText().toString()), 20));
        // The mic list call takes the room id as a string, so the long id is turned into text.
        JsonObject roomParam = new JsonObject();
        roomParam.addProperty("roomId", String.valueOf(id));

        RoomInviteV3Dialog invite = invite(owner, me, id, room);
        TestHost.tap(invite.getBinding().iconImage);
        assertTrue("the refused invitation stayed", TestHost.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("RoomInviteV3Dialog") == null, 5));
        // The match includes the quotes around the id, so an id that merely contains the user's id
        // does not count as the user.
        assertFalse(host.call("content/onMic/micUserList", roomParam).toString().contains("\"userId\":\"" + me.getUserId() + "\""));

        // A fresh invitation is needed, since the first dialog was closed; this time the tap on
        // titleText is what takes the seat.
        TestHost.tap(invite(owner, me, id, room).getBinding().titleText);
        // The server is asked again on each try, and a failed call is turned into an
        // AssertionError, because the lambda cannot throw checked exceptions.
        assertTrue("the accepted invitation took no seat", TestHost.waitFor(() -> {
            try {
                return host.call("content/onMic/micUserList", roomParam).toString().contains("\"userId\":\"" + me.getUserId() + "\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10));
        RecyclerView seats = room.findViewById(R.id.rv_seat);
        // Adapter position 2 matches the "micPosition":2 of the invitation, and the row's tag
        // holds the seated user's id.
        assertTrue("the seat did not show me", TestHost.waitFor(() -> seats.findViewHolderForAdapterPosition(2) != null
                && seats.findViewHolderForAdapterPosition(2).itemView.isShown() && me.getUserId().equals(seats.findViewHolderForAdapterPosition(2).itemView.getTag()), 10));
        host.stop();
    }

    /** The owner invites me onto the room's third seat through the room's IM group; gives the invitation shown. */
    static RoomInviteV3Dialog invite(UserInfo owner, UserInfo me, long id, LantaRenActivity room) throws Exception {
        // The invitee's id goes in userSimpleInfo and the owner's id and nickname go in
        // sendUserInfo. The room id is written as a bare number, while the user ids are quoted
        // strings.
        String message = "{\"type\":\"ROOM_INVITE_TAKE_MIC\",\"roomId\":" + id + ",\"micPosition\":2,\"userSimpleInfo\":{\"userId\":\""
                + me.getUserId() + "\"},\"sendUserInfo\":{\"userId\":\"" + owner.getUserId() + "\",\"nickName\":\"" + owner.getNickName() + "\"}}";
        // The message is sent from the owner to the group named by the room id as text, so it
        // reaches the room device-1 has open.
        ImServer.sendGroupCustomMessage(owner.getUserId(), String.valueOf(id), message.getBytes(StandardCharsets.UTF_8));
        RoomInviteV3Dialog invite = TestHost.waitFor(() -> (RoomInviteV3Dialog) room.getSupportFragmentManager().findFragmentByTag("RoomInviteV3Dialog"));
        // Waits until the dialog is actually showing, so the caller's tap reaches a visible
        // window.
        assertTrue(TestHost.waitFor(() -> invite.getDialog() != null && invite.getDialog().isShowing(), 5));
        return invite;
    }
}
