/*
 * Checks the main wallet's balance and how an exchange changes it. A gift gives 100 diamonds and a
 * paid order gives 600 coins, so the wallet shows 600. The exchange page's first tier then
 * exchanges all 100 diamonds, after which the server and the wallet must show 700 coins. buyPaid
 * and await are shared with the other wallet tests, which credit coins and wait for screens the
 * same way.
 */
package com.talbetix.wallet.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;


import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;

/** The wallet shows the coins the server holds; diamonds exchanged for coins change them on the server and there. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WalletActivityV6Test {

    @Test
    public void showsTheBalanceAndAnExchangeChangesIt() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        // The friend sends me a Crown (100 coins): I receive 100 diamonds.
        host.receiveGifts(new String[]{"3", "1"});
        // The coins come only from this paid order, so the balance starts at 600.
        buyPaid(host, "coins_600");

        ARouter.getInstance().build("/wallet/WalletActivity").navigation(application);
        ActivityController<WalletActivityV6> wallet = Robolectric.buildActivity(WalletActivityV6.class, TestHost.nextStarted(application, 10)).setup();
        TextView balance = wallet.get().findViewById(R.id.balance);
        await(() -> TestHost.find(balance, "600") != null);

        ARouter.getInstance().build("/wallet/ExchangeActivity").navigation(application);
        // The wallet is paused and stopped, not destroyed, so it can be resumed later with the
        // same balance view.
        wallet.pause().stop();
        ActivityController<ExchangeActivity> exchange = Robolectric.buildActivity(ExchangeActivity.class, TestHost.nextStarted(application, 10)).setup();
        RecyclerView list = exchange.get().findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 0 && TestHost.find(list.getChildAt(0).findViewById(R.id.duamond_num), "100") != null);
        TestHost.tap(list.getChildAt(0).findViewById(R.id.duamond_num_layout));
        // The dialog is looked up right after the tap with no wait, so it must already be shown
        // when tap returns.
        DialogFragment dialog = (DialogFragment) exchange.get().getSupportFragmentManager().findFragmentByTag("ExchangeDialogFragment");
        TestHost.tap(dialog.requireDialog().findViewById(R.id.sure));
        // The dialog closing marks the exchange as done before the server is asked.
        await(() -> dialog.getDialog() == null);
        JsonObject account = host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject();
        // 600 bought plus 100 from 100 diamonds gives 700, and the diamonds drop to 0.
        assertEquals(700, account.get("coinsBalance").getAsLong());
        assertEquals(0, account.get("diamondsBalance").getAsLong());

        exchange.pause().stop().destroy();
        // Resuming must make the wallet read the balance again, since the same view now has to
        // show 700.
        wallet.restart().resume();
        await(() -> TestHost.find(balance, "700") != null);
        host.stop();
    }

    /** Buys a coin package and has the store pay it, as only a test can; the order check credits the coins. */
    public static void buyPaid(TestHost host, String productId) throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("productId", productId);
        // The order id from the init answer ties the payment mark and the check to the same order.
        String orderId = host.call("order/init", order).getAsJsonObject().get("orderId").getAsString();
        host.server.markPaid(orderId);
        JsonObject check = new JsonObject();
        check.addProperty("orderId", orderId);
        host.call("order/check", check);
    }

    /**
     * Fails the test when the condition does not hold within the bound passed to waitFor, so
     * callers need no assert of their own.
     */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        assertTrue(TestHost.waitFor(condition, 10));
    }
}
