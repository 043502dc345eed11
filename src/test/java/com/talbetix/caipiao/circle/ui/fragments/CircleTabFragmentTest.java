/*
 * Checks the circle's tab page, hosted through its route. Device-2 publishes a post and device-1
 * opens the page through EmptyHolderActivity. The test waits until the recommend page, the tab's
 * first fragment, shows that post. It then sets the recharge entry's flag and waits until the tab
 * strip's layout ends at the game entry.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.R;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;
import config.RechargeTimeManager;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The circle's tab page, hosted as its route is: its recommend page shows the server's post, and the recharge entry's flag ends the tab strip at the game entry. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CircleTabFragmentTest {

    @Test
    public void showsTheRecommendPageAndMakesRoomForTheRechargeEntry() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-2");
        TestHost.publishPost("Hello circle");
        host.signIn("device-1");

        // EmptyHolderActivity takes the fragment's route in "routerStr" and hosts the fragment it
        // names.
        ARouter.getInstance().build("/user/EmptyHolderActivity").withString("routerStr", "/circle/CircleTabFragment").navigation(app);
        Intent open = TestHost.nextStarted(app, 5);
        EmptyHolderActivity page = Robolectric.buildActivity(EmptyHolderActivity.class, open).setup().get();
        // The holder adds only this fragment, so it is the first one in the manager.
        CircleTabFragment tab = (CircleTabFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Index 0 of the tab's fragments is taken as the recommend page, and the cast checks that
        // it is a PostListFragment.
        PostListFragment recommend = (PostListFragment) tab.getTabFragments()[0];
        // isAdded is checked first because requireView throws while the fragment has no view.
        assertTrue(TestHost.waitFor(() -> recommend.isAdded() && TestHost.find(recommend.requireView(), "Hello circle") != null, 10));

        // Setting the LiveData flag to true should constrain the tab layout's end to the start of
        // R.id.game; the check polls for up to 5 s.
        RechargeTimeManager.INSTANCE.getShowRechargeView().setValue(true);
        assertTrue(TestHost.waitFor(() -> ((ConstraintLayout.LayoutParams) tab.getBinding().tabLayout.getLayoutParams()).endToStart == R.id.game, 5));
        host.stop();
    }
}
