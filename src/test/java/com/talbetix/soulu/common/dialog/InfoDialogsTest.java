/*
 * Signs in a named team account and has the test server mark it official with four info fields. A
 * second user then opens that account's profile page. Tapping the official tag must open an
 * OfficialInfoDialog that shows each of the four fields, and tapping its icon must remove the
 * dialog.
 */
package com.talbetix.soulu.common.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.user.ui.me.UserCenterActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** An official account's profile shows its official tag, which opens the sheet of the account's official info; its icon closes it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InfoDialogsTest {

    @Test
    public void theOfficialTagShowsTheAccountsInfo() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo team = host.signInNamed("device-team", "Soulu Team");
        host.server.makeOfficial(team.getUserId(), "Soulu Team", "Soulu Ltd", "Social", "team@example.com");
        // Switching to device-1 means the profile is viewed by a user other than the official
        // account.
        host.signIn("device-1");
        ARouter.getInstance().build("/user/UserCenterActivity").withString("userId", team.getUserId()).navigation(app);
        // Robolectric records started activities without creating them, so the intent from the
        // router call is taken back and built into the page by hand.
        UserCenterActivity page = Robolectric.buildActivity(UserCenterActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        TestHost.tap(page.getBinding().headerBinding.officialTagBinding.getRoot());
        View sheet = ((OfficialInfoDialog) sheet(page)).requireDialog().getWindow().getDecorView();
        // Each field is used as its own failure message, so a failing run names the text that is
        // missing.
        for (String info : new String[]{"Soulu Team", "Soulu Ltd", "Social", "team@example.com"}) assertTrue(info, TestHost.shows(sheet, info));
        TestHost.tap(sheet.findViewById(R.id.icon_image));
        // After the icon tap, no OfficialInfoDialog remains among the page's fragments.
        assertNull(sheet(page));
        host.stop();
    }

    /**
     * Finds the dialog by its type rather than by a tag, and gives null when none is attached.
     */
    private static androidx.fragment.app.Fragment sheet(UserCenterActivity page) {
        return page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OfficialInfoDialog).findFirst().orElse(null);
    }
}
