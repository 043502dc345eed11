/*
 * Signs a device account in and opens the hobby step in sign-up mode. It waits for the server's
 * hobbies, taps two of them, then taps the counting button. The next screen must be the tag step,
 * and the server feed must list exactly the two hobbies tapped, in order.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The sign-up's hobby step (opened by GoodJobActivity with edit_mode false): the server's hobbies show, the ones tapped are kept on the profile, then the tag step. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HobbyActivityTest {

    @Test
    public void keepsTheHobbiesChosenAndGoesOnToTheTags() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");

        Intent intent = new Intent(app, HobbyActivity.class).putExtra("edit_mode", false).putExtra("from", "register");
        HobbyActivity page = Robolectric.buildActivity(HobbyActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        // waitFor keeps looking until find returns the Pop view, which shows that the hobby list
        // has arrived.
        View pop = TestHost.waitFor(() -> TestHost.find(root, "Pop"));
        assertTrue("the hobbies do not show", pop.isShown());
        ((View) pop.getParent()).performClick();
        ((View) TestHost.find(root, "Swimming").getParent()).performClick();
        assertTrue(page.getBinding().secondButton.isShown());
        // Two hobbies have been tapped, so the button must read 2/5.
        assertEquals("2/5", page.getBinding().secondButton.getText().toString());
        page.getBinding().secondButton.performClick();

        Intent next = TestHost.nextStarted(app, 10);
        assertNotNull("the hobby step went nowhere", next);
        assertEquals(BaseTagActivity.class.getName(), next.getComponent().getClassName());
        StringBuilder hobbies = new StringBuilder();
        for (JsonElement feed : host.call("user/snackUser/userInfo/feed", new JsonObject()).getAsJsonArray()) {
            JsonArray tags = feed.getAsJsonObject().getAsJsonArray("hobbies");
            if (tags != null) tags.forEach(t -> hobbies.append(t.getAsJsonObject().get("name").getAsString()).append(' '));
        }
        // Every feed entry is read, and an entry with no hobbies array adds nothing. Each name is
        // followed by a space, so Pop then Swimming gives "Pop Swimming ".
        assertEquals("Pop Swimming ", hobbies.toString());
        host.stop();
    }
}
