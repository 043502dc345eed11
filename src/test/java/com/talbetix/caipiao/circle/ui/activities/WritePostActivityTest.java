/*
 * Checks that a text moment published from the write screen is kept by the server. The screen is
 * opened through the same router call the circle tab's publish button makes, and it is built from
 * the intent that call started. The test types the text and taps publish, then waits until the
 * screen finishes. It then reads the user's posts back from the server and expects exactly one,
 * carrying the typed text.
 */
package com.talbetix.caipiao.circle.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.network2.ApiProvider;
import circle.api.CircleApi;
import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.caipiao.circle.model.json.CirclePostsJson;
import com.talbetix.soulu.common.utils.RouterUtils;

import java.util.List;
import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The write screen, opened as the circle tab opens it: a text moment is published and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WritePostActivityTest {

    @Test
    public void publishesATextMomentThatTheServerKeeps() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        String me = host.signIn("device-1").getUserId();
        RouterUtils.goToSelectPublishMoment(1); // the circle tab's publish button
        // The router call does not start the activity itself under Robolectric; nextStarted
        // collects its intent, waiting up to 10 s.
        Intent intent = TestHost.nextStarted(app, 10);
        WritePostActivity write = Robolectric.buildActivity(WritePostActivity.class, intent).setup().get();

        TestHost.type(write.binding.contentEditText, "My first moment");
        TestHost.tap(write.binding.titleText); // publish
        // Finishing the screen marks the end of publishing; write::isFinishing is polled for up to
        // 10 s.
        assertTrue("the write screen did not close after publishing", TestHost.waitFor(write::isFinishing, 10));

        // The post is looked up by its author's id, so exactly one post means the publish was not
        // doubled or lost.
        CirclePostsJson mine = ApiProvider.createService(CircleApi.class).getUserPosts(Map.of("personId", me)).execute().body();
        List<Post> posts = mine.getPosts();
        assertEquals(1, posts.size());
        assertEquals("My first moment", posts.get(0).getText());
        host.stop();
    }
}
