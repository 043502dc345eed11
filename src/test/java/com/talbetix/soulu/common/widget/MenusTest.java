/*
 * Drives the guild home's search-type menu end to end. The leader signs in and the server is given
 * a guild named Starlight, so the guild home has a guild to show. The activity is routed and
 * built, and its first fragment is taken as the guild page. The test waits for the default type in
 * the search hint and taps the hint. It then finds the menu sheet in the page's child fragment
 * manager, checks two of the types and taps the third. Finally it checks that the sheet is removed
 * and that the hint now names the chosen type.
 */
package com.talbetix.soulu.common.widget;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.func.gonghui.ui.GuildMainActivity;
import com.talbetix.func.gonghui.ui.GuildMainFragment;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The guild home's search type opens the menu of its three types; the type chosen closes it and shows as the search's type. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MenusTest {

    @Test
    public void theGuildsSearchTypeMenuSetsTheType() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo leader = host.signIn("device-1");
        host.server.makeGuild(leader.getUserId(), "Starlight");
        ARouter.getInstance().build("/guild_func/GuildMainActivity").navigation(app);
        GuildMainActivity activity = Robolectric.buildActivity(GuildMainActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        // The guild page is assumed to be the activity's first fragment; the cast fails the test
        // if it is not.
        GuildMainFragment guild = (GuildMainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        View type = guild.getBinding().searchBinding.hintText;
        // Waiting for the default type, icome_diamond_statistics7, keeps the tap from landing on a
        // hint that has not been filled yet.
        TestHost.waitFor(() -> TestHost.find(type, activity.getString(R.string.icome_diamond_statistics7)));
        TestHost.tap(type);
        // The menu lives in the guild page's child fragment manager under the tag search_type, not
        // in the activity's.
        View menu = ((MenuFragment) guild.getChildFragmentManager().findFragmentByTag("search_type")).requireDialog().getWindow().getDecorView();
        assertTrue(TestHost.shows(menu, activity.getString(R.string.icome_diamond_statistics7)) && TestHost.shows(menu, activity.getString(R.string.Angency_date_search2)));
        TestHost.tap(menu, activity.getString(R.string.Angency_date_search1));
        // A null lookup means choosing a type dismissed the sheet, not only hid it.
        assertNull(guild.getChildFragmentManager().findFragmentByTag("search_type"));
        assertTrue(TestHost.shows(type, activity.getString(R.string.Angency_date_search1)));
        host.stop();
    }
}
