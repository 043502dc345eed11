/*
 * Checks the account-binding guide sheet. The test shows it in a bare FragmentActivity, taps its
 * don't-show-again row and reads the checkbox's selected state. It then taps OK and reads the
 * route carried by the next started intent. Intents started while the sheet opened are drained
 * first, so the one read after the taps comes from OK.
 */
package com.talbetix.soulu.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The account-binding guide: its don't-show-again row ticks its box, and its OK opens the account binding. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ThirdBindGuideFragmentTest {

    @Test
    public void theRowTicksTheBoxAndOkOpensTheBinding() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThirdBindGuideFragment guide = new ThirdBindGuideFragment();
        guide.show(screen.getSupportFragmentManager(), "ThirdBindGuideFragment");
        // The dialog exists only after the show transaction runs, so the lambda yields null until
        // then and waitFor keeps polling.
        View sheet = TestHost.waitFor(() -> guide.getDialog() != null ? guide.requireDialog().getWindow().getDecorView() : null);
        while (shadowOf(app).getNextStartedActivity() != null) ; // what opened before the taps
        // The tap goes to the row, not the box, so the row must pass the tick on; the box is read
        // through isSelected, not a checked state.
        TestHost.tap(sheet.findViewById(R.id.ll_dont_show));
        assertTrue("the row did not tick the box", sheet.findViewById(R.id.checkbox).isSelected());
        TestHost.tap(sheet.findViewById(R.id.tv_ok));
        Intent opened = TestHost.nextStarted(app, 5);
        // Reading the extra only when an intent opened turns a missing start into an assertion
        // failure rather than a null pointer.
        assertEquals("/user/BindAccountFragment", opened == null ? null : opened.getStringExtra("routerStr"));
        host.stop();
    }
}
