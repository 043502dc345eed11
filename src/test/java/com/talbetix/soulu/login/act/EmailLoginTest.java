/*
 * Each test gets a fresh host, started before and stopped after, and shares it through the host
 * field. signUp builds an account on the server by the e-mail code route: it asks for a code,
 * reads it back from the host, exchanges it for a code token, registers with the encrypted
 * password, and sets an avatar under the new token. openPasswordStep walks the app from the splash
 * through the log-in screen's e-mail way to the password step. The test logs in there and checks
 * that the app's stored session names the user the server knows.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.image.PasswordEncryptor;
import app.session.UserInfoService;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.app.MainActivity;
import com.talbetix.soulu.app.act.SplashActivity;
import com.talbetix.ui_component.widget.PasswordEditText;


import start.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Log-in by e-mail and password, from the log-in screen's e-mail way, with an account the server signed up by e-mail code. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EmailLoginTest {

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
    public void signsInWithTheAccountsPasswordAndOpensTheMainScreen() throws Exception {
        JsonObject user = signUp(host, "ann@example.com", "secret123");
        PhoneLoginActivity page = openPasswordStep(app, "ann@example.com");
        PasswordEditText password = LoginActivityTest.shown(page, R.id.password_input);
        password.mPasswordView.setText("secret123");
        LoginActivityTest.shown(page, R.id.login_button).performClick();

        Intent next = TestHost.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TestHost.waitFor(page::isFinishing, 5));
        assertEquals(user.get("userId").getAsString(), UserInfoService.getUserInfo().getUserId());
        // The app's own token is handed to the host, so the server call below is made as the
        // session the app stored.
        host.token = UserInfoService.getToken();
        assertEquals(user.get("userId").getAsString(), host.call("user/snackUser/getUserInfoById", new JsonObject()).getAsJsonObject().get("userId").getAsString());
    }

    /** An account made through the server's own sign-up by e-mail code, with a finished profile (an avatar). */
    static JsonObject signUp(TestHost host, String email, String password) throws Exception {
        JsonObject account = new JsonObject();
        account.addProperty("email", email);
        host.call("user/snackUser/checkUserAndSendVerifyCode", account);
        account.addProperty("code", host.lastCode(email, 0));
        // The code token returned by the check is added to the same object that register then
        // receives, along with the encrypted password.
        account.add("codeToken", host.call("user/snackUser/checkVerifyCode", account).getAsJsonObject().get("codeToken"));
        account.addProperty("password", PasswordEncryptor.encrypt(password));
        JsonObject user = host.call("user/snackUser/register", account).getAsJsonObject();
        // The new account's token is set only for the avatar change, which finishes the profile,
        // and is set back to null before returning, so the caller starts with no token on the
        // host.
        host.token = user.get("token").getAsString();
        JsonObject avatar = new JsonObject();
        avatar.addProperty("headAvatar", "https://" + host.host + "/files/avatar.png");
        host.call("user/snackUser/modifyUserInfo", avatar);
        host.token = null;
        return user;
    }

    /** The start as the app makes it, the log-in screen's e-mail way, the address: the password step. */
    static PhoneLoginActivity openPasswordStep(Application app, String email) throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestHost.waitFor(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        LoginActivityTest.panel(login.findViewById(R.id.ll_tabs), login.getString(R.string.Registr_optimization_5)).performClick();
        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling the main looper runs work posted while the phone screen was set up, before the
        // e-mail field is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) LoginActivityTest.shown(page, R.id.ed_email)).setText(email);
        LoginActivityTest.shown(page, R.id.btn_next).performClick();
        // Waiting for the password field makes the helper return only once Next has moved the
        // screen to the password step.
        LoginActivityTest.shown(page, R.id.password_input);
        return page;
    }
}
