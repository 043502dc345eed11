package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Editing one's own profile: its question list lays out its rows; a new nickname goes to the server, which keeps it,
 *  and the profile shows it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileEditActivityTest {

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
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "1");
        answer.addProperty("answer", "The sea");
        host.call("user/snackUser/personalSignature/modify", answer);
        ARouter.getInstance().build("/user/ProfileEditActivity").navigation(app);
        ProfileEditActivity profile = Robolectric.buildActivity(ProfileEditActivity.class, next(app)).setup().get();
        assertEquals(me.getNickName(), profile.getBinding().tvName.getText().toString());
        // The question list lays out its rows: first the user's answer.
        assertTrue("the question list laid out no row",
                TestHost.waitFor(() -> profile.getBinding().recyclerView3.findViewHolderForAdapterPosition(0) != null, 10));

        profile.getBinding().container2.performClick();
        NameEditActivity edit = Robolectric.buildActivity(NameEditActivity.class, next(app)).setup().get();
        assertEquals(me.getNickName(), edit.getBinding().nameEdit.getText().toString());
        edit.getBinding().nameEdit.setText("Nova");
        edit.getBinding().submitButton.performClick();
        assertTrue("the name page did not close", TestHost.waitFor(edit::isFinishing, 10));

        JsonObject mine = host.call("user/snackUser/getUserInfoById", new JsonObject()).getAsJsonObject();
        assertEquals("Nova", mine.get("nickName").getAsString());
        assertTrue("the profile did not show the new name", TestHost.waitFor(() -> "Nova".contentEquals(profile.getBinding().tvName.getText()), 5));
        host.stop();
    }
}
