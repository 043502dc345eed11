/*
 * Checks that a user found by the circle's user search can be followed from the results list.
 * Device-1 signs in under a display name and device-2 searches for part of it. The test types the
 * query and presses Enter, then waits until the name shows with no dialog open. It climbs from the
 * name's view to the row that holds a follow button and taps it. It then polls the server's follow
 * list until the found user's id appears.
 */
package com.talbetix.caipiao.circle.ui.activities;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The circle's user search: a found user's row offers the follow button, and tapping it follows them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchUserActivityFollowTest {

    @Test
    public void followsAFoundUserFromTheList() throws Exception {
        TestHost host = new TestHost();
        host.start();
        // The returned UserInfo supplies the id that is later looked for in the follow list;
        // device-2, signed in next, does the searching.
        UserInfo found = host.signInNamed("device-1", "Annabel");
        host.signIn("device-2");
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        search.searchText.requestFocus(); // the tap on the search box
        TestHost.type(search.searchText, "annab");
        // The search runs on the Enter key's ACTION_UP.
        search.searchText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // A one-element array lets the lambda below store the view it finds, since a lambda can
        // only capture effectively final locals.
        View[] name = {null};
        // The name alone is not enough; the wait also requires that no shown dialog is still
        // showing, so the list has finished loading.
        assertTrue("the search did not show the found user", TestHost.waitFor(() -> (name[0] = TestHost.find(search.getWindow().getDecorView(), "Annabel")) != null
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing), 10));

        // The loop walks up the parents from the name's view until it reaches an ancestor that
        // contains tv_follow, which is taken as that user's row.
        View row = name[0];
        while (row.findViewById(R.id.tv_follow) == null) row = (View) row.getParent();
        View follow = row.findViewById(R.id.tv_follow);
        assertTrue("the found user's row shows no follow button", follow.isShown());
        TestHost.tap(follow);
        // The follow list is read from the server, so this passes only once the follow has been
        // stored there.
        assertTrue("the follow did not reach the server", TestHost.waitFor(() -> {
            try {
                return host.call("user/snackUser/follow/list", new JsonObject()).getAsJsonObject()
                        .getAsJsonArray("followingList").toString().contains(found.getUserId());
            } catch (Exception e) {
                // host.call throws checked exceptions, which a lambda cannot pass on, so any
                // exception fails the test at once instead of being retried.
                throw new AssertionError(e);
            }
        }, 10));
        host.stop();
    }
}
