/*
 * A second user looks up the first user's profile, which the server records as a visit. The first
 * user then opens the visitors page in EmptyHolderActivity with the same extras the me page
 * passes. With no privilege bought, the row must show the one-visit text while the visitor's name
 * stays hidden.
 */
package com.talbetix.soulu.user.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The visitors page opened as the me page's visitors count opens it: a visit made through the server shows, its visitor hidden without the privilege. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VisitorsFragmentTest {

    @Test
    public void visitorsPageShowsTheVisitWithItsVisitorHidden() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo me = host.signIn("device-1");
        host.signInNamed("device-2", "Rosalind");
        JsonObject visit = new JsonObject();
        visit.addProperty("visitUserId", me.getUserId());
        // The profile lookup made from device-2's session is what counts as the visit; its answer
        // is not used.
        host.call("user/snackUser/getUserInfoById", visit);
        // Back in device-1's session, so the page lists the visits made to this user.
        host.signIn("device-1");

        Bundle child = new Bundle();
        child.putString("userId", me.getUserId());
        child.putString("from", "MePage");
        // The count of 1 matches the single visit made above.
        child.putInt("num", 1);
        ARouter.getInstance().build("/user/EmptyHolderActivity").withString("routerStr", "/user/VisitorsFragment").withBundle("childBundle", child).navigation(app);
        android.content.Intent open = TestHost.nextStarted(app, 5);
        // nextStarted can return null, so the route is checked before the activity is built from
        // it.
        assertNotNull("the route opened nothing", open);
        EmptyHolderActivity page = Robolectric.buildActivity(EmptyHolderActivity.class, open).setup().get();
        // Without the visitors privilege (none bought) the row shows the one visit but hides who made it.
        String once = app.getString(com.talbetix.soulu.R.string.visitor_privileges50);
        assertTrue("the visitors list does not show the one visit", TestHost.waitFor(() -> TestHost.find(page.getWindow().getDecorView(), once) != null, 10));
        // This check only runs after the row has loaded, so a missing name means it is hidden and
        // not just not loaded yet.
        assertNull("the visitor's name shows without the privilege", TestHost.find(page.getWindow().getDecorView(), "Rosalind"));
        host.stop();
    }
}
