/*
 * Renders a call-result chat message as a status line plus a call icon, and makes the row
 * clickable to place an audio or video call to the message's user. As overrides of
 * MessageContentHolder, getVariableLayout supplies the layout, initVariableViews looks up the
 * three views, and layoutVariableViews binds a message; binding needs those views, so it must
 * follow initVariableViews. Binding picks the status text from the sender-side or receiver-side
 * status code, formats durations with transformTime, then attaches a CallClickListener carrying
 * the video flag.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import util.DispatcherProvider;
import app.util.TimeUtils2;
import router.UriDispatcher;
import router.UriDispatcherImpl;
import app.BaseApplication;
import app.trace.TraceLog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.media.u5d0_2;
import android.support.v4.media.u5d1_2;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.talbetix.soulu.common.data.MessageInfo;
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;

public class MessageCallHolder extends MessageContentHolder {
    /**
     * Set in initVariableViews and reset at the start of every bind.
     */
    private AppCompatImageView ivCall;
    private View llContainer;
    private TextView msgBodyText;

    public MessageCallHolder(ViewGroup viewGroup, MessageAdapter.EventListener eventListener) {
        super(viewGroup, eventListener);
    }

    /**
     * Ignores the click when TimeUtils2 reports a fast click; otherwise dispatches a videoImCall
     * or audioImCall URI built with the message's userId and from=im_msg.
     */
    private static void handleCallClick(boolean isVideo, MessageInfo messageInfo, View view) {
        if (TimeUtils2.isFastClick()) {
            return;
        }
        UriDispatcher dispatcher = DispatcherProvider.getDispatcher();
        if (isVideo) {
            String uri = u5d1_2.ו(new StringBuilder("soulu://soulu/match/videoImCall?userId="), messageInfo.userId, "&from=im_msg");
            ((UriDispatcherImpl) dispatcher).dispatch(null, uri);
            return;
        }
        String uri = u5d1_2.ו(new StringBuilder("soulu://soulu/match/audioImCall?userId="), messageInfo.userId, "&from=im_msg");
        ((UriDispatcherImpl) dispatcher).dispatch(null, uri);
    }

    /**
     * Formats a duration in whole seconds; below 60 the text is built by u5d0_2 from the seconds
     * and the prefix "00:", or "00:0" when under 10.
     */
    private String transformTime(int seconds) {
        String time = u5d0_2.ד(seconds, "00:");
        if (seconds < 10) {
            time = u5d0_2.ד(seconds, "00:0");
        }
        if (seconds >= 60) {
            // From 60 up the result is unpadded minutes, a colon and two-digit seconds: 125 gives
            // "2:05", 70 gives "1:10", and 3725 gives "62:05" since hours are not split out.
            int remainder = seconds % 60;
            if (remainder < 10) {
                return (seconds / 60) + ":0" + remainder;
            }
            return (seconds / 60) + ":" + remainder;
        }
        return time;
    }

    /**
     * Public static entry to the same handling as the private handleCallClick.
     */
    public static void onCallClicked(boolean isVideo, MessageInfo messageInfo, View view) {
        handleCallClick(isVideo, messageInfo, view);
    }

    @Override // com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
    public int getVariableLayout() {
        return R.layout.message_adapter_call_text;
    }

    @Override // com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
    public void initVariableViews() {
        this.llContainer = this.rootView.findViewById(R.id.ll_call_container);
        this.msgBodyText = (TextView) this.rootView.findViewById(R.id.msg_body_tv);
        this.ivCall = (AppCompatImageView) this.rootView.findViewById(R.id.iv_call);
        this.msgBodyText.setText("");
    }

    @Override // com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
    public void layoutVariableViews(MessageInfo messageInfo, int i) {
        // Resets text, icon, click listener and visibility first, so a message that returns early
        // below shows an empty line with the audio icon and no click action, not values from an
        // earlier message bound to this holder.
        this.msgBodyText.setText("");
        this.ivCall.setImageResource(R.drawable.icon_audio_call_chat_item);
        this.llContainer.setOnClickListener(null);
        this.msgBodyText.setVisibility(View.VISIBLE);
        CustomRoomMessage customMessage = MessageInfo.getCustomMessage(messageInfo.timMessage);
        // Only custom messages of type CALL_RESULT go further; a missing or other custom message
        // keeps the reset state.
        if (customMessage == null || !"CALL_RESULT".equals(customMessage.getType())) {
            return;
        }
        // When the logged-in user sent the message, the text follows the sender-side status;
        // otherwise it follows the receiver-side status.
        if (TextUtils.equals(V2TIMManager.getInstance().getLoginUser(), customMessage.getFromUserId())) {
            if (customMessage.getCallToStatus() != null) {
                // Status 4 shows the duration text through transformTime; 0, 2, 3 and 5 each have
                // their own string, and any other code falls back to im_dialog_callstatus4.
                if (customMessage.getCallFromStatus().intValue() == 4) {
                    this.msgBodyText.setText(String.format(BaseApplication.AppHolder.fetchContext().getString(R.string.im_dialog_callstatus1), transformTime(customMessage.getCallDuration().intValue())));
                } else if (customMessage.getCallFromStatus().intValue() == 0) {
                    this.msgBodyText.setText(R.string.im_dialog_callstatus2);
                } else if (customMessage.getCallFromStatus().intValue() == 2) {
                    this.msgBodyText.setText(R.string.im_dialog_callstatus3);
                } else if (customMessage.getCallFromStatus().intValue() == 3) {
                    this.msgBodyText.setText(R.string.im_dialog_callstatus5);
                } else if (customMessage.getCallFromStatus().intValue() == 5) {
                    this.msgBodyText.setText(R.string.im_dialog_callstatus6);
                } else {
                    this.msgBodyText.setText(R.string.im_dialog_callstatus4);
                }
            } else {
                // Without a receiver status, the sender sees call_not_connected.
                this.msgBodyText.setText(R.string.call_not_connected);
            }
        } else if (customMessage.getCallToStatus() != null) {
            // The receiver side maps 4 to the duration text and 0, 2 and 5 to their strings; 3,
            // like every other code, gets im_dialog_callstatus4.
            if (customMessage.getCallToStatus().intValue() == 4) {
                this.msgBodyText.setText(String.format(BaseApplication.AppHolder.fetchContext().getString(R.string.im_dialog_callstatus1), transformTime(customMessage.getCallDuration().intValue())));
            } else if (customMessage.getCallToStatus().intValue() == 0) {
                this.msgBodyText.setText(R.string.im_dialog_callstatus2);
            } else if (customMessage.getCallToStatus().intValue() == 2) {
                this.msgBodyText.setText(R.string.im_dialog_callstatus3);
            } else if (customMessage.getCallToStatus().intValue() == 5) {
                this.msgBodyText.setText(R.string.im_dialog_callstatus6);
            } else {
                this.msgBodyText.setText(R.string.im_dialog_callstatus4);
            }
        } else {
            this.msgBodyText.setText(R.string.im_dialog_callstatus4);
        }
        // Call type 3 or 4 counts as video; a null or any other type uses the audio icon and is
        // passed as audio to the click listener.
        boolean isVideo = customMessage.getCallType() != null && (3 == customMessage.getCallType().intValue() || 4 == customMessage.getCallType().intValue());
        this.ivCall.setImageResource(isVideo ? R.drawable.icon_video_call_chat_item : R.drawable.icon_audio_call_chat_item);
        // With a bubble the icon is tinted white; null removes any tint so the drawable's own
        // colours show.
        this.ivCall.setImageTintList(hasBubble() ? ColorStateList.valueOf(Color.WHITE) : null);
        TextView textView3 = this.msgBodyText;
        // The text colour also follows hasBubble and is read from the application context's
        // resources inside a trace.
        int colorRes = hasBubble() ? R.color.im_text_color_with_bubble : R.color.im_text_color_without_bubble;
        TraceLog.beginTrace("getColor", "com/talbetix/soulu/common/utils/ResourceHelper");
        int color = BaseApplication.AppHolder.fetchContext().getResources().getColor(colorRes);
        TraceLog.endTrace("getColor", "com/talbetix/soulu/common/utils/ResourceHelper");
        textView3.setTextColor(color);
        // A new listener is set on every bind with this message and flag, replacing the null set
        // during the reset.
        this.llContainer.setOnClickListener(new CallClickListener(messageInfo, isVideo));
    }
}
