/*
 * Opens PriceSettingActivity by its route, checks the new user's message price, and changes it
 * through the picker dialog. The page is then opened anew, so the second check reads a price
 * loaded again rather than one left on the old screen.
 */
package com.talbetix.soulu.user.ui.setting;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.dialog.CommonDialog;
import com.talbetix.ui_component.widget.wheelPicker.WheelPicker;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The price settings show a new user's message price (the server's first option); a price picked and confirmed shows when the page opens anew. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PriceSettingActivityTest {

    @Test
    public void aConfirmedMessagePriceShowsWhenThePageOpensAnew() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        PriceSettingActivity page = open(app);
        TextView price = page.findViewById(R.id.tv1);
        // getText returns a CharSequence, so the comparison uses contentEquals. The value is
        // polled because it arrives from the server.
        assertTrue("the new user's message price does not show", TestHost.waitFor(() -> "0".contentEquals(price.getText()), 10));

        TestHost.tap(page.findViewById(R.id.setting_item1));
        // Tapping the message price row leaves the picker as the latest dialog.
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        // The wheel turned to the third option (20 coins), as a user's scroll leaves it.
        ((WheelPicker) dialog.findViewById(R.id.picker)).setSelectedItemPosition(2, false);
        // Confirm is found by its text in the dialog's window.
        TestHost.tap(dialog.getWindow().getDecorView(), "Confirm");

        // A new activity is built here; the old one is left as is.
        TextView again = open(app).findViewById(R.id.tv1);
        assertTrue("the picked price does not show anew: " + again.getText(), TestHost.waitFor(() -> "20".contentEquals(again.getText()), 10));
        host.stop();
    }

    /**
     * Routes to the page, then builds the activity from the started intent, failing if nothing
     * starts within 5 seconds.
     */
    private static PriceSettingActivity open(Application app) throws InterruptedException {
        ARouter.getInstance().build("/user/PriceSettingActivity").navigation(app);
        return Robolectric.buildActivity(PriceSettingActivity.class, TestHost.nextStarted(app, 5)).setup().get();
    }
}
