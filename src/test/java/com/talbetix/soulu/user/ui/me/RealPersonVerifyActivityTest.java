package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.bus.UIBusServiceImpl;
import app.util.LanguageHelper;
import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The real-person verification page, opened by its link: with the camera allowed, its start button starts the
 * liveness detection (the page has no NavController to navigate by); the server stand-in offers no certification,
 * so the failed page shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RealPersonVerifyActivityTest {

    @Test
    public void startButtonStartsTheDetection() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);

        // The link the app opens the page by (MeSettingsClickListener kind 2), once its start has put the link handlers on the UI bus.
        UIBusServiceImpl bus = (UIBusServiceImpl) LanguageHelper.getUIBusService();
        String link = "soulu://soulu/user/RealPersonVerifyActivity?refer=NewGaldaVex";
        assertTrue("the UI bus takes no links", TestHost.waitFor(() -> bus.accepts(android.net.Uri.parse(link)), 10));
        bus.dispatch(null, link);
        Intent open = TestHost.nextStarted(app, 5);
        assertEquals(RealPersonVerifyActivity.class.getName(), open.getComponent().getClassName());
        RealPersonVerifyActivity page = Robolectric.buildActivity(RealPersonVerifyActivity.class, open).setup().get();
        assertTrue("the start page does not show", TestHost.waitFor(() -> page.findViewById(R.id.tv_start) != null && page.findViewById(R.id.tv_start).isShown(), 5));

        // As on a device up a while: the detection drops taps within 500 ms of uptime 0 (TimeUtils2.isClickTooFast).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestHost.tap(page.findViewById(R.id.tv_start));
        assertTrue("the detection did not start", TestHost.waitFor(() ->
                page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RealPersonVerifyFailedFragment, 10));
        host.stop();
    }
}
