/*
 * Opens the explore list inside EmptyHolderActivity through its ARouter route, after another
 * account has created one room. Calling navigation only queues an intent on the application;
 * nextStarted takes that intent and Robolectric builds the activity from it. The test then counts
 * visible text views carrying the room's name, so a room listed twice fails.
 */
package com.talbetix.func.lantaren.ui.roomlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The explore list, opened by its route as the main screen's tab hosts it: it leaves its loading page for the rooms, and
 *  shows another user's room once (its pages end). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExploreFragmentTest {

    @Test
    public void exploreShowsAnotherUsersRoomOnce() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signInNamed("device-2", "Rosalind");
        JsonObject room = new JsonObject();
        room.addProperty("roomName", "Rosalind's lounge");
        host.call("content/room/create", room);
        host.signIn("device-1");

        // routerStr carries the fragment route that the holder screen is given to show.
        ARouter.getInstance().build("/user/EmptyHolderActivity").withString("routerStr", "/LantaRen/ExploreFragment").navigation(app);
        View screen = Robolectric.buildActivity(EmptyHolderActivity.class, TestHost.nextStarted(app, 5)).setup().get().getWindow().getDecorView();
        assertTrue("the explore list does not show the room", TestHost.waitFor(() -> TestHost.shows(screen, "Rosalind's lounge"), 10));
        // The condition never holds, so this only lets time pass until its limit, giving later
        // pages a chance to add a duplicate before counting.
        TestHost.waitFor(() -> false, 2);
        assertEquals("the room shows more than once", 1, shownCount(screen, "Rosalind's lounge"));
        host.stop();
    }

    /**
     * Counts, depth first, every shown TextView under view whose text equals text exactly; a list
     * showing the name in two rows gives 2, while a row under a hidden parent gives 0 because
     * isShown checks the ancestors.
     */
    static int shownCount(View view, String text) {
        int count = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += shownCount(((ViewGroup) view).getChildAt(i), text);
        }
        return count;
    }
}
