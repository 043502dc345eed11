/*
 * Opens the old wallet for a signed-in user and checks that a package price from the server
 * appears inside the wallet's container.
 */
package com.talbetix.wallet.act;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The old wallet opens the coin packages of the server's pay channel in its fragment area. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WalletActivityTest {

    @Test
    public void showsTheServersCoinPackages() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        host.signIn("device-1");

        ARouter.getInstance().build("/wallet/WalletActivityOld").navigation(application);
        // Robolectric does not start the routed activity, so it is built from the intent the
        // navigation started.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, TestHost.nextStarted(application, 10)).setup().get();
        // Only the container is searched, so the same text elsewhere in the window cannot pass the
        // test.
        assertTrue(TestHost.waitFor(() -> TestHost.shows(wallet.findViewById(R.id.container), "USD 0.99"), 10));
        host.stop();
    }
}
