/*
 * Starts from the settings screen that TestHost.openSettings hosts in EmptyHolderActivity and
 * follows its first entry into DeleteAccountActivity. It picks a reason, steps through the screen
 * and confirms in an AlertDialog. It then checks that the local token is gone and that the server
 * refuses the old session.
 */
package com.talbetix.soulu.user.ui.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.session.UserInfoService;

import com.google.gson.JsonObject;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Settings -> delete account: a reason, the three steps and the confirm reach the server, which drops the account's session. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeleteAccountActivityTest {

    @Test
    public void deletesTheAccountFromTheSettings() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");

        // A controller is kept rather than only the activity, so the settings holder can be paused
        // and stopped below.
        ActivityController<EmptyHolderActivity> holder = TestHost.openSettings(app);
        // The holder's first fragment is taken to be the settings fragment.
        SettingFragment settings = (SettingFragment) holder.get().getSupportFragmentManager().getFragments().get(0);
        TestHost.tap(settings.getBinding().firstText);
        // The settings holder is paused and stopped before the next activity is built, as happens
        // when a new screen covers it.
        holder.pause().stop();
        DeleteAccountActivity page = Robolectric.buildActivity(DeleteAccountActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        RecyclerView reasons = page.findViewById(com.talbetix.soulu.R.id.recycler_view);
        // waitFor with a supplier returns the second reason row once more than one exists, and
        // that row is tapped.
        TestHost.tap(TestHost.waitFor(() -> reasons.getChildCount() > 1 ? reasons.getChildAt(1) : null));
        // Three steps, then the confirm; each tap a little after the last, as the screen drops quick repeated taps.
        for (int i = 0; i < 4; i++) {
            // Advancing the main looper's clock 600 ms before each tap keeps the taps apart enough
            // for the screen to take them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            TestHost.tap(page.findViewById(com.talbetix.soulu.R.id.next_text));
        }
        // The last step's tap leaves the confirm as the latest dialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        TestHost.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Either a null or an empty token counts as the app having dropped the session.
        assertTrue("the app kept the session", TestHost.waitFor(() -> UserInfoService.getToken() == null || UserInfoService.getToken().isEmpty(), 10));
        try {
            // host.call reports a refusal as an AssertionError, so reaching the throw means the
            // server still answered the old session.
            host.call("user/visitor/num", new JsonObject());
            throw new IllegalStateException("the server kept the session");
        } catch (AssertionError expected) {
            // Only a refusal carrying this code passes; any other AssertionError fails the test.
            assertTrue(expected.getMessage(), expected.getMessage().contains("101000"));
        }
        host.stop();
    }
}
