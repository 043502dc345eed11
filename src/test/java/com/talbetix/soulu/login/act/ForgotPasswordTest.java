/*
 * Signs an account up and opens the e-mail password step. It taps the forgot link, types the code
 * sent for the reset and a new password, then taps Next. The app must open the main screen for the
 * same user, and the server must accept a log-in with the new password.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.image.PasswordEncryptor;
import app.session.UserInfoService;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.app.MainActivity;
import com.talbetix.ui_component.widget.PasswordEditText;
import com.talbetix.ui_component.widget.SmsInputView;


import start.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Forgotten password at the e-mail log-in's password step: a code to the address, a new password, signed in with it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForgotPasswordTest {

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
    public void resetsThePasswordWithTheCodeAndSignsIn() throws Exception {
        JsonObject user = EmailLoginTest.signUp(host, "bob@example.com", "secret123");
        PhoneLoginActivity page = EmailLoginTest.openPasswordStep(app, "bob@example.com");
        // The length of the host's printed output before the tap is passed to lastCode as its
        // start, so the code read is one printed after the reset was asked for, not the sign-up's
        // code.
        int from = host.printed.toString().length();
        LoginActivityTest.shown(page, R.id.label2).performClick();
        SmsInputView sms = LoginActivityTest.shown(page, R.id.sms);
        String code = TestHost.waitFor(() -> host.lastCode("bob@example.com", from));
        // The code is typed as key presses, one digit at a time, into the SMS view.
        LoginActivityTest.type(sms, code);
        PasswordEditText password = LoginActivityTest.shown(page, R.id.passwordEditText);
        password.mPasswordView.setText("newpass456");
        LoginActivityTest.shown(page, R.id.btn_next).performClick();

        Intent next = TestHost.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.get("userId").getAsString(), UserInfoService.getUserInfo().getUserId());
        JsonObject login = new JsonObject();
        login.addProperty("email", "bob@example.com");
        login.addProperty("password", PasswordEncryptor.encrypt("newpass456"));
        // A server log-in with the new password that returns the same id shows the reset changed
        // the account's password.
        assertEquals(user.get("userId").getAsString(), host.call("user/snackUser/login", login).getAsJsonObject().get("userId").getAsString());
    }
}
