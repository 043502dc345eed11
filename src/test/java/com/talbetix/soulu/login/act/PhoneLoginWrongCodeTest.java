/*
 * Opens the phone log-in, asks for a code for a new number, and types a code one more than the one
 * the host printed. The app must clear the SMS view, stay on the code step, start nothing and keep
 * no token. The server must still report the number as not registered.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.TextUtils;
import android.widget.EditText;

import app.session.UserInfoService;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.login.fragment.VerifyCodeFragment;
import com.talbetix.ui_component.widget.SmsInputView;


import start.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Log-in by phone: a code other than the one the server sent is refused, and no session comes of it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhoneLoginWrongCodeTest {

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
    public void aWrongCodeIsRefusedAndKeepsNoSession() throws Exception {
        PhoneLoginActivity phone = LoginActivityTest.openPhoneLogIn(app);
        ((EditText) LoginActivityTest.shown(phone, R.id.phone_input)).setText("5559876");
        LoginActivityTest.shown(phone, R.id.login_button).performClick();
        SmsInputView sms = LoginActivityTest.shown(phone, R.id.sms);
        String code = TestHost.waitFor(() -> host.lastCode(" 5559876", 0));
        // For a four-digit code, adding one and wrapping at 10000 always gives a different code
        // with four digits: 0412 becomes 0413, and 9999 becomes 0000.
        String wrong = String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
        LoginActivityTest.type(sms, wrong);

        // A still-shown SMS view with an empty current number is the sign that the code was
        // refused.
        assertTrue("the wrong code stays typed", TestHost.waitFor(() -> sms.isShown() && sms.getCurrentNumber().length() == 0, 10));
        assertTrue(phone.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VerifyCodeFragment);
        assertNull(phone.findViewById(R.id.passwordEditText));
        // With no started activity and, below, no token, nothing past the code step happened.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(UserInfoService.getToken()));
        JsonObject number = new JsonObject();
        number.addProperty("phone", "5559876");
        number.addProperty("countryPhoneCode", phone.getViewModel().getPrefix());
        // The same number is asked about with the screen's country prefix, and isExists false
        // means the wrong code made no account; the call also asks for a new code.
        assertFalse("the server made the account", host.call("user/snackUser/checkUserAndSendVerifyCode", number).getAsJsonObject().get("isExists").getAsBoolean());
    }
}
