package com.talbetix.wallet.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The special offer's time left counts down on screen, second by second. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SpecialOfferCountdownTest {

    @Test
    public void theTimeLeftCountsDown() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        host.signIn("device-1");

        ARouter.getInstance().build("/wallet_func/SpecialOfferDialogActivity").withString("refer", "room").navigation(application);
        SpecialOfferDialogActivity offer = Robolectric.buildActivity(SpecialOfferDialogActivity.class, shadowOf(application).getNextStartedActivity()).setup().get();
        TextView minutes = offer.findViewById(R.id.tv_min);
        TextView seconds = offer.findViewById(R.id.tv_sec);
        assertTrue(TestHost.waitFor(() -> seconds.getText().toString().matches("\\d\\d"), 10));
        assertTrue(minutes.getText().toString().matches("\\d\\d"));
        String first = seconds.getText().toString();
        assertTrue(TestHost.waitFor(() -> !seconds.getText().toString().equals(first), 5));
        host.stop();
    }
}
