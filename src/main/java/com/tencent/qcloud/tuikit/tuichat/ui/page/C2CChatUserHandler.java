package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.qcloud.tuikit.tuichat.event.ShowImInputEvent;

import kotlin.jvm.functions.Function1;

import app.redpoint.ConversationUnread;

public final class C2CChatUserHandler implements Function1 {
    public final int type;
    public final TUIC2CChatFragment fragment;

    public C2CChatUserHandler(TUIC2CChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TUIC2CChatFragment.onUnreadChanged$lambda$17(this.fragment, (ConversationUnread) obj);
            case 1:
                return TUIC2CChatFragment.onShowImInput$lambda$63(this.fragment, (ShowImInputEvent) obj);
            default:
                return TUIC2CChatFragment.onUserInfoLoaded$lambda$20(this.fragment, (UserInfo) obj);
        }
    }
}
