/*
 * Shows the privilege gift dialog with a message and a link, then checks that its open button
 * starts an activity carrying that link. The dialog is found among the fragments of a bare
 * activity once its Dialog exists. Intents started earlier are drained first, so the next started
 * intent is the one the tap made.
 */
package com.talbetix.soulu.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** The privilege gift dialog's open button opens the link the dialog was shown with. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrivilegeGiftDialogTest {

    @Test
    public void theOpenButtonOpensTheDialogsLink() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String link = "https://" + host.host + "/privilege";
        // show is given no activity, and the dialog is looked for among screen's fragments.
        PrivilegeGiftDialog.Companion.show("For nobles only", link);
        // The filter also requires getDialog to be non-null, so waitFor yields the dialog only
        // once it has been created.
        PrivilegeGiftDialog dialog = TestHost.waitFor(() -> (PrivilegeGiftDialog) screen.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PrivilegeGiftDialog && ((PrivilegeGiftDialog) f).getDialog() != null).findFirst().orElse(null));
        while (shadowOf(app).getNextStartedActivity() != null) ; // what opened before the tap
        View window = dialog.requireDialog().getWindow().getDecorView();
        TestHost.tap(window.findViewById(R.id.tv_open));
        Intent opened = TestHost.nextStarted(app, 5);
        assertNotNull("the open button opened nothing", opened);
        // The link must come through unchanged in the "url" extra of the started intent.
        assertEquals(link, opened.getStringExtra("url"));
        host.stop();
    }
}
