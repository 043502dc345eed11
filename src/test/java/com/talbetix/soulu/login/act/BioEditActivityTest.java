/*
 * Runs sign-up's bio step for a signed-in user. It types a bio, saves it and checks two outcomes:
 * the next started activity is the register-end screen, and the server's profile holds the same
 * text.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The sign-up's bio step (opened by the signature step, SignEditActivity, with edit_mode false): the bio reaches the server, then the register-end screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BioEditActivityTest {

    @Test
    public void savesTheBioAndGoesOnToTheEnd() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");

        // An edit_mode of false selects the sign-up path, whose save goes on to the register-end
        // screen rather than just closing.
        Intent intent = new Intent(app, BioEditActivity.class).putExtra("edit_mode", false);
        BioEditActivity page = Robolectric.buildActivity(BioEditActivity.class, intent).setup().get();
        assertTrue(page.getBinding().userSign.isShown() && page.getBinding().btSave.isShown());
        page.getBinding().userSign.setText("Jazz on Sundays");
        page.getBinding().btSave.performClick();

        // The next started intent may be null if saving starts nothing in time, hence the not-null
        // check before its component is read.
        Intent next = TestHost.nextStarted(app, 10);
        assertNotNull("the bio step went nowhere", next);
        assertEquals(RegisterEndActivity.class.getName(), next.getComponent().getClassName());
        JsonObject me = host.call("user/snackUser/getUserInfoById", new JsonObject()).getAsJsonObject();
        // The bio is read back from the server's own profile, so the check fails if only the
        // screen kept the text.
        assertEquals("Jazz on Sundays", me.get("bio").getAsString());
        host.stop();
    }
}
