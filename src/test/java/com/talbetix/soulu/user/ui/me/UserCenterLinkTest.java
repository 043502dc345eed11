/*
 * Publishes a post whose HTML text mentions another user, then opens it in PostDetailActivity as a
 * third user. The test taps the mention's first character with raw touch events and checks that
 * UserCenterActivity opens for the mentioned user. Three sign-ins set this up in order: the
 * mentioned user, the poster who owns the post, and the viewer.
 */
package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.circle.util.Base642;
import app.network2.ApiProvider;
import circle.api.CircleApi;
import com.talbetix.caipiao.circle.ui.activities.PostDetailActivity;
import com.talbetix.caipiao.circle.ui.widget.LinkTextView;
import com.talbetix.soulu.common.data.UserInfo;

import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A circle user link (RichTextUtils' mention, soulu://circleUserCenter) tapped in a post opens that user's profile. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserCenterLinkTest {

    @Test
    public void circleUserLinkOpensTheProfile() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo other = host.signInNamed("device-other", "Marta");
        // A friend's post mentions Marta, as the comment box's @ writes a mention.
        host.signIn("device-2");
        String text = "<a href=\"soulu://circleUserCenter?userId=" + other.getUserId() + "\">@Marta</a> sings tonight";
        // The post goes through the app's own CircleApi client, signed in as the poster, with
        // postType 1 and the text Base642-encoded. The returned post id is what the detail page
        // needs.
        int id = ApiProvider.createService(CircleApi.class).publishPost(Map.of("postType", "1", "text", new String(Base642.encode(text.getBytes()))))
                .execute().body().getPostId();
        // The viewer signs in last, so the detail page is opened by neither the poster nor the
        // mentioned user.
        host.signIn("device-1");

        Intent intent = new Intent(app, PostDetailActivity.class).putExtra("postId", "" + id).putExtra("from", "my_circle");
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        LinkTextView post = detail.postTextView;
        // The anchor markup renders as plain text, so the check looks for the visible words.
        assertTrue("the post does not show the mention", TestHost.waitFor(() -> TestHost.find(post, "@Marta sings") != null, 10));
        // A tap on the mention, the first word.
        float x = post.getTotalPaddingLeft() + 1, y = post.getTotalPaddingTop() + 1;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share the same down time and point, with the UP 50 ms later, so the text
        // view sees them as one short tap.
        post.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        post.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent open = TestHost.nextStarted(app, 5);
        // The mention's link must route to the profile activity.
        assertEquals(UserCenterActivity.class.getName(), open.getComponent().getClassName());
        UserCenterActivity page = Robolectric.buildActivity(UserCenterActivity.class, open).setup().get();
        assertTrue("the profile did not show the user's name", TestHost.waitFor(() -> TestHost.find(page.getBinding().tvTitleName, "Marta") != null, 10));
        host.stop();
    }
}
