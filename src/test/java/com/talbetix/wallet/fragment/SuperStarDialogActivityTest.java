/*
 * Opens the super star sheet activity with type 0, waits for the visitor sheet and its products,
 * then taps the visitor privileges entry. The sheet that follows reuses the same fragment tag, so
 * it is told apart by its view being a different object. That new sheet must show the super star's
 * three-month product.
 */
package com.talbetix.wallet.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The visitor sheet's upgrade opens the super star sheet over the same screen: it shows the super star's products, not the visitor's. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SuperStarDialogActivityTest {

    @Test
    public void theUpgradeSheetShowsTheSuperStarsProducts() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");

        ARouter.getInstance().build("/wallet/SuperStarDialog").withString("type", "0").withString("from", "me").navigation(app);
        FragmentManager screen = Robolectric.buildActivity(SuperStarDialogActivity.class, TestHost.nextStarted(app, 5)).setup().get().getSupportFragmentManager();
        View visitor = TestHost.waitFor(() -> sheet(screen));
        assertTrue("the visitor sheet does not show its products", TestHost.waitFor(() -> TestHost.shows(visitor, "1 week"), 15));
        TestHost.tap(visitor, "Visitor privileges31");
        // Gives null while the tag still yields the visitor's view, so the wait ends only when
        // another sheet has taken the tag.
        View star = TestHost.waitFor(() -> sheet(screen) != visitor ? sheet(screen) : null);
        assertTrue("the super star sheet does not show the super star's products", TestHost.waitFor(() -> TestHost.shows(star, "3 months"), 15));
        host.stop();
    }

    /** The view of the sheet that the screen shows last, or null. */
    private static View sheet(FragmentManager screen) {
        // findFragmentByTag looks at added fragments from the newest first, which is why this
        // gives the sheet shown last.
        Fragment sheet = screen.findFragmentByTag("SuperStarBottomSheetDialogFragment");
        return sheet != null ? sheet.getView() : null;
    }
}
