package com.talbetix.soulu.user.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;

import app.router.ServiceRouter;
import app.session.UserInfoService;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.login.act.LoginActivity;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Settings -> sign out -> confirm: the session ends here and on the server, and the log-in screen opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingFragmentSignOutTest {

    @Test
    public void signsOutFromTheSettings() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");

        ServiceRouter.INSTANCE.jumpFragment("/user/SettingFragment", null);
        ActivityController<EmptyHolderActivity> holder = Robolectric.buildActivity(EmptyHolderActivity.class, TestHost.nextStarted(app, 5)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment settings = (SettingFragment) holder.get().getSupportFragmentManager().getFragments().get(0);
        LinearLayout rows = settings.getBinding().firstItem;
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        assertEquals(LoginActivity.class.getName(), TestHost.nextStarted(app, 10).getComponent().getClassName());
        assertTrue("the settings stayed open", holder.get().isFinishing());
        assertNull(UserInfoService.getToken());
        assertNull(UserInfoService.getUserInfo());
        assertTrue("the server kept the session", TestHost.waitFor(() -> {
            try {
                host.call("user/visitor/num", new JsonObject());
                return false;
            } catch (AssertionError refused) {
                return refused.getMessage().contains("101000");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 10));
        host.stop();
    }
}
