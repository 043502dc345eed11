package app.honor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dialog.queue.DialogQueue;
import app.dispatch.DispatchingCallback;
import app.dialog.queue.Scene;

import com.talbetix.func.lantaren.data.NoviceImageLink;
import com.talbetix.func.lantaren.dialog.NoviceRoomGuidanceDialogFragment;
import com.talbetix.soulu.R;
import com.talbetix.soulu.app.MainActivity;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.home.honor.HonorComingDialogFragment;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

/** The main screen's dialog queue shows the honours the server has newly come for the user, one dialog after another; a newcomer's room guidance shows. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HonorComingDialogTaskTest {

    @Test
    public void showsTheHonourThatHasCome() throws Exception {
        TestHost host = new TestHost();
        host.start();
        // A Crown received earns the nameplate "Crown Keeper".
        UserInfo me = host.receiveGifts(new String[]{"3", "1"});

        ActivityController<MainActivity> main = TestHost.startMain();
        // Nothing in the app queues this task (README): the test queues it; the queue starts on the home tab as showTab does.
        DialogQueue.INSTANCE.add(new HonorComingDialogTask());
        DialogQueue.INSTANCE.start(Scene.MAIN_TAB_1);

        HonorComingDialogFragment dialog = honour(main, "Crown Keeper");
        assertNotNull(TestHost.find(dialog.requireDialog().getWindow().getDecorView(), "Received a Crown"));

        // Closing it hands the queue on: an honour come since then shows, after the queue's interval.
        TestHost.tap(dialog.requireView().findViewById(R.id.title_text));
        host.signIn("device-2");
        host.sendGift("1", 2, me.getUserId());
        host.signIn("device-1");
        DialogQueue.INSTANCE.add(new HonorComingDialogTask());
        DialogQueue.INSTANCE.start(Scene.MAIN_TAB_1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        honour(main, "Rose Lover");

        // The room guidance that the server gives a newcomer opens as the main screen's observer of it (DispatchingCallback kind 2) opens it.
        NoviceImageLink link = new NoviceImageLink();
        link.setImgUrl(host.host + "/novice.png");
        new DispatchingCallback(main.get(), 2).invoke(link);
        NoviceRoomGuidanceDialogFragment guide = TestHost.waitFor(() -> (NoviceRoomGuidanceDialogFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NoviceRoomGuidanceDialogFragment).findFirst().orElse(null));
        assertTrue("the newcomer's room guidance did not show", TestHost.waitFor(() -> guide.getDialog() != null && guide.getDialog().isShowing(), 5));
        host.stop();
    }

    /** The honour dialog once it shows title, within 10 s. */
    private static HonorComingDialogFragment honour(ActivityController<MainActivity> main, String title) throws Exception {
        return TestHost.waitFor(() -> {
            HonorComingDialogFragment d = (HonorComingDialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("HonorComingDialogFragment");
            return d != null && d.getDialog() != null && TestHost.find(d.requireDialog().getWindow().getDecorView(), title) != null ? d : null;
        });
    }
}
