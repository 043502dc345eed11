/*
 * On click, reports a share-invite event for the post's room and author. It then dispatches a link
 * that opens the room screen with that room id and the author's id as shareUserId.
 */
package app.circle.recommend;

import android.view.View;

import app.BaseApplication;

import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.soulu.common.report.ReportBuilder;

public final class ShareInviteClickListener implements View.OnClickListener {

    public final Post post;

    public ShareInviteClickListener(Post post) {
        this.post = post;
    }

    @Override
    public final void onClick(View v) {
        new ReportBuilder()
                .eventName("chatroom_share_invite_click")
                .refer("Moment")
                .itemId(post.roomId)
                .extra(post.getUserId())
                .send();
        // The values are appended as they are; for example, room 12 and user u7 end the link with
        // room_id=12&shareUserId=u7.
        BaseApplication.AppHolder.fetchUIBus().dispatch(null, "soulu://soulu/LantaRen/LantaRenActivity?room_id=" + post.roomId + "&shareUserId=" + post.getUserId());
    }
}
