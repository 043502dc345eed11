/*
 * Signs an account up through the test host, stores it as the app's session, and then drives the
 * change-password screen: the old and new passwords go into fields found by their hints, submit is
 * tapped, and the screen must finish. A server log-in with the new password must then return the
 * same user id, which shows the change reached the account.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.image.JsonUtils;
import app.image.PasswordEncryptor;
import app.session.UserInfoService;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.ui_component.widget.PasswordEditText;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The change-password screen: the password typed in the field hinted as the current one and the one typed in the new one's field change the account's password. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangePasswordActivityTest {

    @Test
    public void changesThePasswordAsTyped() throws Exception {
        TestHost host = new TestHost();
        host.start();
        JsonObject user = EmailLoginTest.signUp(host, "ann@example.com", "secret123");
        // The token and the profile are stored before the screen is built, so the screen starts
        // with a signed-in session; the profile is the sign-up reply mapped onto UserInfo by Gson.
        UserInfoService.saveToken(user.get("token").getAsString(), "", "");
        UserInfoService.updateUserInfo(JsonUtils.getGson().fromJson(user, UserInfo.class), 0);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        TestHost.type(field(screen, R.string.login_currnet_password).mPasswordView, "secret123");
        TestHost.type(field(screen, R.string.login_new_password).mPasswordView, "newpass456");
        TestHost.tap(screen.getBinding().submitButton);
        assertTrue("the password was not changed", TestHost.waitFor(screen::isFinishing, 10));
        JsonObject login = new JsonObject();
        login.addProperty("email", "ann@example.com");
        // The new password is encrypted with the same encryptor the sign-up used, so the server
        // compares it as it would a password sent by the app.
        login.addProperty("password", PasswordEncryptor.encrypt("newpass456"));
        assertEquals(user.get("userId").getAsString(), host.call("user/snackUser/login", login).getAsJsonObject().get("userId").getAsString());
        host.stop();
    }

    /** The screen's password field whose hint is the string hint. */
    private static PasswordEditText field(ChangePasswordActivity screen, int hint) {
        // The new field is checked first and the first hint match wins; String.valueOf turns a
        // missing hint into "null", so such a field just fails to match, and no match at all ends
        // in an AssertionError naming the hint.
        for (PasswordEditText field : new PasswordEditText[] {screen.getBinding().newPasswordInput, screen.getBinding().oldPasswordInput}) {
            if (screen.getString(hint).equals(String.valueOf(field.mPasswordView.getHint()))) return field;
        }
        throw new AssertionError("no field hinted " + screen.getString(hint));
    }
}
