package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.session.UserInfoService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.login.act.LoginActivity;
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A session that the server ended (signed out elsewhere) ends in the app at its next request: the sign-in screen opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginInterceptorTest {

    @Test
    public void aSessionThatTheServerEndedOpensTheSignIn() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        host.call("user/snackUser/logout", new JsonObject());

        // A screen that loads from the server: the special offer.
        ARouter.getInstance().build("/wallet_func/SpecialOfferDialogActivity").withString("refer", "room").navigation(app);
        Robolectric.buildActivity(SpecialOfferDialogActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertEquals(LoginActivity.class.getName(), TestHost.nextStarted(app, 10).getComponent().getClassName());
        assertNull(UserInfoService.getToken());
        host.stop();
    }
}
