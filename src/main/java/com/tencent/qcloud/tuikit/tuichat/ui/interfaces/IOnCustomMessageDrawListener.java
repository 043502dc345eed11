package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import com.talbetix.soulu.common.data.MessageInfo;

/**
 * 自定义消息的UI
 */
public interface IOnCustomMessageDrawListener {

    // 自定义消息的UI
    void onDraw(ICustomMessageViewGroup parent, MessageInfo msg,int position);
}
