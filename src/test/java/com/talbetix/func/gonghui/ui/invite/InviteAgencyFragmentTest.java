/*
 * Opens the guild invite fragment through BaseEmptyActivity as a guild leader, then types a second
 * account's view ID into the search field. The host must show for a typed ID and vanish once the
 * field is emptied. The last steps type the ID and clear it at once, so the search answer arrives
 * after the clear. That late answer must not bring the host back.
 */
package com.talbetix.func.gonghui.ui.invite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.common.base.BaseEmptyActivity;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The guild's invite page (as the guild menu opens it): a search by ID shows the host found, and nothing once the field is cleared. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InviteAgencyFragmentTest {

    @Test
    public void showsTheHostFoundAndNothingOnceTheFieldIsCleared() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo leader = host.signIn("device-1");
        // The invite page takes the guild's id as an extra, so the guild is made on the server
        // before routing.
        String guild = host.server.makeGuild(leader.getUserId(), "Starlight");
        UserInfo rosa = host.signInNamed("device-2", "Rosa");
        host.signIn("device-1");
        // routerStr names the fragment that BaseEmptyActivity hosts, and guildId is passed through
        // to it.
        ARouter.getInstance().build("/common/BaseEmptyActivity").withString("routerStr", "/gonghui/InviteAgencyFragment").withString("guildId", guild).navigation(app);
        Activity activity = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        android.view.View root = activity.getWindow().getDecorView();
        // This overload of waitFor polls until the lookup returns a non-null view and hands it
        // back.
        EditText input = TestHost.waitFor(() -> activity.<EditText>findViewById(com.talbetix.soulu.R.id.et_name));
        TestHost.type(input, rosa.getUserViewId());
        assertTrue("the search by ID does not show the host", TestHost.waitFor(() -> TestHost.shows(root, "Rosa"), 10));
        // Typing an empty string clears the field, which must clear the results rather than keep
        // the last ones.
        TestHost.type(input, "");
        assertTrue("the cleared field still shows the host", TestHost.waitFor(() -> !TestHost.shows(root, "Rosa"), 10));
        // The field is cleared while the search of the ID typed just before is on its way.
        TestHost.type(input, rosa.getUserViewId());
        // No wait separates the two edits, so the search started by the first edit is still
        // pending when the field is cleared.
        TestHost.type(input, "");
        // The limit is shorter here because success means the condition never holds. waitFor then
        // returns false once its limit passes.
        assertFalse("the answer to the search before the field was cleared shows", TestHost.waitFor(() -> TestHost.shows(root, "Rosa"), 3));
        host.stop();
    }
}
