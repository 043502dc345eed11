package com.talbetix.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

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

/** The special offer shows the server's offer (price, pay channel, time left); buying it without payment (billing answers unpaid) fails and adds no coins. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SpecialOfferDialogActivityTest {

    @Test
    public void showsTheServersOfferAndAnUnpaidPurchaseAddsNoCoins() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        host.signIn("device-1");

        SpecialOfferDialogActivity offer = openOffer(application);
        TextView price = offer.findViewById(R.id.tv_coins);
        assertTrue(TestHost.waitFor(() -> TestHost.find(price, "$4.99") != null, 10));
        assertNotNull(TestHost.find(offer.findViewById(R.id.tv_rate), "200%"));
        // The server's 24 hours, counting down (the countdown's ticks come from a timer thread).
        TextView hour = offer.findViewById(R.id.tv_hour);
        assertTrue(TestHost.waitFor(() -> hour.getText().toString().matches("2[34]") && hour.isShown(), 10));

        TestHost.tap(offer.findViewById(R.id.tv_btn));
        assertTrue(TestHost.waitFor(() -> ShadowToast.getLatestToast() != null, 10));
        assertEquals(application.getString(R.string.payment_fail),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        assertFalse(offer.isFinishing());
        assertEquals(0, host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject().get("coinsBalance").getAsLong());
        host.stop();
    }

    /** Opens the special offer as a room does (its route, refer "room"); gives the screen, set up. */
    public static SpecialOfferDialogActivity openOffer(Application application) throws InterruptedException {
        ARouter.getInstance().build("/wallet_func/SpecialOfferDialogActivity").withString("refer", "room").navigation(application);
        return Robolectric.buildActivity(SpecialOfferDialogActivity.class, TestHost.nextStarted(application, 10)).setup().get();
    }
}
