package com.talbetix.soulu.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.user.ui.me.CertificationActivity;
import com.talbetix.soulu.user.ui.me.ProfileEditActivity;

import start.TestHost;
import task.UserTaskCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A new user with an avatar: the profile edit fetches the new user's tasks, and the task sheet lists them, signing up
 *  and the avatar marked done; its action opens the next task's page, the certification. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskGuildFragmentTest {

    @Test
    public void listsTheTasksAndOpensTheNext() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        JsonObject avatar = new JsonObject();
        avatar.addProperty("headAvatar", "https://example.invalid/avatar.png");
        host.call("user/snackUser/modifyUserInfo", avatar);

        ARouter.getInstance().build("/user/ProfileEditActivity").navigation(app);
        ProfileEditActivity profile = Robolectric.buildActivity(ProfileEditActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        TestHost.waitFor(() -> UserTaskCenter.INSTANCE.getGuildTaskListLiveData().getValue());
        // The app's opener of the sheet (the home float's button, a web page's refresh) over the page on top.
        UserTaskCenter.INSTANCE.onClickGuild(profile.getSupportFragmentManager());
        TaskGuildFragment sheet = TestHost.waitFor(() -> (TaskGuildFragment) profile.getSupportFragmentManager().findFragmentByTag("task"));
        View root = sheet.requireDialog().getWindow().getDecorView();
        TestHost.waitFor(() -> TestHost.find(root, "Publish a post in the circle"));
        assertNotNull(TestHost.find(root, "Upload an avatar or photos"));
        assertEquals(R.drawable.ic_task_checked, shadowOf(sheet.getBinding().iconImage6.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_task_unchecked, shadowOf(sheet.getBinding().iconImage7.getDrawable()).getCreatedFromResId());

        assertEquals("Get certified", sheet.getBinding().btnAction.getText().toString());
        TestHost.tap(sheet.getBinding().btnAction);
        assertEquals(CertificationActivity.class.getName(), TestHost.nextStarted(app, 5).getComponent().getClassName());
        host.stop();
    }
}
