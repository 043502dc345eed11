package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.talbetix.soulu.common.data.IMUserInfo;

import app.event5.SendCustomTextEvent;

import kotlin.jvm.functions.Function1;

public final class C2CChatInfoHandler implements Function1 {
    public final int type;
    public final TUIC2CChatFragment fragment;

    public C2CChatInfoHandler(TUIC2CChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TUIC2CChatFragment.handleSendCustomText$lambda$31(this.fragment, (SendCustomTextEvent) obj);
            default:
                return TUIC2CChatFragment.onImUserInfoChange$lambda$19(this.fragment, (IMUserInfo) obj);
        }
    }
}
