/*
 * Creates a second user named Rosalind, signs in as another user, opens the recommended users page
 * by its route, and waits for Rosalind to appear among the users the server recommends.
 */
package com.talbetix.soulu.user.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The recommended users page, opened by its route: it lists the other users the server recommends, no longer under its loading page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecommendUserActivityTest {

    @Test
    public void listsTheUsersTheServerRecommends() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // Rosalind must exist on the server before the page loads. Signing in as device-1 last
        // leaves that session active, so the page shows other users.
        host.signInNamed("device-2", "Rosalind");
        host.signIn("device-1");

        ARouter.getInstance().build("/user_func/RecommendUserActivity").navigation(app);
        Intent open = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", open);
        RecommendUserActivity page = Robolectric.buildActivity(RecommendUserActivity.class, open).setup().get();
        // A found name also means the loading page has been replaced by the list.
        assertTrue("the recommended users do not show", TestHost.waitFor(() -> TestHost.find(page.getWindow().getDecorView(), "Rosalind") != null, 10));
        host.stop();
    }
}
