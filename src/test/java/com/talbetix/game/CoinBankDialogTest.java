package com.talbetix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;
import java.time.LocalDate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.service.BraraLioService;
import com.talbetix.game.fragment.BraraLioViewFragment;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;

/** The coin bank opened as a tap on it opens it (the service's openBraraLioDialogFragment, through the server's lottery)
 *  with a bank the games filled: the guide first, then the deposit dialog with the bank's days and today's bubble; the
 *  lottery dialog shows the bank's lottery line, and a tap on its count draws the coins won; the bank's float shows once
 *  the user has turned its automatic opening on. */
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
        TestHost.tap(shown(activity, "BraraLioGuideDialogFragment").getView());
        BraraLioDialogFragment deposit = (BraraLioDialogFragment) shown(activity, "BraraLioDialogFragment");
        assertNotNull("yesterday's day is not shown", TestHost.find(deposit.getView(), LocalDate.now().minusDays(1).toString()));
        assertNotNull("today's day is not shown", TestHost.find(deposit.getView(), LocalDate.now().toString()));
        assertTrue("today's bubble is not shown", deposit.getBinding().braraLioPopLayout.isShown());
        // The user turns the bank's automatic opening on (its check), as the float shows only then.
        TestHost.tap(deposit.getBinding().badgeLayout);
        TestHost.tap(deposit.getBinding().image1);

        // The lottery, opened as the first recharge's reward opens it (PurchaseHelper.jumpLottery), shows the bank's line.
        // Its animation plays as it opens, and the result's light turns for as long as the dialog is open: frames come at
        // the display's pace, as on a device (Robolectric's running choreographer advances the clock on each frame asked
        // for, so idling never ends).
        ShadowChoreographer.setPaused(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        service.openBraraLioDialogFragment(true, "lottery");
        BraraLioDialog2Fragment lottery = (BraraLioDialog2Fragment) shown(activity, "GameBankDialog2Fragment");
        assertNotNull("the lottery line is not shown", TestHost.find(lottery.getView(), "100"));

        // A tap on the count draws through the server: the won coins (yesterday's 900) show as the result's digits, once
        // the draw's animation has ended.
        TestHost.tap(lottery.getBinding().countText);
        LinearLayout won = lottery.getBinding().braraLioMachineResultNum;
        assertTrue("the won coins do not show", TestHost.waitFor(() -> won.isShown() && won.getChildCount() == 3, 10));
        int[] digits = {R.drawable.game_num_9, R.drawable.game_num_0, R.drawable.game_num_0};
        for (int i = 0; i < 3; i++) assertEquals(digits[i], shadowOf(((ImageView) won.getChildAt(i)).getDrawable()).getCreatedFromResId());

        // The bank's float, as the main screen hosts it by its route: the server's switch shows the lion.
        BraraLioViewFragment lion = (BraraLioViewFragment) ARouter.getInstance().build("/game_func/BraraLioViewFragment").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lion).commitNow();
        assertTrue("the bank's float does not show", TestHost.waitFor(() -> lion.getBinding().contentLayout.isShown(), 10));
        host.stop();
    }

    private static Fragment shown(FragmentActivity activity, String tag) throws Exception {
        return TestHost.waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null ? f : null;
        });
    }
}
