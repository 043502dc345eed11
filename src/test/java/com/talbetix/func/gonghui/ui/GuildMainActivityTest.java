package com.talbetix.func.gonghui.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.func.gonghui.databinding.FragmentGuildMainBinding;
import com.talbetix.soulu.common.base.BaseEmptyActivity;
import com.talbetix.soulu.common.data.UserInfo;


import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The guild home (route /guild_func/GuildMainActivity) lists the hosts the server holds in the leader's guild; a search by ID asks it for one.
 *  Before, the leader's applications list (as the guild menu opens it) shows its title bar and the applicants, whom the leader agrees to there. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GuildMainActivityTest {

    @Test
    public void listsTheGuildsHostsAndSearchesOneById() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo leader = host.signIn("device-1");
        String guild = host.server.makeGuild(leader.getUserId(), "Starlight");
        UserInfo rosa = apply(host, "device-2", "Rosa", guild);
        apply(host, "device-3", "Milo", guild);
        host.signIn("device-1");
        // The guild menu's applications item opens the list as below: under its title, the first applicant.
        ARouter.getInstance().build("/common/BaseEmptyActivity").withString("routerStr", "/gonghui/GuildApplyListFragment").navigation(app);
        android.view.View applies = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 5)).setup().get().getWindow().getDecorView();
        assertTrue("the applications do not show under their title", TestHost.waitFor(() -> TestHost.shows(applies, "Angency master apply4") && TestHost.shows(applies, "Rosa"), 10));
        assertTrue("the second applicant's row is not laid out (a row as tall as the list)", TestHost.shows(applies, "Milo"));
        // The leader agrees to each application on its row.
        for (String name : new String[]{"Rosa", "Milo"}) {
            TestHost.tap(agree(applies, name));
            assertTrue("the agreed application stays open", TestHost.waitFor(() -> !agree(applies, name).isEnabled() && !TestHost.loadingOver(applies), 10));
        }

        ARouter.getInstance().build("/guild_func/GuildMainActivity").navigation(app);
        Intent intent = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", intent);
        Activity activity = Robolectric.buildActivity(GuildMainActivity.class, intent).setup().get();
        android.view.View root = activity.getWindow().getDecorView();
        assertTrue("the guild's hosts do not show", TestHost.waitFor(() -> TestHost.shows(root, "Rosa") && TestHost.shows(root, "Milo"), 10));

        FragmentGuildMainBinding binding = ((GuildMainFragment) ((GuildMainActivity) activity).getSupportFragmentManager().getFragments().get(0)).getBinding();
        TestHost.tap(binding.searchBinding.backImage);
        assertTrue("the search input does not show", binding.searchBinding.searchInput.isShown());
        binding.searchBinding.searchInput.setText(rosa.getUserViewId());
        TestHost.tap(binding.searchBinding.titleText);
        assertTrue("the search by ID does not show the one host", TestHost.waitFor(() -> TestHost.find(root, "Milo") == null && TestHost.shows(root, "Rosa"), 10));
        // The title's sort menu: the second field becomes the title.
        TestHost.tap(binding.titleText);
        android.widget.PopupWindow sort = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue("the sort menu does not show", sort != null && sort.isShowing());
        TestHost.tap(sort.getContentView().findViewById(com.talbetix.soulu.R.id.tv_2));
        assertEquals(activity.getString(com.talbetix.soulu.R.string.efficient_text_2), binding.titleText.getText().toString());
        host.stop();
    }

    /** The agree button on the application row of the applicant named name. */
    private static android.view.View agree(android.view.View list, String name) {
        android.view.View row = TestHost.find(list, name);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        return row.findViewById(com.talbetix.soulu.R.id.btn_agree);
    }

    /** Signs the device in under the name given and applies to join the guild. */
    private static UserInfo apply(TestHost host, String device, String name, String guild) throws Exception {
        UserInfo user = host.signInNamed(device, name);
        JsonObject join = new JsonObject();
        join.addProperty("guildId", guild);
        host.call("user/guild/toJoin", join);
        return user;
    }
}
