/*
 * Signs a device account in, gives it an avatar and signs in again, then opens the hobby step as
 * the register route does. Tapping the Pop text and then the Next button must start the main
 * screen and finish this step.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.talbetix.soulu.app.MainActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The phone sign-up's last step (opened by LoginNavigator after the avatar step, from register): a hobby picked, Next goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Hobby2ActivityTest {

    @Test
    public void nextGoesOnToTheMainScreen() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        JsonObject avatar = new JsonObject();
        avatar.addProperty("headAvatar", "https://" + host.host + "/files/me.png");
        host.call("user/snackUser/modifyUserInfo", avatar);
        host.signIn("device-1"); // the profile as the avatar step left it

        // The extras match the sign-up route named in the class comment: from is register and
        // edit_mode is off.
        Intent intent = new Intent(app, Hobby2Activity.class).putExtra("from", "register").putExtra("edit_mode", false);
        Hobby2Activity page = Robolectric.buildActivity(Hobby2Activity.class, intent).setup().get();
        // The view to tap is found by its text, Pop, anywhere under the window's decor view.
        TestHost.tap(page.getWindow().getDecorView(), "Pop");
        TestHost.tap(page.getBinding().hobbyButton2);

        // A null result means nothing started within the wait, which is why assertNotNull comes
        // before the class check.
        Intent next = TestHost.nextStarted(app, 10);
        assertNotNull("the hobby step went nowhere", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
        host.stop();
    }
}
