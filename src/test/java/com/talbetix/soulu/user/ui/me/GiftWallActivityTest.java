/*
 * Gives the user received gifts through the host, opens the gift wall by its route for that user,
 * and taps the tab whose title is the giftwall_new_txt2 string. It then waits for a "Rose" row in
 * the second list and checks that the first row shows the count "x2".
 */
package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The gift wall's gift tab, tapped by its title (setupTabLayout$lambda$4), shows the gifts the user received, counted, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftWallActivityTest {

    @Test
    public void showsTheGiftsReceived() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        UserInfo me = host.receiveGifts(new String[] {"1", "2"});

        // The user's id is passed under the lowercase key "userid".
        ARouter.getInstance().build("/user/GiftWallActivity").withString("userid", me.getUserId()).navigation(application);
        GiftWallActivity wall = Robolectric.buildActivity(GiftWallActivity.class, TestHost.nextStarted(application, 10)).setup().get();
        // The tab is tapped by its title text inside the tab layout, which runs the same path a
        // user's tap would.
        TestHost.tap(wall.findViewById(R.id.tab_layout), wall.getString(R.string.giftwall_new_txt2));
        // A one-element array lets the waiting lambda hand the found list back out to the count
        // check.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("the gifts do not show", TestHost.waitFor(() -> (list[0] = wall.findViewById(R.id.recycler_view2)) != null && TestHost.find(list[0], "Rose") != null, 10));
        // Only the first child row is searched, so the Rose row must come first for "x2" to be
        // found.
        assertNotNull("the count does not show", TestHost.find(list[0].getChildAt(0), "x2"));
        host.stop();
    }
}
