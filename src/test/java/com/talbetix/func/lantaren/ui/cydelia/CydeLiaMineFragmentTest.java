/*
 * Gives the user paid coins and buys a custom theme through the server API. It then opens the
 * theme page in BaseEmptyActivity and taps its Mine tab. The bought theme must show there with its
 * remaining days, formatted by the xx_days string with the value 7.
 */
package com.talbetix.func.lantaren.ui.cydelia;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.BaseEmptyActivity;
import com.talbetix.wallet.act.WalletActivityV6Test;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room themes' Mine tab (the theme page that the decoration's theme button opens): a custom theme the user bought
 *  on the server shows there with its days left. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CydeLiaMineFragmentTest {

    @Test
    public void aHeldThemeShowsUnderMine() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        // The coins are bought first so the user can pay for the custom theme call that follows.
        WalletActivityV6Test.buyPaid(host, "coins_600");
        JsonObject custom = new JsonObject();
        // The image URL points at the TestHost's own host, so any fetch of the theme image stays
        // on the test server.
        custom.addProperty("imageUrl", "https://" + host.host + "/files/theme.png");
        host.call("content/cydeLia/custom", custom);

        ARouter.getInstance().build("/common/BaseEmptyActivity").withString("routerStr", "/LantaRen/CydeLiaMainFragment").navigation(app);
        // The wait here is 10, longer than elsewhere, before the started intent is given up on.
        BaseEmptyActivity page = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        View themes = page.getWindow().getDecorView();
        TestHost.tap(themes, app.getString(R.string.room_theme_mine));
        // The expected text is built from the same string resource the page uses, so it follows
        // the resource's format rather than fixed English.
        String days = app.getString(R.string.xx_days, String.valueOf(7));
        assertTrue("the held theme does not show under Mine", TestHost.waitFor(() -> TestHost.shows(themes, days), 10));
        host.stop();
    }
}
