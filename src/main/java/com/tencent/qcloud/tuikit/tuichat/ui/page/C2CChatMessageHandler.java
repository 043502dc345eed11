package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.tencent.qcloud.tuikit.tuichat.event.NewMessageEvent;

import app.event5.AvatarChangeEvent;

import kotlin.jvm.functions.Function1;

public final class C2CChatMessageHandler implements Function1 {
    public final int type;
    public final TUIC2CChatFragment fragment;

    public C2CChatMessageHandler(TUIC2CChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TUIC2CChatFragment.onNewMessage$lambda$22(this.fragment, (NewMessageEvent) obj);
            default:
                return TUIC2CChatFragment.onEmojiRainEvent$lambda$33(this.fragment, (AvatarChangeEvent) obj);
        }
    }
}
