/*
 * Gives a signed-in user 600 coins through a paid order, opens the aristocracy page, activates the
 * first level and confirms the dialog. The page must then show the level as held. The server must
 * have taken the level's price and set the user's aristocrat status.
 */
package com.talbetix.wallet.aristocracy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.wallet.act.WalletActivityV6Test;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The aristocracy page (route /wallet/AristocracyActivity): a level activated with coins is paid from the balance and then shows as held. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AristocracyActivityTest {

    @Test
    public void activatesALevelWithCoinsAndShowsItHeld() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        WalletActivityV6Test.buyPaid(host, "coins_600");

        ARouter.getInstance().build("/wallet/AristocracyActivity").navigation(app);
        AristocracyActivity activity = Robolectric.buildActivity(AristocracyActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        View page = activity.getWindow().getDecorView();
        // The activity's first fragment is taken to be the parent of the level pager.
        AristocracyParentFragment levels = (AristocracyParentFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The first level, the Knight, for 500 coins.
        View activate = TestHost.waitFor(() -> levels.getPagerFragments().isEmpty() ? null : ((AristocracyFragment) levels.getPagerFragments().get(0)).getBinding().progressButton);
        // The tap waits until the price shows and the progress bar is gone, so the button is not
        // tapped while levels still load.
        assertTrue("the levels do not show", TestHost.waitFor(() -> TestHost.find(page, "Coins price 500") != null && !levels.getBinding().progressBar.isShown(), 10));
        TestHost.tap(activate);
        // The confirm dialog is the latest one shown, and its ok button makes the purchase.
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));

        assertTrue("the level does not show as held", TestHost.waitFor(() -> TestHost.find(page, "You are the Knight 30") != null, 10));
        // 600 coins less the Knight's 500 leaves 100.
        assertEquals(100, host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject().get("coinsBalance").getAsLong());
        assertEquals("1", host.call("user/snackUser/getUserInfoById", new JsonObject()).getAsJsonObject().get("aristocratStatus").getAsString());
        host.stop();
    }
}
