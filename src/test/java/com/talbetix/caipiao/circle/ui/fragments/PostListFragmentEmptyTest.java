package com.talbetix.caipiao.circle.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The circle's recommend list with no posts on the server: the list ends on its empty hint, not on an error. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostListFragmentEmptyTest {

    @Test
    public void noPostsShowsTheEmptyHint() throws Exception {
        TestHost host = new TestHost();
        host.start();
        host.signIn("device-1");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PostListFragment list = PostListFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ListView rows = list.listView.getOriList();
        assertTrue(TestHost.waitFor(() -> rows.getFooterViewsCount() == 1, 10));
        assertEquals(0, list.adapter.getCount());
        assertEquals(list.listView.getEmptyView(), rows.getChildAt(0));
        host.stop();
    }
}
