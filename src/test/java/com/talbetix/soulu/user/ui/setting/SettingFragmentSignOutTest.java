/*
 * Taps sign out in the settings screen and confirms the dialog. It then checks that the log-in
 * screen opens, the settings close, the stored token and user info are cleared, and the server
 * refuses the old session.
 */
package com.talbetix.soulu.user.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.session.UserInfoService;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.login.act.LoginActivity;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Settings -> sign out -> confirm: the session ends here and on the server, and the log-in screen opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingFragmentSignOutTest {

    @Test
    public void signsOutFromTheSettings() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");

        ActivityController<EmptyHolderActivity> holder = TestHost.openSettings(app);
        // The sign-out row is found by its text anywhere in the settings window.
        TestHost.tap(holder.get().getWindow().getDecorView(), app.getString(R.string.me_setting_logout2));
        // The confirm is the ok view of the dialog that the row opened.
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));

        // Up to 10 seconds is allowed for the log-in screen to start.
        assertEquals(LoginActivity.class.getName(), TestHost.nextStarted(app, 10).getComponent().getClassName());
        assertTrue("the settings stayed open", holder.get().isFinishing());
        // The token and user info are checked at once, with no polling, so they must be cleared by
        // the time the log-in screen has started.
        assertNull(UserInfoService.getToken());
        assertNull(UserInfoService.getUserInfo());
        // The server side is polled. A refusal carrying this code ends the wait, and any other
        // AssertionError just polls again. Checked exceptions are rethrown unchecked because the
        // lambda cannot throw them.
        assertTrue("the server kept the session", TestHost.waitFor(() -> {
            try {
                host.call("user/visitor/num", new JsonObject());
                return false;
            } catch (AssertionError refused) {
                return refused.getMessage().contains("101000");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 10));
        host.stop();
    }
}
