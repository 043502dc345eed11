/*
 * Opens the daily sign-in popup through the app's UI bus link and follows the whole sign-in. It
 * reads the popup's reward, claims it and accepts the calendar reminder, then reads the reward
 * result dialog. Last, it asks the server whether the day is marked signed in. The user's gender
 * is set on the server before the popup opens. Each dialog is looked up by its tag in the bare
 * host activity's fragment manager.
 */
package com.talbetix.soulu.home.dailytask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.bus.UIBusServiceImpl;
import app.util.LanguageHelper;

import com.google.gson.JsonObject;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The daily sign-in popup (the app's soulu://dialog/signIn link): the server's week shows, and signing in pays the day. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskPopDialogFragmentTest {

    @Test
    public void signsInForTheDay() throws Exception {
        TestHost host = new TestHost();
        android.app.Application app = host.start();
        host.signIn("device-1");
        JsonObject gender = new JsonObject();
        // Gender 1 is sent before the popup, so the popup and the server's week belong to a user
        // with gender set.
        gender.addProperty("gender", 1);
        host.call("user/snackUser/modifyUserInfo", gender);
        host.signIn("device-1");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, "soulu://dialog/signIn");
        // A one-element array lets the lambda store the found fragment, since lambdas may capture
        // only effectively final locals.
        TaskPopDialogFragment[] pop = {null};
        // A fragment found by tag may not have its view yet, so the wait also needs a non-null
        // view before the bindings are read.
        assertTrue("the popup did not open", TestHost.waitFor(() -> (pop[0] = (TaskPopDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("taskPop")) != null && pop[0].getView() != null, 10));
        assertTrue(pop[0].getBinding().rewardText.isShown() && pop[0].getBinding().claimButton.isShown());
        // The reward shown, 10, comes from the server's week for today; the result dialog must
        // later show the same 10.
        assertEquals("10", pop[0].getBinding().rewardText.getText().toString());

        // Notifications are allowed on this device; the calendar reminder is asked for first, and accepting it signs in.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // With POST_NOTIFICATIONS granted just before, the claim goes through the calendar
        // reminder first rather than straight to the result.
        pop[0].getBinding().claimButton.performClick();
        CalendarDialogFragment[] calendar = {null};
        assertTrue("the calendar reminder was not offered", TestHost.waitFor(() -> (calendar[0] = (CalendarDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("calendar")) != null && calendar[0].getView() != null, 5));
        assertTrue(calendar[0].getBinding().titleText.isShown());
        calendar[0].getBinding().titleText.performClick();
        TaskPopResultDialogFragment[] result = {null};
        assertTrue("no reward shows", TestHost.waitFor(() -> (result[0] = (TaskPopResultDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("taskPopResult")) != null && result[0].getView() != null, 10));
        assertTrue(result[0].getBinding().rewardText.isShown());
        assertEquals("10", result[0].getBinding().rewardText.getText().toString());
        // A signInStatus of 1 in the server's own list shows the claim was recorded there, not
        // only drawn on screen.
        assertEquals(1, host.call("content/signIn/list", new JsonObject()).getAsJsonObject().get("signInStatus").getAsInt());
        host.stop();
    }
}
