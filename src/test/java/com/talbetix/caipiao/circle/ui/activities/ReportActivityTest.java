/*
 * Checks that reporting another user's comment files a report on the server. Device-2 publishes a
 * post and comments on it, then reads the post back to learn the comment's id and the author's id.
 * Device-1 then opens the report screen with those ids, as the post screen does, picks the first
 * reason and confirms. The server's acceptance is seen only through a "success" toast.
 */
package com.talbetix.caipiao.circle.ui.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.circle.util.Base642;
import app.circle.util.CircleUtils;
import app.network2.ApiProvider;
import circle.api.CircleApi;
import com.talbetix.caipiao.circle.model.Comment;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.soulu.R;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A comment reported with a reason picked reaches the server as a report, which files it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReportActivityTest {

    @Test
    public void aReportedCommentIsFiled() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-2");
        int postId = TestHost.publishPost("Sunny day");
        CircleApi api = ApiProvider.createService(CircleApi.class);
        // The comment text is sent Base642-encoded; here new String decodes the encoded bytes with
        // the platform's default charset.
        api.addComment(Map.of("postId", "" + postId, "text", new String(Base642.encode("Buy cheap coins".getBytes(StandardCharsets.UTF_8))))).execute();
        // The post is read back because the comment id is assigned by the server and is not
        // returned by addComment here.
        Post post = api.getPostDetail(Map.of("postId", "" + postId)).execute().body().getPost();
        Comment comment = post.getComments().get(0);
        // The report is made as device-1, a user other than the comment's author.
        host.signIn("device-1");

        // As the post screen opens it for another user's comment.
        Intent intent = new Intent(app, ReportActivity.class)
                .putExtra(HttpParams.USER_ID.getParam(), CircleUtils.parseIntOrDefault(-1, post.getUserId()))
                .putExtra(HttpParams.COMMENT_ID.getParam(), comment.getCommentId());
        // The intent carries the author's id as an int, parsed with -1 as the default when the id
        // does not parse, and the comment's id, under the keys HttpParams names.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // A reason must be picked before the tap on ok sends the report.
        TestHost.tap(report.findViewById(R.id.report_reason1));
        TestHost.tap(report.findViewById(R.id.ok));
        // waitFor polls for up to 10 s until the latest toast reads "success".
        assertTrue(TestHost.waitFor(() -> "success".equals(TestHost.latestToast()), 10));
        host.stop();
    }
}
