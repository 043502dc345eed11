package com.talbetix.caipiao.circle.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.circle.util.Base642;
import app.network2.ApiProvider;
import circle.api.CircleApi;
import com.talbetix.caipiao.circle.ui.activities.PostDetailActivity;
import com.talbetix.soulu.R;

import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The circle's recommend list shows the posts the server holds; tapping one opens its detail by the app's link. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostListFragmentTest {

    @Test
    public void showsTheServersPostsAndOpensOne() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-2");
        CircleApi circle = ApiProvider.createService(CircleApi.class);
        circle.publishPost(Map.of("postType", "1", "text", new String(Base642.encode("Older post".getBytes())))).execute();
        int id = circle.publishPost(Map.of("postType", "1", "text", new String(Base642.encode("Newest post".getBytes())))).execute().body().getPostId();
        host.signIn("device-1");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PostListFragment list = PostListFragment.newInstance(0); // the circle tab's recommend page
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        assertTrue(TestHost.waitFor(() -> list.adapter.getCount() == 2, 10));
        ListView rows = list.listView.getOriList();
        assertTrue(TestHost.waitFor(() -> rows.getChildCount() == 2, 2));
        View first = rows.getChildAt(0);
        assertEquals("Newest post", ((TextView) first.findViewById(R.id.text_content)).getText().toString());
        assertEquals("Older post", ((TextView) rows.getChildAt(1).findViewById(R.id.text_content)).getText().toString());

        first.findViewById(R.id.text_content).performClick(); // OpenPostClickListener: soulu://circlePostDetail?postId=...
        Intent[] opened = new Intent[1];
        assertTrue(TestHost.waitFor(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null, 5));
        assertEquals(PostDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("" + id, opened[0].getStringExtra("postId"));
        assertTrue(opened[0].getBooleanExtra("scroll_top", false));
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, opened[0]).setup().get();
        assertTrue(TestHost.waitFor(() -> detail.currentPost != null, 10));
        assertEquals("Newest post", detail.postTextView.getText().toString());
        host.stop();
    }
}
