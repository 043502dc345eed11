/*
 * Starts the app from the splash to the log-in screen. It then makes this device's account on the
 * server directly with the fast log-in call and gives it an avatar. Tapping the first icon in the
 * log-in screen's content row must open the main screen and finish the log-in. It must also leave
 * a stored session for that same user, which the server then recognises by its token.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.device.DeviceInfo;
import app.session.UserInfoService;
import com.google.gson.JsonObject;
import com.talbetix.soulu.app.MainActivity;
import com.talbetix.soulu.app.act.SplashActivity;
import com.talbetix.soulu.login.databinding.ActivityLoginNewBinding;

import start.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Fast log-in, the log-in screen's icon way: signs this device's account in and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FastLoginTest {

    private final TestHost host = new TestHost();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = host.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void signsThisDevicesAccountInAndOpensTheMainScreen() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestHost.waitFor(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        // The device's account, as an earlier fast log-in on this device made it, with a finished profile.
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", DeviceInfo.getDeviceId());
        // The device id is the one the app reads, so the account made here is the one the app's
        // own fast log-in reaches.
        JsonObject user = host.call("user/snackUser/fast/login", device).getAsJsonObject();
        // The returned token is set on the host so that the avatar change is made as this account.
        host.token = user.get("token").getAsString();
        JsonObject avatar = new JsonObject();
        avatar.addProperty("headAvatar", "https://" + host.host + "/files/me.png");
        host.call("user/snackUser/modifyUserInfo", avatar);

        // The server's log-in ways name no fold: the icon row shows at once.
        ActivityLoginNewBinding binding = login.getBinding();
        // The icon must be shown before it is clicked, because performClick also works on a view
        // that is not shown.
        assertTrue(binding.content.getChildAt(0).isShown());
        binding.content.getChildAt(0).performClick();

        Intent next = TestHost.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TestHost.waitFor(login::isFinishing, 5));
        assertEquals(user.get("userId").getAsString(), UserInfoService.getUserInfo().getUserId());
        // The app's token replaces the one set above, so the check is that the app's own session
        // is valid on the server.
        host.token = UserInfoService.getToken();
        assertEquals(user.get("userId").getAsString(), host.call("user/snackUser/getUserInfoById", new JsonObject()).getAsJsonObject().get("userId").getAsString());
    }
}
