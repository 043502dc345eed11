package com.talbetix.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** A user who never recharged gets the server's limited-time first recharge in the recharge dialog; buying it
 *  without payment (billing answers unpaid) fails and adds no coins. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LimitedTimeFirstRechargeDialogFragmentTest {

    @Test
    public void showsTheServersFirstRechargeAndAnUnpaidPurchaseAddsNoCoins() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        host.signIn("device-1");

        ARouter.getInstance().build("/wallet_func/RechargeDialogActivity").withString("refer", "other").navigation(application);
        RechargeDialogActivity recharge = Robolectric.buildActivity(RechargeDialogActivity.class, shadowOf(application).getNextStartedActivity()).setup().get();
        assertTrue(TestHost.waitFor(() -> {
            Fragment f = recharge.getSupportFragmentManager().findFragmentByTag("newpack");
            return f != null && f.getView() != null;
        }, 20));
        View offer = recharge.getSupportFragmentManager().findFragmentByTag("newpack").getView();
        // The server's pack: 1000 coins and 1000 more, $1.99, and its gifts.
        assertEquals("1000+1,000", ((TextView) offer.findViewById(R.id.count)).getText().toString());
        assertTrue(((TextView) offer.findViewById(R.id.tv_info)).getText().toString().contains("$1.99"));
        assertTrue(((TextView) offer.findViewById(R.id.desc)).getText().toString().contains("200%"));
        assertEquals("Welcome Frame", ((TextView) offer.findViewById(R.id.gift_name1)).getText().toString());
        assertTrue(((TextView) offer.findViewById(R.id.gift_day1)).getText().toString().startsWith("7 "));
        // Its hour counts down.
        assertTrue(TestHost.waitFor(() -> "59".equals(((TextView) offer.findViewById(R.id.min)).getText().toString()), 5));

        offer.findViewById(R.id.buy_button_text).performClick();
        assertTrue(TestHost.waitFor(() -> ShadowToast.getLatestToast() != null, 10));
        assertEquals(application.getString(R.string.payment_fail),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        assertEquals(0, host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject().get("coinsBalance").getAsLong());
        host.stop();
    }
}
