/*
 * Binds a video-chat prompt row: the message's extra, if any, becomes the description, the video
 * icon pulses, and the call button gets a click dispatcher for the message's user id. A static
 * helper builds a call link for a user id and dispatches it through the UI bus service.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import app.bus.UIBusServiceImpl;
import app.ui.click2.ClickDispatcher2;
import app.util.LanguageHelper;

import com.talbetix.soulu.common.data.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.R;

public class MessageVideoChatHolder extends MessageBaseHolder {
    View btn;
    TextView textView;
    View ivVideoBtn;

    public MessageVideoChatHolder(View itemView) {
        super(itemView);
        // Views are found once here and reused on every bind.
        btn = itemView.findViewById(R.id.ll_call_now);
        textView = itemView.findViewById(R.id.tv_video_chat_desc);
        ivVideoBtn = itemView.findViewById(R.id.iv_video_btn);
    }

    /**
     * Passes the link prefix, the user id and the from parameter to u5d2.ט and dispatches the
     * result with a null first argument.
     */
    private static void openVideoCall(String userId, View v) {
        ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, android.support.v4.media.u5d2.ט("soulu://soulu/match/videoImCall?userId=", userId, "&from=video_chatpage_recommend"));
    }

    public static void startVideoCall(View v, String userId) {
        openVideoCall(userId, v);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        final String userId=msg.userId;
        Object extra = msg.getExtra();
        // A null extra leaves the description from the previous bind in place.
        if (extra!=null){
            textView.setText(extra.toString());
        }
        // Pulse the video button endlessly
        Animation mAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f);
        // A 400 ms scale to 1.1x, reversed and repeated infinitely, so it loops until cleared.
        // Each bind starts a new animation, which replaces the one already on the view.
        mAnimation.setDuration(400);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        ivVideoBtn.startAnimation(mAnimation);
        // The click goes through ClickDispatcher2 with this row's user id and 7, not through
        // startVideoCall.
        btn.setOnClickListener(new ClickDispatcher2(userId,7));
    }
}
