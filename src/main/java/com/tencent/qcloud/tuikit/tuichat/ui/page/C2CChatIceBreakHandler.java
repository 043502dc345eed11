package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.talbetix.soulu.common.data.ConversationIceBreakInfo;

import app.event5.TagEvent;

import kotlin.jvm.functions.Function1;

public final class C2CChatIceBreakHandler implements Function1 {
    public final int type;
    public final TUIC2CChatFragment fragment;

    public C2CChatIceBreakHandler(TUIC2CChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TUIC2CChatFragment.onIceBreakReward$lambda$35(this.fragment, (TagEvent) obj);
            default:
                return TUIC2CChatFragment.onIceBreakInfo$lambda$37(this.fragment, (ConversationIceBreakInfo) obj);
        }
    }
}
