/*
 * Makes a second user follow the first through the server, then opens the relations page as the
 * followed user with its followers tab selected. It checks that the follower's name shows, that
 * the pager stands on page 2, and that the followers tab's adapter holds exactly one row.
 */
package com.talbetix.soulu.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;
import com.talbetix.soulu.user.ui.setting.UserLinkFragment;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The relations page opened on its followers tab, as the me page's followers count opens it: the server's follower shows. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FriendsFragmentTest {

    @Test
    public void followersTabShowsWhoFollowsTheUser() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo me = host.signIn("device-1");
        // The session is now device-2's, so the follow call below is made by Ottilie, with the
        // first user's id as its target.
        host.signInNamed("device-2", "Ottilie");
        JsonObject follow = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(me.getUserId());
        follow.add("userIds", ids);
        host.call("user/snackUser/follow", follow);
        // Signing back in as device-1 makes the page load for the user who was followed.
        host.signIn("device-1");

        Bundle child = new Bundle();
        // The index is passed as a string, and "2" is the page that the getCurrentItem check below
        // expects.
        child.putString("index", "2");
        child.putString("userId", "");
        // The four counts put the 1 at the same position as the selected tab, which matches the
        // single follower.
        child.putIntArray("numList", new int[]{0, 0, 1, 0});
        ARouter.getInstance().build("/user/EmptyHolderActivity").withString("routerStr", "/user/FriendsFragment").withBundle("childBundle", child).navigation(app);
        // The lambda can only capture effectively final locals, so a one-element array carries the
        // intent out of it.
        android.content.Intent[] open = {null};
        assertTrue("the route opened nothing", TestHost.waitFor(() -> (open[0] = shadowOf(app).getNextStartedActivity()) != null, 5));
        EmptyHolderActivity page = Robolectric.buildActivity(EmptyHolderActivity.class, open[0]).setup().get();
        assertTrue("the followers list does not show the follower", TestHost.waitFor(() -> TestHost.find(page.getWindow().getDecorView(), "Ottilie") != null, 10));
        // The cast expects the holder's first fragment to be FriendsFragment, and any other type
        // fails the test.
        FriendsFragment friends = (FriendsFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, friends.getBinding().viewPager.getCurrentItem());
        for (androidx.fragment.app.Fragment tab : friends.getChildFragmentManager().getFragments()) {
            UserLinkFragment list = (UserLinkFragment) tab;
            // Only the followers tab is checked, and its count of 1 catches the same follower
            // shown twice.
            if ("typeFollowers".equals(list.getPageType())) assertEquals("the follower shows once", 1, list.getDataAdapter().getItemCount());
        }
        host.stop();
    }
}
