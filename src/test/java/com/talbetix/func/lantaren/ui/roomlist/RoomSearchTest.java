/*
 * Seeds two rooms from two accounts, each signed in under its own user name, then opens the search
 * screen through RouterPathKt as a third account. It waits for the search fragment and its
 * families page, submits a keyword through the input's search action and checks the rooms page,
 * and after a tab tap it checks the users page. The rooms and users pages are found among
 * SearchFragment's child fragments, so each check reads only the page it targets.
 */
package com.talbetix.func.lantaren.ui.roomlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.emptystate.RouterPath;
import app.emptystate.RouterPathKt;
import com.google.gson.JsonObject;
import com.talbetix.func.family.search.FamilySearchFragment;
import com.talbetix.soulu.user.ui.search.SearchFragment;
import com.talbetix.soulu.user.ui.setting.UserLinkFragment;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The search screen, opened as the empty list's add-friend click opens it: its families page shows its empty page; a keyword submitted from its input shows the matching room in its rooms page and the matching user in its users page, and not another. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomSearchTest {

    @Test
    public void submittedKeywordShowsTheMatchingRoom() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // Each row holds the account's device, the room it creates and the name it signs in with;
        // only the first row's room and name contain the keyword used below.
        for (String[] owner : new String[][]{{"device-2", "Rosalind's lounge", "Rosalind Lounge"}, {"device-3", "Bertram's den", "Bertram"}}) {
            host.signInNamed(owner[0], owner[2]);
            JsonObject room = new JsonObject();
            room.addProperty("roomName", owner[1]);
            host.call("content/room/create", room);
        }
        // Device-1 owns neither room, so every match comes from the seeded accounts.
        host.signIn("device-1");

        RouterPathKt.openRouter(app, RouterPath.USER_SEARCH);
        Intent open = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", open);
        EmptyHolderActivity page = Robolectric.buildActivity(EmptyHolderActivity.class, open).setup().get();
        View screen = page.getWindow().getDecorView();
        // With a supplier, waitFor returns the input once the layout holds it; the search fragment
        // is found among the activity's fragments the same way.
        EditText input = TestHost.waitFor(() -> (EditText) screen.findViewById(com.talbetix.soulu.R.id.search_input));
        assertTrue("the search input does not show", input.isShown());
        SearchFragment search = (SearchFragment) TestHost.waitFor(() -> page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchFragment).findFirst().orElse(null));
        // Before a search the families page (the user is in none) shows its empty page, not its loading page.
        View families = TestHost.waitFor(() -> search.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FamilySearchFragment).findFirst().map(Fragment::getView).orElse(null));
        // A shown tv_tips is taken as the empty page; the wait fails if the page stays on loading.
        assertTrue("the families page stays on its loading page", TestHost.waitFor(() -> {
            View tips = families.findViewById(com.talbetix.soulu.R.id.tv_tips);
            return tips != null && tips.isShown();
        }, 5));
        input.setText("lounge");
        // Setting the text submits nothing by itself; the search runs from the editor action
        // IME_ACTION_SEARCH, as from the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue("the rooms page does not show the matching room",
                TestHost.waitFor(() -> TestHost.shows(screen, "Rosalind's lounge"), 10));
        // Bertram's den lacks the keyword, so it must not be found anywhere on the screen.
        assertFalse("the rooms page shows a room that does not match", TestHost.find(screen, "Bertram's den") != null);
        // The refresh layout's empty-content text must not appear among the rooms shown.
        assertFalse("the rooms page's refresh layout has no list", TestHost.find(screen, app.getString(com.talbetix.soulu.R.string.srl_content_empty)) != null);

        // The users tab shows the user whose name matches, and not another.
        TestHost.tap(screen, app.getString(com.talbetix.soulu.R.string.user_user));
        // Waits for a UserLinkFragment among the search fragment's children and takes its view as
        // the users page.
        View users = TestHost.waitFor(() -> search.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserLinkFragment).findFirst().map(Fragment::getView).orElse(null));
        // The tab tap must have moved the pager to its second page, index 1.
        assertEquals("the users tab does not show its page", 1, search.getPagerBinding().viewPager.getCurrentItem());
        assertTrue("the users page does not show the matching user",
                TestHost.waitFor(() -> TestHost.shows(users, "Rosalind Lounge"), 10));
        // Bertram, the other account's name, lacks the keyword and must not be listed.
        assertFalse("the users page shows a user that does not match", TestHost.find(users, "Bertram") != null);

        host.stop();
    }
}
