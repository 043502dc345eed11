/*
 * Opens the profile edit screen by its ARouter route and builds it from the intent the route
 * started. It then checks that the question list and the hobby chips lay out, follows the photos
 * section and the name section, and submits a new nickname. The server's copy of the user is read
 * back, so the check covers what the server stored as well as what the screen shows. The private
 * next helper is the single way intents are read here, so every opened screen is matched to the
 * tap that opened it.
 */
package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.user.ui.activity.PhotoEditActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Editing one's own profile: its question list lays out its rows, its hobbies end with one add chip; a new nickname typed goes to the server, which keeps
 *  it, and the profile shows it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileEditActivityTest {

    /**
     * Polls Robolectric's queue of started activities for up to 5 seconds and fails the test if
     * nothing starts. The one-element array carries the intent out of the lambda, which can only
     * capture effectively final locals.
     */
    private static Intent next(Application app) throws InterruptedException {
        Intent[] started = {null};
        assertTrue("nothing was opened", TestHost.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 5));
        return started[0];
    }

    @Test
    public void editsTheNickname() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo me = host.signIn("device-1");
        // The route starts the activity as the app would; the activity is then built from that
        // intent rather than constructed directly.
        ARouter.getInstance().build("/user/ProfileEditActivity").navigation(app);
        ProfileEditActivity profile = Robolectric.buildActivity(ProfileEditActivity.class, next(app)).setup().get();
        // The name is compared with the signed-in user's nickname, which arrives asynchronously.
        assertTrue("the profile does not show the name", TestHost.waitFor(() -> TestHost.find(profile.getBinding().tvName, me.getNickName()) != null, 10));
        // The question list lays out its rows: the add row at least.
        assertTrue("the question list laid out no row", TestHost.waitFor(() -> profile.getBinding().recyclerView3.findViewHolderForAdapterPosition(0) != null
                && profile.getBinding().recyclerView3.findViewHolderForAdapterPosition(0).itemView.isShown(), 10));

        // The hobbies end with one add chip.
        androidx.recyclerview.widget.RecyclerView hobbies = profile.getBinding().recyclerView1;
        // The chips are bound after the data loads, so the list is polled until its first child is
        // laid out and visible.
        assertTrue("the hobbies show no chip", TestHost.waitFor(() -> hobbies.getChildCount() > 0 && hobbies.getChildAt(0).isShown(), 10));
        int adds = 0;
        // Only children the RecyclerView has laid out are counted. A visible iv_add marks the add
        // chip, so a count of exactly one means no other chip shows the add icon.
        for (int i = 0; i < hobbies.getChildCount(); i++) if (hobbies.getChildAt(i).findViewById(com.talbetix.soulu.R.id.iv_add).isShown()) adds++;
        assertEquals("add chips", 1, adds);

        // The photos section opens the photo edit.
        TestHost.tap(profile.getBinding().container1);
        // The photo edit is only checked by component; it is not built.
        assertEquals(PhotoEditActivity.class.getName(), next(app).getComponent().getClassName());

        TestHost.tap(profile.getBinding().container2);
        // The name section opens NameEditActivity, which must start out showing the current
        // nickname.
        NameEditActivity edit = Robolectric.buildActivity(NameEditActivity.class, next(app)).setup().get();
        assertNotNull("the name page does not show the name", TestHost.find(edit.getBinding().nameEdit, me.getNickName()));
        TestHost.type(edit.getBinding().nameEdit, "Nova");
        TestHost.tap(edit.getBinding().submitButton);
        // The page finishing is the sign that the submit went through.
        assertTrue("the name page did not close", TestHost.waitFor(edit::isFinishing, 10));

        // Reads the user back from the server with an empty request body, so the assertion checks
        // the stored nickname rather than the screen.
        JsonObject mine = host.call("user/snackUser/getUserInfoById", new JsonObject()).getAsJsonObject();
        assertEquals("Nova", mine.get("nickName").getAsString());
        // The profile picks up the new name after the edit screen closes, so it is polled for up
        // to 5 seconds.
        assertTrue("the profile did not show the new name", TestHost.waitFor(() -> TestHost.find(profile.getBinding().tvName, "Nova") != null, 5));
        host.stop();
    }
}
