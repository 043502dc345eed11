package com.talbetix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.time.LocalDate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.common.data.BraraLioBean;
import com.talbetix.soulu.common.service.BraraLioService;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The coin bank opened as a tap on it opens it (the service's openBraraLioDialogFragment, through the server's lottery)
 *  with a bank the games filled: the guide first, then the deposit dialog with the bank's days and today's bubble; the
 *  lottery dialog and its tip show the bank's lottery line. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CoinBankDialogTest {

    @Test
    public void bankDialogsShowTheBank() throws Exception {
        TestHost host = new TestHost();
        host.start();
        String me = host.signIn("device-1").getUserId();
        host.server.depositToCoinBank(me, 900, 1);
        host.server.depositToCoinBank(me, 500, 0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BraraLioService service = (BraraLioService) ARouter.getInstance().build("/game_func/OpenGanmBankDialogServiceImpl").navigation();

        // On a device up a while (the service drops calls within 1 s of the last, uptime 0 at first): the guide comes
        // first, the deposit dialog once it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        service.openBraraLioDialogFragment(true, "deposit");
        Fragment guide = shown(activity, "BraraLioGuideDialogFragment");
        guide.getView().performClick();
        BraraLioDialogFragment deposit = (BraraLioDialogFragment) shown(activity, "BraraLioDialogFragment");
        assertNotNull("yesterday's day is not shown", TestHost.find(deposit.getView(), LocalDate.now().minusDays(1).toString()));
        assertNotNull("today's day is not shown", TestHost.find(deposit.getView(), LocalDate.now().toString()));
        assertEquals(View.VISIBLE, deposit.getBinding().braraLioPopLayout.getVisibility());
        BraraLioBean bank = deposit.getBankBean();
        deposit.dismissNow();

        service.openBraraLioDialog("lottery", bank, activity, true);
        BraraLioDialog2Fragment lottery = (BraraLioDialog2Fragment) shown(activity, "GameBankDialog2Fragment");
        assertNotNull("the lottery line is not shown", TestHost.find(lottery.getView(), "100"));
        // A draw refused under the lottery line (tip code 3): the tip names the line.
        new BraraLioObserver(lottery, 0).onChanged(3);
        assertNotNull("the tip does not name the line", TestHost.find(shown(activity, "BraraLioTipDialogFragment").getView(), "100"));
        host.stop();
    }

    private static Fragment shown(FragmentActivity activity, String tag) throws Exception {
        return TestHost.waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null ? f : null;
        });
    }
}
