/*
 * Sets up two rooms, one made by another account and one by the signed-in user, then follows the
 * first through the room screen's button. It confirms the follow on the server before opening the
 * following list. The server check polls content/room/info until isFollow is true, so the list
 * opens only after the follow is stored. The page is built from the intent the route queued, and
 * its decor view is searched for each room's name.
 */
package com.talbetix.func.lantaren.ui.roomlist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The followed rooms page, opened as the explore list's following row opens it: a room another user made and the user follows
 *  with its screen's follow button shows, a room the user does not follow does not. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomListFragmentTest {

    @Test
    public void followingPageShowsAFollowedRoomOfAnotherUser() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signInNamed("device-2", "Rosalind");
        JsonObject room = new JsonObject();
        room.addProperty("roomName", "Rosalind's lounge");
        // The other account's room id is kept to enter the room and to ask for its follow state.
        long id = host.call("content/room/create", room).getAsJsonObject().get("roomSystemId").getAsLong();
        host.signIn("device-1");
        JsonObject own = new JsonObject();
        own.addProperty("roomName", "My own den");
        // The user's own room is one the user does not follow, so it must stay off the following
        // page.
        host.call("content/room/create", own);
        // The user follows the room from its screen's follow button.
        LantaRenActivity lounge = TestHost.enterRoom(app, id);
        // The button is tapped only once the room's name shows and the button is visible, so the
        // click lands on a loaded screen.
        assertTrue("the room's follow button does not show", TestHost.waitFor(() -> "Rosalind's lounge".contentEquals(lounge.getViewBinding().marqueeText2.getText())
                && lounge.getViewBinding().avatarView5.isShown(), 20));
        lounge.getViewBinding().avatarView5.performClick();
        JsonObject which = new JsonObject();
        which.addProperty("roomSystemId", id);
        assertTrue("the follow did not reach the server", TestHost.waitFor(() -> {
            try {
                // The condition lambda cannot throw a checked exception, so a failing call is
                // turned into an AssertionError.
                return host.call("content/room/info", which).getAsJsonObject().get("isFollow").getAsBoolean();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10));

        ARouter.getInstance().build("/user/EmptyHolderActivity").withString("routerStr", "/LantaRen/RoomListFragment")
                .withString("type", "following").navigation(app);
        Intent open = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", open);
        EmptyHolderActivity page = Robolectric.buildActivity(EmptyHolderActivity.class, open).setup().get();
        assertTrue("the following page does not show the followed room",
                TestHost.waitFor(() -> TestHost.shows(page.getWindow().getDecorView(), "Rosalind's lounge"), 10));
        // find returns null when no view carries the text, which is what the following page must
        // give for the unfollowed room.
        assertFalse("the following page shows a room the user does not follow", TestHost.find(page.getWindow().getDecorView(), "My own den") != null);
        host.stop();
    }
}
