/*
 * Opens the user page of a comment's replier when its avatar or name is clicked. The row position
 * comes from the view tag set in CommentAdapter.getView, and the replier's user id is read from
 * the adapter's items at that position.
 */
package app.circle.recommend;

import android.view.View;

import app.trace.TraceLog;

public final class CommentUserClickListener implements View.OnClickListener {

    public final CommentAdapter adapter;

    public CommentUserClickListener(final CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        int position = (Integer) v.getTag();
        android.support.v4.media.u5d1_2.ב("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils",
                "/user/UserCenterActivity", "userId", adapter.items.get(position).getReplyerUserId())
                .withString("refer", "comment").navigation();
        TraceLog.exit("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils");
    }
}
