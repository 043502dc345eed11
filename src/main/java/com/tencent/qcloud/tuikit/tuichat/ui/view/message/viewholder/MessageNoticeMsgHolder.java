/*
 * Shows a notice row whose text comes from the message's custom element. The bytes are parsed as
 * JSON into a CustomRoomMessage, and the msgStr field is shown if non-empty, otherwise the content
 * field, otherwise nothing. The text is cleared when the views are set up and on every bind that
 * finds no usable text.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talbetix.soulu.common.data.MessageInfo;
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

import app.image.JsonUtils;

public class MessageNoticeMsgHolder extends MessageEmptyHolder {

    private TextView tvInfo;

    public MessageNoticeMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * Decodes the custom element's bytes with the platform default charset. Returns null for a
     * null message, or when JSON parsing throws, after printing the stack trace.
     */
    private CustomRoomMessage getCustomMessage(V2TIMMessage timMessage) {
        if (timMessage != null) {
            V2TIMCustomElem customElem = timMessage.getCustomElem();
            String data = new String(customElem.getData());
            try {
                return JsonUtils.fromJson(data, CustomRoomMessage.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_notice_text;
    }

    @Override
    public void initVariableViews() {
        tvInfo = rootView.findViewById(R.id.msg_body_tv);
        tvInfo.setText("");
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        CustomRoomMessage message = getCustomMessage(msg.timMessage);
        // For example, an empty msgStr with content "hi" takes the second branch and passes "hi"
        // to FaceManager.handlerEmojiText with tvInfo.
        if (message != null && !TextUtils.isEmpty(message.getMsgStr())) {
            FaceManager.handlerEmojiText(tvInfo, message.getMsgStr(), false);
        } else if (message != null && !TextUtils.isEmpty(message.getContent())) {
            FaceManager.handlerEmojiText(tvInfo, message.getContent(), false);
        } else {
            tvInfo.setText("");
        }
    }
}
