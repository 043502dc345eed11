package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.circle.util.CircleUtils;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The circle's user link (RecommendUserPanel's and RichTextUtils' soulu://circleUserCenter) opens that user's profile. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserCenterLinkTest {

    @Test
    public void circleUserLinkOpensTheProfile() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo other = host.signInNamed("device-other", "Marta");
        host.signIn("device-1");

        CircleUtils.openCustomUrl("soulu://circleUserCenter?userId=" + other.getUserId());
        Intent open = TestHost.nextStarted(app, 5);
        assertEquals(UserCenterActivity.class.getName(), open.getComponent().getClassName());
        UserCenterActivity page = Robolectric.buildActivity(UserCenterActivity.class, open).setup().get();
        assertTrue("the profile did not show the user's name", TestHost.waitFor(() -> "Marta".contentEquals(page.getBinding().tvTitleName.getText()), 10));
        host.stop();
    }
}
