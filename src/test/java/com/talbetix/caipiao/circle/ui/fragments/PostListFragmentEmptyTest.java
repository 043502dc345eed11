package com.talbetix.caipiao.circle.ui.fragments;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The circle's recommend list with no posts on the server: it ends on the server's banners alone, with no error; the
 * banner row fills the list, so its empty hint does not show (CustomHintRefreshableListView.updateFooterViews).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostListFragmentEmptyTest {

    @Test
    public void noPostsShowsTheBannersAlone() throws Exception {
        TestHost host = new TestHost();
        host.start();
        host.signIn("device-1");

        ListView rows = PostListFragmentTest.showRecommend();
        assertTrue(TestHost.waitFor(() -> rows.getChildCount() == 1 && PostListFragmentTest.showsBanners(rows.getChildAt(0)), 10));
        assertNull("the list told of an error", ShadowToast.getLatestToast());
        host.stop();
    }
}
