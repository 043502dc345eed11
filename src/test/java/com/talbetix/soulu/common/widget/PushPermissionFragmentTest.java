package com.talbetix.soulu.common.widget;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.queue.DialogQueue;
import app.dialog.queue.Scene;

import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

/** The permission sheet's "Don't show again", offered from its third show of a day, keeps it from being offered again. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushPermissionFragmentTest {

    @Test
    public void dontShowAgainKeepsTheSheetFromComingBack() throws Exception {
        TestHost host = new TestHost();
        host.start();
        host.signIn("device-1");
        FragmentManager fm = TestHost.startMain().get().getSupportFragmentManager();
        // Shown twice today and closed by its title each time; the third show offers "Don't show again".
        for (int shown = 1; shown <= 2; shown++) {
            TestHost.tap(offer(fm).requireView().findViewById(R.id.top_transparentdialog_title));
            assertTrue(TestHost.waitFor(() -> fm.findFragmentByTag("TagSelectBottomDialogFragment") == null, 5));
        }
        TestHost.tap(offer(fm).requireView(), "Don't show again");
        assertTrue(TestHost.waitFor(() -> fm.findFragmentByTag("TagSelectBottomDialogFragment") == null, 5));
        assertNull("the sheet was offered again after don't show again", offer(fm));
        host.stop();
    }

    /**
     * Queues the permission task on the message tab once the queue's interval has passed (nothing in the app queues
     * it, README); gives the sheet once it shows, or null if none shows within 10 s.
     */
    private static PushPermissionFragment offer(FragmentManager fm) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        DialogQueue.INSTANCE.add(new PushPermissionTask());
        DialogQueue.INSTANCE.start(Scene.MAIN_TAB_4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        PushPermissionFragment[] sheet = new PushPermissionFragment[1];
        TestHost.waitFor(() -> {
            Fragment f = fm.findFragmentByTag("TagSelectBottomDialogFragment");
            sheet[0] = f != null && f.getView() != null ? (PushPermissionFragment) f : null;
            return sheet[0] != null;
        }, 10);
        return sheet[0];
    }
}
