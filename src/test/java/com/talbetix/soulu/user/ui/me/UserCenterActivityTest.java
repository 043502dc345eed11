/*
 * Signs in two users on the TestHost, opens the first user's profile by its ARouter route while
 * the second is signed in, and checks what the server says about them. Following is checked both
 * on the button label and in the server's follow list. The toolbar's more button is followed into
 * MeSettingActivity, which is built from its intent so its title bar can be read.
 */
package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Another user's profile: the server's info shows, following them is kept by the server and shown, and "more" opens their settings under their name. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserCenterActivityTest {

    @Test
    public void showsAnotherUsersProfileAndFollowsThem() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // The profile's owner is signed in first, so the server holds them. The later sign-in
        // makes device-1's user the one who views and follows.
        UserInfo other = host.signInNamed("device-other", "Marta");
        host.signIn("device-1");

        // The userId extra chooses which profile the page loads.
        ARouter.getInstance().build("/user/UserCenterActivity").withString("userId", other.getUserId()).navigation(app);
        Intent[] open = {null};
        // The array hands the started intent out of the lambda while the queue is polled for up to
        // 5 seconds.
        assertTrue("the route opened nothing", TestHost.waitFor(() -> (open[0] = shadowOf(app).getNextStartedActivity()) != null, 5));
        UserCenterActivity page = Robolectric.buildActivity(UserCenterActivity.class, open[0]).setup().get();
        assertTrue("the profile did not show the user's name", TestHost.waitFor(() -> TestHost.find(page.getBinding().tvTitleName, "Marta") != null, 10));
        // The divider being visible and loadingBg hidden shows that the loaded content has
        // replaced the loading layer.
        assertTrue("the loading page stays over the profile", page.getBinding().viewDivider.isShown() && !page.getBinding().loadingBg.isShown());
        // Before any tap the button carries the follow string.
        assertEquals(page.getString(R.string.pop_follow), page.getBinding().followButton.getText().toString());

        TestHost.tap(page.getBinding().followButton);
        // The label changes to the following string once the follow call returns, so it is polled.
        assertTrue("the follow button did not change", TestHost.waitFor(() -> TestHost.find(page.getBinding().followButton, page.getString(R.string.pop_following)) != null, 10));
        // The id is matched against the JSON text of the following list, so this is a substring
        // check, not a field comparison.
        assertTrue(host.call("user/snackUser/follow/list", new JsonObject()).getAsJsonObject()
                .getAsJsonArray("followingList").toString().contains(other.getUserId()));

        // The toolbar's "more" opens the user's settings (MeSettingActivity), the user's name in its title bar.
        TestHost.tap(page.getBinding().toolbarImage);
        Intent more = TestHost.nextStarted(app, 5);
        assertEquals(MeSettingActivity.class.getName(), more.getComponent().getClassName());
        MeSettingActivity settings = Robolectric.buildActivity(MeSettingActivity.class, more).setup().get();
        // The title bar must show the profile owner's name, not the viewer's.
        assertTrue("the settings' title bar does not show the name", TestHost.waitFor(() -> TestHost.find(settings.findViewById(R.id.title_bar), "Marta") != null, 5));
        host.stop();
    }
}
