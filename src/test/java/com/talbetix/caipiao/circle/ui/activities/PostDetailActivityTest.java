/*
 * Checks that another user's post, opened through the app's link, shows and records a like and a
 * comment. Device-2 publishes the post and device-1 opens it. The test waits for the text to
 * appear and the loading dialog to close, checks a like count of 0, then taps like, types a
 * comment and sends it. It waits for the list and both counts to update, then reads the post back
 * from the server to confirm the like and the comment were stored.
 */
package com.talbetix.caipiao.circle.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.circle.util.CircleUtils;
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

/** Another user's post, opened by the app's link: the post from the server shows; a like and a comment tapped on it reach the server and the counts show. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostDetailActivityTest {

    @Test
    public void showsThePostAndKeepsALikeAndAComment() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-2");
        // Publishing as device-2 and then viewing as device-1 makes this another user's post.
        int id = TestHost.publishPost("Sunny day");
        host.signIn("device-1");
        CircleUtils.openCustomUrl("soulu://circlePostDetail?postId=" + id + "&showBoardInfo=false&from=recommend");
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        View screen = detail.getWindow().getDecorView();
        // Both conditions must hold together: the post text is on screen and the loading dialog is
        // closed, so the counts read next come from the loaded post.
        assertTrue(TestHost.waitFor(() -> TestHost.find(screen, "Sunny day") != null && !detail.loadingDialog.isShowing(), 10));
        assertTrue(detail.likeCountView.isShown() && "0".contentEquals(detail.likeCountView.getText()));

        // The like, the typed comment and the send run in this order before a single wait covers
        // all of their results.
        TestHost.tap(detail.likeIcon);
        TestHost.type(detail.commentInput, "Lovely");
        TestHost.tap(detail.sendButton);
        // All four must hold at once within 10 s: the comment appears in the list, the dialog is
        // closed, and both the like count and the comment count read "1".
        assertTrue(TestHost.waitFor(() -> TestHost.find(detail.listView, "Lovely") != null && !detail.loadingDialog.isShowing()
                && "1".contentEquals(detail.likeCountView.getText()) && "1".contentEquals(detail.commentCountView.getText()), 10));

        // Reading the post back from the server shows that the like and the comment were kept, not
        // only shown; the comment is at index 0 because it is the only one.
        Post kept = ApiProvider.createService(CircleApi.class).getPostDetail(Map.of("postId", "" + id)).execute().body().getPost();
        assertEquals(1, kept.getLikeCount());
        assertEquals("Lovely", kept.getComments().get(0).getText());
        host.stop();
    }
}
