package com.talbetix.caipiao.circle.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.circle.util.Base642;
import app.network2.ApiProvider;
import circle.api.CircleApi;
import com.talbetix.caipiao.circle.model.Post;

import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A post's detail: the post comes from the server; a like and a comment reach the server and the counts show. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostDetailActivityTest {

    @Test
    public void showsThePostAndKeepsALikeAndAComment() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        CircleApi circle = ApiProvider.createService(CircleApi.class);
        int id = circle.publishPost(Map.of("postType", "1", "text", new String(Base642.encode("Sunny day".getBytes())))).execute().body().getPostId();
        Intent intent = new Intent(app, PostDetailActivity.class).putExtra("postId", "" + id).putExtra("from", "my_circle");
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        assertTrue(TestHost.waitFor(() -> detail.currentPost != null, 10));
        assertEquals("Sunny day", detail.postTextView.getText().toString());
        assertEquals("0", detail.likeCountView.getText().toString());

        detail.likeIcon.performClick();
        assertTrue(TestHost.waitFor(() -> !detail.isLikeRequesting, 10));
        detail.commentInput.setText("Lovely");
        detail.sendButton.performClick();
        assertTrue(TestHost.waitFor(() -> detail.adapter.getCount() == 1, 10));
        assertEquals("1", detail.likeCountView.getText().toString());
        assertEquals("1", detail.commentCountView.getText().toString());

        Post kept = circle.getPostDetail(Map.of("postId", "" + id)).execute().body().getPost();
        assertEquals(1, kept.getLikeCount());
        assertEquals("Lovely", kept.getComments().get(0).getText());
        host.stop();
    }
}
