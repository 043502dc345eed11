/*
 * Observer that casts each changed value to UserInfo and passes it to
 * CustomChatTopicConfig.onUserInfoChanged.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic;

import androidx.lifecycle.Observer;

import com.talbetix.soulu.common.data.UserInfo;

public final class CustomChatTopicObserver implements Observer {

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        CustomChatTopicConfig.onUserInfoChanged((UserInfo) value);
    }
}
