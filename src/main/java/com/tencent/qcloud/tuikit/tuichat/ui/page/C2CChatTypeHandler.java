package com.tencent.qcloud.tuikit.tuichat.ui.page;

import app.event5.LuckyStarInviteEvent;
import app.event5.ReplyEvent;

import kotlin.jvm.functions.Function1;

public final class C2CChatTypeHandler implements Function1 {
    public final int type;
    public final TUIC2CChatFragment fragment;

    public C2CChatTypeHandler(TUIC2CChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TUIC2CChatFragment.onShowIntimacyDialog$lambda$129(this.fragment, (ReplyEvent) obj);
            default:
                return TUIC2CChatFragment.onFreeBetEvent$lambda$40(this.fragment, (LuckyStarInviteEvent) obj);
        }
    }
}
