/*
 * Drives a whole exchange through the app: received gifts give the user 200 diamonds, the exchange
 * page lists its tiers, and its exchange button opens the center, whose dialog converts a typed
 * count. The balance is then checked twice. First from the server's account info, then from the
 * exchange page's last tier once the page is brought back. Both must agree on 40 coins and 160
 * diamonds.
 */
package com.talbetix.wallet.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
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

/** The exchange center exchanges a typed number of diamonds at the server's rates; the exchange page's whole-balance tier follows. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExchangeCenterActivityTest {

    @Test
    public void typedDiamondsAreExchangedForCoins() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        // The friend sends me two Crowns (100 coins each): I receive 200 diamonds.
        host.receiveGifts(new String[]{"3", "2"});

        ARouter.getInstance().build("/wallet/ExchangeActivity").navigation(application);
        // Robolectric does not launch activities itself, so each screen is built by hand from the
        // intent the route just started.
        ActivityController<ExchangeActivity> page = Robolectric.buildActivity(ExchangeActivity.class, TestHost.nextStarted(application, 10)).setup();
        RecyclerView list = page.get().findViewById(R.id.recycler_view);
        // Four tiers are expected, and the fourth follows the whole balance, so it reads 200 here.
        WalletActivityV6Test.await(() -> list.getChildCount() == 4 && TestHost.find(list.getChildAt(3).findViewById(R.id.duamond_num), "200") != null);

        TestHost.tap(page.get().findViewById(R.id.exchange_button));
        // The center is built before the page is paused and stopped, as when the page goes behind
        // the new screen.
        ActivityController<ExchangeCenterActivity> center = Robolectric.buildActivity(ExchangeCenterActivity.class, TestHost.nextStarted(application, 2)).setup();
        page.pause().stop();
        // A one-slot array lets the lambda keep the fragment it found, since a lambda cannot
        // assign a local variable.
        DialogFragment[] dialog = new DialogFragment[1];
        WalletActivityV6Test.await(() -> (dialog[0] = (DialogFragment) center.get().getSupportFragmentManager().findFragmentByTag("ExchangeDialogFragment")) != null
                && dialog[0].getDialog() != null);
        Dialog shown = dialog[0].getDialog();
        // A rate of 1 means typing 40 diamonds must show 40 coins.
        assertEquals("1", text(shown.findViewById(R.id.exchange_rulese_zuan), 0));
        TestHost.type(shown.findViewById(R.id.et_exchange_num), "40");
        assertEquals("40", text(shown.findViewById(R.id.custom_get_num_coin), 0));
        TestHost.tap(shown.findViewById(R.id.sure));
        WalletActivityV6Test.await(() -> dialog[0].getDialog() == null);
        JsonObject account = host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject();
        assertEquals(40, account.get("coinsBalance").getAsLong());
        // 200 diamonds less the 40 exchanged leaves 160.
        assertEquals(160, account.get("diamondsBalance").getAsLong());

        center.pause().stop().destroy();
        // The page must read the balance again when it comes back, so its whole-balance tier now
        // reads 160, not 200.
        page.restart().resume();
        WalletActivityV6Test.await(() -> list.getChildCount() == 4 && TestHost.find(list.getChildAt(3).findViewById(R.id.duamond_num), "160") != null);
        host.stop();
    }

    /**
     * Gives the text of the view itself when id is 0, else of the view with that id inside it;
     * either one must be a TextView.
     */
    private static String text(android.view.View view, int id) {
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }
}
