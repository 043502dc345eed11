package com.talbetix.caipiao.circle.ui.activities;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The circle's user search: its search box sits in the screen's custom title bar, and Enter finds a user by name. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchUserActivityTest {

    @Test
    public void findsAUserByNameFromTheTitleBar() throws Exception {
        TestHost host = new TestHost();
        host.start();
        host.signInNamed("device-1", "Annabel");
        host.signIn("device-2");
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        assertTrue("the title bar's search box does not show", search.customTitleView.findViewById(R.id.search_bar_title).isShown());

        search.searchText.requestFocus(); // the tap on the search box
        TestHost.type(search.searchText, "annab");
        search.searchText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The found user shows in the list, no longer under the search's loading dialog.
        assertTrue("the search did not show the found user", TestHost.waitFor(() -> TestHost.find(search.getWindow().getDecorView(), "Annabel") != null
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing), 10));
        host.stop();
    }
}
