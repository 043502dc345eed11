/*
 * Opens the special offer the way its own test does and checks that the seconds field changes soon
 * after it first shows two digits.
 */
package com.talbetix.wallet.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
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

        SpecialOfferDialogActivity offer = SpecialOfferDialogActivityTest.openOffer(application);
        TextView minutes = offer.findViewById(R.id.tv_min);
        TextView seconds = offer.findViewById(R.id.tv_sec);
        // Two digits in the seconds field mark the countdown as having drawn its first value.
        assertTrue(TestHost.waitFor(() -> seconds.getText().toString().matches("\\d\\d"), 10));
        assertTrue(minutes.getText().toString().matches("\\d\\d"));
        // The value is taken only after it is drawn, so the later change cannot be the first draw.
        String first = seconds.getText().toString();
        assertTrue(TestHost.waitFor(() -> !seconds.getText().toString().equals(first), 5));
        host.stop();
    }
}
