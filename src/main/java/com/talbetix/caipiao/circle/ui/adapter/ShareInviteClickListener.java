/*
 * On click, reports a chatroom share-invite event for the post's room with the poster's user id,
 * then routes to the room page with that room id and the poster as the sharing user.
 */
package com.talbetix.caipiao.circle.ui.adapter;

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
    public final void onClick(View view) {
        // Reporting comes first, so the event is sent before navigation starts.
        new ReportBuilder().eventName("chatroom_share_invite_click").refer("Moment").itemId(this.post.roomId).extra(this.post.getUserId()).send();
        BaseApplication.Companion.getUIBusService().dispatch(null, "soulu://soulu/LantaRen/LantaRenActivity?room_id=" + this.post.roomId + "&shareUserId=" + this.post.getUserId());
    }
}
