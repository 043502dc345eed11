package com.talbetix.soulu.common.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.queue.DialogQueue;
import app.dialog.queue.Scene;
import app.honor.HonorComingDialogTask;

import com.talbetix.soulu.R;
import com.talbetix.soulu.app.MainActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

/** The main screen's queue offers the notification permission on the message tab; closing it lets the queue go on. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushPermissionTaskTest {

    @Test
    public void closingThePermissionDialogLetsTheNextDialogShow() throws Exception {
        TestHost host = new TestHost();
        host.start();
        host.receiveGifts(new String[]{"3", "1"});

        ActivityController<MainActivity> main = TestHost.startMain();
        // Nothing in the app queues these tasks (README): the test queues them.
        FragmentManager fm = main.get().getSupportFragmentManager();
        DialogQueue.INSTANCE.add(new PushPermissionTask());
        DialogQueue.INSTANCE.add(new HonorComingDialogTask());
        DialogQueue.INSTANCE.start(Scene.MAIN_TAB_4);

        // Notifications are not allowed yet: the permission sheet shows; its title closes it.
        PushPermissionFragment sheet = TestHost.waitFor(() -> {
            PushPermissionFragment f = (PushPermissionFragment) fm.findFragmentByTag("TagSelectBottomDialogFragment");
            return f != null && f.getView() != null ? f : null;
        });
        assertTrue(sheet.requireView().findViewById(R.id.top_transparentdialog_title).isShown());
        sheet.requireView().findViewById(R.id.top_transparentdialog_title).performClick();
        assertTrue(TestHost.waitFor(() -> fm.findFragmentByTag("TagSelectBottomDialogFragment") == null, 5));

        // Once the queue's interval has passed, the home tab goes on to the honour that has come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        DialogQueue.INSTANCE.start(Scene.MAIN_TAB_1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue("the queue stopped at the closed permission sheet", TestHost.waitFor(() -> {
            Fragment d = fm.findFragmentByTag("HonorComingDialogFragment");
            return d != null && d.getView() != null;
        }, 10));
        host.stop();
    }
}
