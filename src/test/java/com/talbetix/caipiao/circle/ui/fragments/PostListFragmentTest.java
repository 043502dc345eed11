/*
 * Drives the circle's recommend page against the TestHost server, end to end. A second account
 * publishes two posts, and the first account then opens the list. The list must settle on three
 * rows: the banner row first, then the posts with the newest first. A click on the newest post's
 * row must start PostDetailActivity with that post's id and a scroll_top flag. That activity is
 * then built from the started intent and must show the post once its loading dialog has closed.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.talbetix.caipiao.circle.ui.activities.PostDetailActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.BannerView;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The circle's recommend list shows the server's banners above the posts the server holds; tapping one opens its detail by the app's link. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostListFragmentTest {

    @Test
    public void showsTheBannersAndTheServersPostsAndOpensOne() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // Posts come from device-2 while the list is read as device-1. Publishing "Older post"
        // first makes "Newest post" the later one, whose returned id the detail intent must carry.
        host.signIn("device-2");
        TestHost.publishPost("Older post");
        int id = TestHost.publishPost("Newest post");
        host.signIn("device-1");

        ListView rows = showRecommend();
        // Three rows means one banner row plus the two posts. The banner check on row 0 also waits
        // for the banner data to arrive, not only for the row to exist.
        assertTrue(TestHost.waitFor(() -> rows.getChildCount() == 3 && showsBanners(rows.getChildAt(0)), 10));
        View newest = TestHost.find(rows.getChildAt(1), "Newest post");
        assertTrue(newest != null && TestHost.find(rows.getChildAt(2), "Older post") != null);
        // A post row contains a banner_view as well, so this checks that it is hidden there.
        assertFalse("a post's row shows the banners", rows.getChildAt(1).findViewById(R.id.banner_view).isShown());

        newest.performClick(); // OpenPostClickListener: soulu://circlePostDetail?postId=...
        Intent opened = TestHost.nextStarted(app, 5);
        assertEquals(PostDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The extra is a string, so the int id is compared as its decimal text, for example 7
        // becomes "7".
        assertEquals("" + id, opened.getStringExtra("postId"));
        assertTrue(opened.getBooleanExtra("scroll_top", false));
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, opened).setup().get();
        // Matching the title alone could pass while the detail is still loading, so the dialog
        // must also have closed.
        assertTrue(TestHost.waitFor(() -> TestHost.find(detail.getWindow().getDecorView(), "Newest post") != null && !detail.loadingDialog.isShowing(), 10));
        host.stop();
    }

    /** The circle tab's recommend page (PostListFragment page 0), hosted in a plain activity; gives its list's rows. */
    static ListView showRecommend() {
        // commitNow adds the fragment synchronously, so its view and listView exist before the
        // rows are read.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PostListFragment list = PostListFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return list.listView.getOriList();
    }

    /** Whether row is the banner row: it shows the server's two banners (stubs/apiserver Endpoints.BANNERS) and no post. */
    static boolean showsBanners(View row) {
        BannerView banners = row.findViewById(R.id.banner_view);
        // The nickname check separates the banner row from a post row, since both carry the banner
        // view.
        return banners.isShown() && banners.getBinding().bannerPager.getData().size() == 2 && !row.findViewById(R.id.user_nickname).isShown();
    }
}
