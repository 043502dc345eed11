/*
 * Starts the app, then the splash activity, and waits until the splash has started another
 * activity. That activity must be LoginActivity, and the splash must be finishing. LoginActivity
 * is then built from that intent, and its skip text must show both the terms-of-service and
 * privacy-policy strings.
 */
package com.talbetix.soulu.app.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talbetix.soulu.R;
import com.talbetix.soulu.app.start.App;
import com.talbetix.soulu.login.act.LoginActivity;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;

/** The start: App, then the launcher's splash screen, which hands a first-time user on to log-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashActivityTest {

    @Test
    public void startsFromAppThroughTheSplashToLogIn() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        assertTrue(app instanceof App);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Up to 200 rounds, each sleeping 50 ms of real time and then idling the main looper 50 ms
        // of virtual time, so about 10 s of each at most. The sleep gives background threads time,
        // and the idle runs the main-thread and delayed tasks they post.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash screen started nothing", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        TextView skip = login.findViewById(R.id.skip_tv);
        assertTrue(skip.isShown());
        String terms = skip.getText().toString();
        // The expected phrases are read from resources, so the check follows the locale in use
        // rather than fixed text.
        assertTrue(terms, terms.contains(login.getString(R.string.terms_of_service)));
        assertTrue(terms, terms.contains(login.getString(R.string.privacy_policy)));
        host.stop();
    }
}
