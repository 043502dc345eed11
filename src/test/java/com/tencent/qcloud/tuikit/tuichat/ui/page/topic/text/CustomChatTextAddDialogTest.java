/*
 * Two tests each start a TestHost, sign device-1 in and show CustomChatTextAddDialog for chat id
 * "device-2" on a bare FragmentActivity, then find the sheet among the fragments once its dialog
 * exists. The first raises the soft input on the sheet's ed_text field, advances the main looper
 * by a second, taps the field and expects Robolectric's shadow keyboard to still be visible. The
 * second recreates the activity, as a rotation does, and expects the restored sheet's field to
 * show with its chat id still "device-2". Each test stops its own host at its end.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.R;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/** The custom chat text sheet: a tap on its text field while the keyboard is up keeps the keyboard up; it stays open, for the same chat, when the device rotates. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CustomChatTextAddDialogTest {

    @Test
    public void tappingTheFieldKeepsTheKeyboardUp() throws Exception {
        TestHost host = new TestHost();
        host.start();
        host.signIn("device-1");
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomChatTextAddDialog.Companion.show(screen.getSupportFragmentManager(), "device-2");
        // The filter requires getDialog() to be non-null because requireDialog is called on the
        // result right after.
        CustomChatTextAddDialog sheet = TestHost.waitFor(() -> (CustomChatTextAddDialog) screen.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof CustomChatTextAddDialog && ((CustomChatTextAddDialog) f).getDialog() != null).findFirst().orElse(null));
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        android.view.View field = sheet.requireDialog().findViewById(R.id.ed_text);
        keyboard.showSoftInput(field, 0); // the keyboard is up
        // Lets main-looper tasks scheduled up to a second after the sheet opened run before the
        // tap, so the tap is tested against the sheet's settled state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap a while after the sheet opened
        TestHost.tap(field);
        assertTrue("the tap hid the keyboard", shadowOf(keyboard).isSoftInputVisible());
        host.stop();
    }

    @Test
    public void theSheetStaysOpenForItsChatWhenTheDeviceRotates() throws Exception {
        TestHost host = new TestHost();
        host.start();
        host.signIn("device-1");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        CustomChatTextAddDialog.Companion.show(controller.get().getSupportFragmentManager(), "device-2");
        // Runs the work queued by show so that the sheet is in the fragment manager when the
        // activity's state is saved for recreation.
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate(); // the device rotates
        // After recreate, controller.get() returns the new activity; fragments must be looked up
        // there, not on the destroyed one.
        FragmentActivity screen = controller.get();
        CustomChatTextAddDialog sheet = TestHost.waitFor(() -> (CustomChatTextAddDialog) screen.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof CustomChatTextAddDialog && ((CustomChatTextAddDialog) f).getDialog() != null).findFirst().orElse(null));
        assertTrue("the sheet's text field does not show", sheet.requireDialog().findViewById(R.id.ed_text).isShown());
        // The sheet found after recreation is a restored fragment instance, so the chat id has to
        // come back through what the fragment keeps across recreation.
        assertEquals("device-2", sheet.getChatId());
        host.stop();
    }
}
