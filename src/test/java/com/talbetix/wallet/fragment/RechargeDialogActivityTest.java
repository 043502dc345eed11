/*
 * Makes the user an earlier buyer with 600 coins, opens the recharge dialog from the mall, and
 * taps the first pay channel its wallet fragment lists. Billing answers unpaid, so after a fixed
 * wait the server's balance must still be 600.
 */
package com.talbetix.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.wallet.act.WalletActivityV6Test;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The recharge dialog offers the server's coin packages; tapping one without paying (billing answers unpaid) adds no coins. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RechargeDialogActivityTest {

    @Test
    public void aRechargeWithoutPaymentAddsNoCoins() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        host.signIn("device-1");
        // A user who has recharged before: the server offers no first-recharge pack, the dialog lists the packages.
        WalletActivityV6Test.buyPaid(host, "coins_600");

        ARouter.getInstance().build("/wallet_func/RechargeDialogActivity").withString("refer", "mall").navigation(application);
        RechargeDialogActivity recharge = Robolectric.buildActivity(RechargeDialogActivity.class, TestHost.nextStarted(application, 10)).setup().get();
        RecyclerView[] channels = new RecyclerView[1];
        // Each round sleeps so background work can answer, then idles the main looper so its
        // posted work runs. The loop ends when the list has rows or after 200 rounds.
        for (int i = 0; i < 200 && (channels[0] == null || channels[0].getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Fragment dialog = recharge.getSupportFragmentManager().findFragmentByTag("dialog");
            // The list sits in the first child fragment of the fragment tagged dialog; any missing
            // link leaves the list null for the next round.
            View wallet = dialog == null || dialog.getChildFragmentManager().getFragments().isEmpty() ? null : dialog.getChildFragmentManager().getFragments().get(0).getView();
            channels[0] = wallet == null ? null : wallet.findViewById(R.id.channel_list);
        }
        assertEquals(true, channels[0].getChildCount() > 0);
        TestHost.tap(channels[0].getChildAt(0));
        // An unpaid purchase leaves nothing to wait for, so the test lets 40 rounds pass before
        // reading the balance.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // 600 from the earlier order, with nothing added by the unpaid tap.
        assertEquals(600, host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject().get("coinsBalance").getAsLong());
        host.stop();
    }
}
