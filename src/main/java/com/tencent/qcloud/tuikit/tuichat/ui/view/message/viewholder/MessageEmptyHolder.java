/*
 * Base view holder that finds the shared message row views (timestamp, content frame, selection
 * checkbox, content layout) and lets subclasses supply the content for each message type. During
 * construction it inflates the subclass layout into the content frame and then asks the subclass
 * to find its own views. layoutViews styles the timestamp from the shared properties and decides
 * whether it is shown.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbetix.soulu.common.data.MessageInfo;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.Date;

public abstract class MessageEmptyHolder extends MessageBaseHolder {
    public TextView chatTimeText;
    public FrameLayout msgContentFrame;
    public RelativeLayout mContentLayout;
    public CheckBox mMutiSelectCheckBox;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        rootView = itemView ;
        chatTimeText = itemView.findViewById(R.id.chat_time_tv) ;
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        mMutiSelectCheckBox = itemView.findViewById(R.id.select_checkbox);
        mContentLayout = itemView.findViewById(R.id.messsage_content_layout);
        initVariableLayout();
    }

    /**
     * When a subclass returns 0, no layout is inflated and initVariableViews is never called.
     */
    private void initVariableLayout() {
        if (getVariableLayout() != 0) {
            setVariableLayout(getVariableLayout());
        }
    }
    public abstract int getVariableLayout();
    private void setVariableLayout(int variableLayout){
        // Inflates only into an empty frame, so a frame that already has children is reused;
        // initVariableViews runs in either case.
        if(msgContentFrame.getChildCount() == 0){
            View.inflate(rootView.getContext(), variableLayout, msgContentFrame);
        }
        initVariableViews();
    }
    public abstract void initVariableViews();
    @Override
    public void layoutViews(MessageInfo msg, int position){
        // Each style override applies only when it is set: a null bubble, or a colour or size of
        // zero, leaves the layout's own value.
        if (properties.getChatTimeBubble() != null) {
            chatTimeText.setBackground(properties.getChatTimeBubble());
        }
        if (properties.getChatTimeFontColor() != 0) {
            chatTimeText.setTextColor(properties.getChatTimeFontColor());
        }
        if (properties.getChatTimeFontSize() != 0) {
            chatTimeText.setTextSize(properties.getChatTimeFontSize());
        }
        // Positions 0 and 1 always show the timestamp in the getTimeFormatText form; later rows
        // compare their time with the previous item.
        if(position > 1) {
            MessageInfo lastMsg = mAdapter.getItem(position-1);
            if(lastMsg != null) {
                //消息时间间隔大于3分钟显示时间
                if (msg.msgTime - lastMsg.msgTime >= 3 * 60) {
                    chatTimeText.setVisibility(View.VISIBLE);
                    chatTimeText.setText(DateTimeUtil.formatDate(new Date(msg.msgTime * 1000)));
                } else {
                    chatTimeText.setVisibility(View.GONE);
                }
            }
        } else {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(DateTimeUtil.getTimeFormatText(new Date(msg.msgTime * 1000)));
        }
    }
}
