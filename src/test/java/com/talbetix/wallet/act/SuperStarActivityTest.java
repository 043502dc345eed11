package com.talbetix.wallet.act;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The super star page (route /wallet/SuperStarActivity) puts its page in its container: the signed-in user's name over the subscription panel,
 *  which shows the privileges and the products that the server gives. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SuperStarActivityTest {

    @Test
    public void showsTheUserOverTheSubscriptionPanel() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signInNamed("device-1", "Rosa");

        ARouter.getInstance().build("/wallet/SuperStarActivity").withString("from", "me").navigation(app);
        View page = Robolectric.buildActivity(SuperStarActivity.class, TestHost.nextStarted(app, 5)).setup().get().getWindow().getDecorView();
        assertTrue("the page does not show the user and the panel", TestHost.waitFor(() -> TestHost.find(page, "Rosa") != null
                && TestHost.find(page, "Super star charge popup title") != null, 10));
        // The panel shows what the server offers: a privilege of the super star in the banner, the three months' product at its price.
        assertTrue("the panel does not show the server's privileges", TestHost.waitFor(() -> TestHost.shows(page, "Super star badge"), 15));
        assertTrue("the panel does not show the server's products", TestHost.waitFor(() -> TestHost.shows(page, "3 months") && TestHost.shows(page, "USD 11.99"), 10));
        host.stop();
    }
}
