/*
 * Covers the honour tab of one's own profile in two cases. In the first, gifts received on the
 * TestHost earn honours, which show in the tab's list, and the nameplate header opens
 * UserHonorDetailActivity listing two. In the second, the server fails both honour requests and
 * the tab must show its retry page and keep it. Both cases reach the tab's list through honorList,
 * since the tab's fragment is created only once the tab is selected.
 */
package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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

/** The profile's honour tab shows the honours the user's gifts earned; its nameplate header opens the nameplate page, which lists them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserHonorDetailActivityTest {

    @Test
    public void showsEarnedHonoursAndOpensTheNameplates() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // Two Roses and a Crown earn the nameplates "Rose Lover" and "Crown Keeper", a Heart the honour tag "Warm Heart".
        UserInfo me = host.receiveGifts(new String[] {"1", "2"}, new String[] {"3", "1"}, new String[] {"2", "1"});

        // The profile is opened by route for the receiving user, so the tab shows that user's own
        // honours.
        ARouter.getInstance().build("/user/UserCenterActivity").withString("userId", me.getUserId()).navigation(app);
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        // The tab is picked by its visible title.
        TestHost.tap(center.getBinding().tabLayout, center.getString(R.string.nameplate_1));
        RecyclerView[] honors = {null};
        // honorList stays null until the tab's fragment has a view. At least two rows are needed
        // because the tag section comes first and the nameplate header sits in the second row.
        assertTrue("the honours do not show", TestHost.waitFor(() -> (honors[0] = honorList(center)) != null && honors[0].getChildCount() >= 2, 10));
        // The tag section comes first, then the nameplates (then the gift wall).
        assertNotNull("the honour tag does not show", TestHost.find(honors[0].getChildAt(0), "Warm Heart"));

        // The second row's constraint_layout2 is the nameplate header.
        TestHost.tap(honors[0].getChildAt(1).findViewById(R.id.constraint_layout2));
        Intent open = TestHost.nextStarted(app, 5);
        assertEquals(UserHonorDetailActivity.class.getName(), open.getComponent().getClassName());
        UserHonorDetailActivity page = Robolectric.buildActivity(UserHonorDetailActivity.class, open).setup().get();
        // Exactly two children means one row for each nameplate the gifts earned.
        assertTrue("the nameplates do not show", TestHost.waitFor(() -> page.getBinding().honorRecycleView.isShown() && page.getBinding().honorRecycleView.getChildCount() == 2, 10));
        host.stop();
    }

    /**
     * Both honour paths are made to fail, so the tab cannot fall back on either response.
     */
    @Test
    public void showsTheErrorPageWhenNeitherHonourRequestLoads() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo me = host.signIn("device-1");
        // The server fails both of the honour tab's requests.
        for (String path : new String[] {"user/snackUser/honor/achieved", "user/userAssets/honor/giftWall"}) {
            // Each handler throws a FAILED failure for every call to its path.
            host.server.on(path, call -> {
                throw new apiserver.ApiServer.Failure(apiserver.ApiServer.FAILED, "busy");
            });
        }

        ARouter.getInstance().build("/user/UserCenterActivity").withString("userId", me.getUserId()).navigation(app);
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        TestHost.tap(center.getBinding().tabLayout, center.getString(R.string.nameplate_1));
        // The retry text is searched for in the list's parent, where the error page shows.
        assertTrue("the error page does not show", TestHost.waitFor(() -> honorList(center) != null
                && TestHost.shows((android.view.View) honorList(center).getParent(), center.getString(R.string.loadsir_retry)), 10));
        // A condition that is never true makes this a one-second pause, which lets any late retry
        // or response run.
        TestHost.waitFor(() -> false, 1);
        // After the pause the retry page must still be there, so nothing has replaced it.
        assertTrue("the error page gave way", TestHost.shows((android.view.View) honorList(center).getParent(), center.getString(R.string.loadsir_retry)));
        host.stop();
    }

    /** The honour tab's list, once the tab's fragment has its view. */
    private static RecyclerView honorList(UserCenterActivity center) {
        // Returns the list of the first MeHonorFragment that has a view, or null when none does
        // yet.
        for (androidx.fragment.app.Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeHonorFragment && f.getView() != null) return f.getView().findViewById(R.id.list);
        }
        return null;
    }
}
