package com.talbetix.caipiao.circle.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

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
        assertEquals(View.VISIBLE, search.customTitleView.findViewById(R.id.search_bar_title).getVisibility());

        search.searchText.requestFocus();
        search.searchText.setText("annab");
        search.searchText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(TestHost.waitFor(() -> search.searchResultFragment.adapter.getCount() == 1, 10));
        assertEquals("Annabel", search.searchResultFragment.adapter.getItem(0).getNickName());
        host.stop();
    }
}
