/*
 * Checks that a comment row the list reuses for another comment translates the comment it now
 * shows. Another user publishes a post and adds two comments through the API. The viewer opens the
 * post through the app's link, waits for both comments to load, and asks the adapter for the
 * second row while handing it the first row's view, as a scrolling ListView does. Tapping
 * translate must then translate only the second comment.
 */
package com.talbetix.caipiao.circle.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import app.circle.util.Base642;
import app.circle.util.CircleUtils;
import app.network2.ApiProvider;
import circle.api.CircleApi;
import com.talbetix.caipiao.circle.model.Comment;
import com.talbetix.soulu.R;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A post's comment list: the translate button of a row that the list reuses for another comment translates that comment. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CommentAdapterFindsTest {

    @Test
    public void translateOnAReusedRowTranslatesItsOwnComment() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-2");
        // The post and its comments are made while device-2 is signed in, so they belong to a user
        // other than the viewer.
        int id = TestHost.publishPost("Sunny day");
        for (String text : new String[] {"First", "Second"}) {
            // Comment text goes to the server Base642-encoded and read as ASCII; execute() runs
            // each request synchronously, so both comments exist before the viewer signs in.
            ApiProvider.createService(CircleApi.class).addComment(Map.of("postId", "" + id,
                    "text", new String(Base642.encode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.US_ASCII))).execute();
        }
        host.signIn("device-1");
        CircleUtils.openCustomUrl("soulu://circlePostDetail?postId=" + id + "&showBoardInfo=false&from=recommend");
        // openCustomUrl starts the detail screen through the application; nextStarted picks up
        // that intent within 5 s, and building from it hands the activity the post id.
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        // Waiting for both rows and for the loading dialog to close leaves the adapter's data
        // settled before any view is taken.
        assertTrue(TestHost.waitFor(() -> detail.adapter.getCount() == 2 && !detail.loadingDialog.isShowing(), 10));

        // The list hands the first row's view back to the adapter for the second comment, as it does on a scroll.
        ViewGroup list = detail.listView.getOriList();
        View first = detail.adapter.getView(0, null, list);
        // Passing the first row as convertView for position 1 mimics recycling; assertSame shows
        // the adapter rebound that view rather than inflating a new one.
        View row = detail.adapter.getView(1, first, list);
        assertSame(first, row);
        View translate = row.findViewById(R.id.btn_translate);
        // After rebinding, the button's tag must hold the new position, 1, not the 0 it held.
        assertEquals(1, translate.getTag());

        translate.performClick();
        Comment second = detail.adapter.items.get(1);
        assertTrue("the reused row's comment was not translated", TestHost.waitFor(() -> second.getTranslateString() != null, 10));
        // The first comment stays untranslated, which shows that the click did not act on the
        // row's earlier binding.
        assertNull(detail.adapter.items.get(0).getTranslateString());
        host.stop();
    }
}
