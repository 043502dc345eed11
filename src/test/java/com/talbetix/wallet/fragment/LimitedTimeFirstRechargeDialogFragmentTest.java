/*
 * Opens the recharge dialog for a user with no purchases and waits for the fragment tagged
 * newpack. It then checks the offer's texts from the server and that its countdown runs. Buy is
 * then tapped, and billing answers unpaid, so the expected result is the payment-fail toast and a
 * balance still at 0.
 */
package com.talbetix.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        RechargeDialogActivity recharge = Robolectric.buildActivity(RechargeDialogActivity.class, TestHost.nextStarted(application, 10)).setup().get();
        // The fragment is added after setup, so its tag and its view are awaited together; a
        // fragment without a view cannot be searched yet.
        assertTrue(TestHost.waitFor(() -> {
            Fragment f = recharge.getSupportFragmentManager().findFragmentByTag("newpack");
            return f != null && f.getView() != null;
        }, 20));
        View offer = recharge.getSupportFragmentManager().findFragmentByTag("newpack").getView();
        // The server's pack: 1000 coins and 1000 more, $1.99, and its gifts.
        assertTrue("the pack does not show", TestHost.waitFor(() -> TestHost.find(offer.findViewById(R.id.count), "1000+1,000") != null, 10));
        assertNotNull(TestHost.find(offer.findViewById(R.id.tv_info), "$1.99"));
        assertNotNull(TestHost.find(offer.findViewById(R.id.desc), "200%"));
        assertNotNull(TestHost.find(offer.findViewById(R.id.gift_name1), "Welcome Frame"));
        // The day count must be followed by a space, so a view that shows only the number does not
        // pass.
        assertTrue(((TextView) TestHost.find(offer.findViewById(R.id.gift_day1), "7")).getText().toString().startsWith("7 "));
        // Its hour counts down.
        assertTrue(TestHost.waitFor(() -> TestHost.find(offer.findViewById(R.id.min), "59") != null, 5));

        TestHost.tap(offer.findViewById(R.id.buy_button_text));
        assertTrue(TestHost.waitFor(() -> ShadowToast.getLatestToast() != null, 10));
        // The toast uses its own layout, so its text is read from tv_message inside the toast's
        // view.
        assertEquals(application.getString(R.string.payment_fail),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        // The user bought nothing before, so the failed purchase must leave the balance at 0.
        assertEquals(0, host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject().get("coinsBalance").getAsLong());
        host.stop();
    }
}
