/*
 * Shows a tip row with the msgStr field parsed from the message's custom JSON element, hiding the
 * inherited chat time text on every bind.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.talbetix.soulu.common.data.MessageInfo;
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;

import app.image.JsonUtils;

public class MessageTipMsgHolder extends MessageEmptyHolder {

    private TextView tvInfo;

    public MessageTipMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * Decodes the custom element's bytes with the platform default charset and parses them as
     * JSON; a null message or a parsing exception gives null.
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
        return R.layout.message_adapter_content_tip_msg;
    }

    @Override
    public void initVariableViews() {
        tvInfo = rootView.findViewById(R.id.tv_tips);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // Hidden before parsing, so the time text stays hidden even when the payload can't be
        // read.
        chatTimeText.setVisibility(View.GONE);
        CustomRoomMessage message = getCustomMessage(msg.timMessage);
        if (message != null) {
            // A parsed message with a null or empty msgStr also leaves the tip blank.
            tvInfo.setText(message.getMsgStr());
        } else {
            tvInfo.setText("");
        }

    }
}
