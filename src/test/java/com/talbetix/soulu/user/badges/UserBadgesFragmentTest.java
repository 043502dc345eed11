/*
 * Replaces the server's badge list with one fixed badge and opens the badge page inside
 * BaseEmptyActivity, whose routerStr extra names the fragment to host. The test passes once the
 * badge's name appears on screen within the wait limit.
 */
package com.talbetix.soulu.user.badges;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talbetix.soulu.common.base.BaseEmptyActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The badge page lists the badges the server answers. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserBadgesFragmentTest {

    @Test
    public void listsTheServersBadges() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        // The handler answers with a one-row array, and each row nests its badge under
        // badgeInfoVO. A reply without that nesting would leave nothing for the page to show.
        host.server.on("user/badge/list", call -> {
            JsonObject badge = new JsonObject();
            badge.addProperty("badgeId", "7");
            badge.addProperty("badgeName", "Night Owl");
            badge.addProperty("equipStatus", 2);
            JsonObject row = new JsonObject();
            row.add("badgeInfoVO", badge);
            JsonArray list = new JsonArray();
            list.add(row);
            return list;
        });

        // The route starts BaseEmptyActivity carrying the fragment's route, so the badge page is
        // built the same way the app opens it.
        ARouter.getInstance().build("/common/BaseEmptyActivity").withString("routerStr", "/user/UserBadgesFragment").navigation(app);
        // nextStarted hands back the recorded intent, and building it with Robolectric is what
        // creates the activity and its fragment.
        View root = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 5)).setup().get().getWindow().getDecorView();
        assertTrue("the badge does not show", TestHost.waitFor(() -> TestHost.shows(root, "Night Owl"), 10));
        host.stop();
    }
}
