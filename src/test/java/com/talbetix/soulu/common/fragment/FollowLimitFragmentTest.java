/*
 * Checks that the server's follow limit reaches the screen: a test host starts the app, signs in
 * three devices and caps follows at one. The test user spends that single allowed follow on Rosa
 * through a direct server call, so following Marta from her profile page is the one over the cap.
 * The test taps follow on the profile, waits for the limit sheet and taps its text. It then checks
 * that the sheet is gone and that the server's follow list still leaves Marta out.
 */
package com.talbetix.soulu.common.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.user.ui.me.UserCenterActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A user who follows as many users as the server allows taps follow on another's profile: the server refuses it, and
 *  the follow-limit sheet shows; its text closes it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FollowLimitFragmentTest {

    @Test
    public void followingPastTheLimitShowsTheLimitSheet() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo rosa = host.signInNamed("device-2", "Rosa");
        UserInfo marta = host.signInNamed("device-3", "Marta");
        host.signIn("device-1");
        // With the cap at one, the direct follow of Rosa below uses it up; Marta's follow is the
        // second and is refused.
        host.server.limitFollows(1);
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", rosa.getUserId());
        host.call("user/relation/follow", follow);

        ARouter.getInstance().build("/user/UserCenterActivity").withString("userId", marta.getUserId()).navigation(app);
        // Robolectric records started activities without creating them, so the routed intent is
        // taken from the next started activity and built here.
        UserCenterActivity page = Robolectric.buildActivity(UserCenterActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        // The tap waits until Marta's name is the title, so it lands on a loaded profile rather
        // than an empty page.
        TestHost.waitFor(() -> TestHost.find(page.getBinding().tvTitleName, "Marta"));
        TestHost.tap(page.getBinding().followButton);
        FollowLimitFragment sheet = TestHost.waitFor(() -> (FollowLimitFragment) page.getSupportFragmentManager().findFragmentByTag("FollowLimitFragment"));
        TestHost.tap(sheet.requireDialog().getWindow().getDecorView(), "You follow as many users as you may");
        assertNull(page.getSupportFragmentManager().findFragmentByTag("FollowLimitFragment"));
        // The server's list must still leave out Marta's id: the refusal changed nothing there.
        assertFalse(host.call("user/snackUser/follow/list", new JsonObject()).toString().contains(marta.getUserId()));
        host.stop();
    }
}
