package app.delegate;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.gift.event.CalvoFenEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The one-to-one page's gift player (hosted by its route, as the audio chat hosts it): two users enter in turn with a
 * vehicle that is not an MP4, so each goes to the SVGA view through the video gift queue; the second shows once the
 * first has played.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TwoArgActionFindsTest {

    @Test
    public void theSecondSvgaVehicleShowsAfterTheFirst() throws Exception {
        TestHost host = new TestHost();
        host.start();
        String other = host.signIn("device-2").getUserId();
        host.signIn("device-1");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftPlayerFragment player = (GiftPlayerFragment) ARouter.getInstance().build("/gift_func/GiftPlayerFragment").withString("userId", other).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, player).commitNow();

        for (String car : new String[] {"car1.png", "car2.png"}) {
            CalvoFenEvent entered = new CalvoFenEvent();
            entered.setShowNoticeUrl(false);
            entered.setUserCarUrl("https://" + host.host + "/files/" + car);
            player.onGiftAnimation(entered);
        }
        SvgaView svga = player.getBinding().svgaView;
        assertTrue("the second vehicle did not show", TestHost.waitFor(() -> String.valueOf(svga.getCurrentUrl()).endsWith("/files/car2.png"), 10));
        host.stop();
    }
}
