/*
 * Checks that the write screen refuses a moment one character over its limit. The screen is opened
 * through the same router call the circle tab's publish button makes. The test types MAX_TEXT + 1
 * characters and taps publish, then runs the main looper's pending work. It then checks the limit
 * toast, that the loading dialog is closed and the screen is still open, and that the server holds
 * no post for this user.
 */
package com.talbetix.caipiao.circle.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.network2.ApiProvider;
import circle.api.CircleApi;
import com.talbetix.caipiao.circle.model.json.CirclePostsJson;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.utils.RouterUtils;

import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The write screen, opened as the circle tab opens it: a moment over 200 characters is refused with the limit's toast; the screen stays and the server gets no post. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WritePostActivityLimitTest {

    @Test
    public void aMomentOverTwoHundredCharactersIsNotSent() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        String me = host.signIn("device-1").getUserId();
        RouterUtils.goToSelectPublishMoment(1); // the circle tab's publish button
        // nextStarted waits up to 10 s for the intent that the router call started.
        WritePostActivity write = Robolectric.buildActivity(WritePostActivity.class, TestHost.nextStarted(app, 10)).setup().get();

        // One character past WritePostActivity.MAX_TEXT is the smallest length the screen must
        // refuse.
        TestHost.type(write.binding.contentEditText, "a".repeat(WritePostActivity.MAX_TEXT + 1));
        TestHost.tap(write.binding.titleText); // publish
        // idle() runs the tasks already queued on the main looper, so the toast has been posted
        // before it is read; no timed wait is used.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast must match the moment_toast2 string resource exactly.
        assertEquals(app.getString(R.string.moment_toast2), TestHost.latestToast());
        assertFalse(write.loadingDialog.isShowing());
        assertFalse(write.isFinishing());
        // The user's posts are queried by personId; a count of 0 shows that nothing reached the
        // server.
        CirclePostsJson mine = ApiProvider.createService(CircleApi.class).getUserPosts(Map.of("personId", me)).execute().body();
        assertEquals(0, mine.getPosts().size());
        host.stop();
    }
}
