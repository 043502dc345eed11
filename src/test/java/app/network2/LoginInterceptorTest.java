package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.session.UserInfoService;
import com.google.gson.JsonObject;
import com.talbetix.soulu.login.act.LoginActivity;
import com.talbetix.wallet.fragment.SpecialOfferDialogActivityTest;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        SpecialOfferDialogActivityTest.openOffer(app);
        assertEquals(LoginActivity.class.getName(), TestHost.nextStarted(app, 10).getComponent().getClassName());
        assertNull(UserInfoService.getToken());
        host.stop();
    }
}
