/*
 * Holds the phone sign-up test and helpers that the other log-in tests share. openPhoneLogIn runs
 * the splash, builds the log-in screen from the intent the splash started, and taps the phone way.
 * The test types a number, reads the code the host printed, and types that code and a password. It
 * then checks that the avatar step starts and that the stored session matches the server's
 * profile.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.session.UserInfoService;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.app.act.SplashActivity;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.ui_component.widget.PasswordEditText;
import com.talbetix.ui_component.widget.SmsInputView;


import start.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Log-in: the splash hands on to the log-in screen with the server's log-in ways; the phone way signs a new account up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginActivityTest {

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
    public void signsUpByPhoneWithTheCodeTheServerSent() throws Exception {
        PhoneLoginActivity phone = openPhoneLogIn(app);
        ((EditText) shown(phone, R.id.phone_input)).setText("5551234");
        shown(phone, R.id.login_button).performClick();
        SmsInputView sms = shown(phone, R.id.sms);
        String code = TestHost.waitFor(() -> host.lastCode(" 5551234", 0));
        type(sms, code);
        PasswordEditText password = shown(phone, R.id.passwordEditText);
        password.mPasswordView.setText("secret123");
        shown(phone, R.id.btn_next).performClick();

        Intent next = TestHost.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(AvatarUpload2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(phone.isFinishing());
        // A non-empty token is checked first, because the server call below is made with it.
        assertFalse(TextUtils.isEmpty(UserInfoService.getToken()));
        host.token = UserInfoService.getToken();
        JsonObject me = host.call("user/snackUser/getUserInfoById", new JsonObject()).getAsJsonObject();
        UserInfo kept = UserInfoService.getUserInfo();
        assertEquals(me.get("userId").getAsString(), kept.getUserId());
        // Both the id and the nickname of the stored UserInfo must match the server's reply, so
        // the session holds the server's profile and not only a token.
        assertEquals(me.get("nickName").getAsString(), kept.getNickName());
    }

    /** The start as the app makes it, then the log-in screen's phone button (one of the ways the server gave). */
    static PhoneLoginActivity openPhoneLogIn(Application app) throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestHost.waitFor(() -> shadowOf(app).getNextStartedActivity())).setup().get();
        ViewGroup tabs = login.findViewById(R.id.ll_tabs);
        // The e-mail way must be listed as well, so a missing e-mail tab fails here with its own
        // message before the phone tab is used.
        assertNotNull("no e-mail log-in", panel(tabs, login.getString(R.string.Registr_optimization_5)));
        panel(tabs, login.getString(R.string.phone)).performClick();
        // The intent the phone tap started is built by hand, because Robolectric records started
        // activities but does not create them.
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling runs the phone screen's posted work, so its first fields exist when callers look
        // for them.
        shadowOf(Looper.getMainLooper()).idle();
        return phone;
    }

    static View panel(ViewGroup tabs, String title) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Only shown children count; each child's R.id.title text is compared with the title
            // using contentEquals.
            if (tabs.getChildAt(i).isShown() && title.contentEquals(((TextView) tabs.getChildAt(i).findViewById(R.id.title)).getText())) return tabs.getChildAt(i);
        }
        // The result is null when no shown tab has that title, and openPhoneLogIn's assertNotNull
        // relies on that.
        return null;
    }

    /** The view of id on page once it shows (within 10 s), or fails. */
    static <T extends View> T shown(Activity page, int id) throws Exception {
        return TestHost.waitFor(() -> {
            T view = page.findViewById(id);
            return view != null && view.isShown() ? view : null;
        });
    }

    static void type(SmsInputView sms, String digits) {
        for (char c : digits.toCharArray()) {
            // Digit key codes are consecutive, so '7' gives KEYCODE_0 + 7, which is KEYCODE_7;
            // only digits map onto the number keys.
            int key = KeyEvent.KEYCODE_0 + c - '0';
            sms.onKeyUp(key, new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }
}
