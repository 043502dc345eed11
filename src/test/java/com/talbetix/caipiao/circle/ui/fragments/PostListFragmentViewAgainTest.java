package com.talbetix.caipiao.circle.ui.fragments;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The circle's recommend list whose view is destroyed and made again (as when its tab is left and shown again): a
 * refresh then still loads the server's posts, which come after the banners (BannerObserver).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostListFragmentViewAgainTest {

    @Test
    public void refreshesAfterItsViewIsMadeAgain() throws Exception {
        TestHost host = new TestHost();
        host.start();
        host.signIn("device-1");
        TestHost.publishPost("Older post");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PostListFragment list = PostListFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ListView rows = list.listView.getOriList();
        assertTrue(TestHost.waitFor(() -> rows.getChildCount() == 2 && TestHost.find(rows.getChildAt(1), "Older post") != null, 10));

        activity.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        TestHost.publishPost("Newest post");
        list.listView.startRefresh();
        assertTrue(TestHost.waitFor(() -> rows.getChildCount() == 3 && TestHost.find(rows.getChildAt(1), "Newest post") != null, 10));
        host.stop();
    }
}
