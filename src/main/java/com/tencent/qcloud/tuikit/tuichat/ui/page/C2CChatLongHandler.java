package com.tencent.qcloud.tuikit.tuichat.ui.page;

import kotlin.jvm.functions.Function1;

import app.event6.UserMuteEvent;

public final class C2CChatLongHandler implements Function1 {
    public final int type;
    public final TUIC2CChatFragment fragment;

    public C2CChatLongHandler(TUIC2CChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TUIC2CChatFragment.onConversationDelete$lambda$34(this.fragment, (UserMuteEvent) obj);
            default:
                return TUIC2CChatFragment.onInPartyLoaded$lambda$72(this.fragment, (Long) obj);
        }
    }
}
