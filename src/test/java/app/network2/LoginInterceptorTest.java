package app.network2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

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

        // A screen that loads from the server: the special offer. The app's other requests may end the session first,
        // so the sign-in may be started before or after it.
        ARouter.getInstance().build("/wallet_func/SpecialOfferDialogActivity").withString("refer", "room").navigation(app);
        Intent next;
        do {
            next = TestHost.nextStarted(app, 10);
            if (next != null && SpecialOfferDialogActivity.class.getName().equals(next.getComponent().getClassName())) Robolectric.buildActivity(SpecialOfferDialogActivity.class, next).setup();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("the sign-in did not open", next);
        assertNull(UserInfoService.getToken());
        host.stop();
    }
}
