package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.talbetix.soulu.common.data.IntimacyInfo;

import app.event5.ChestEvent;

import kotlin.jvm.functions.Function1;

public final class C2CChatStatusHandler implements Function1 {
    public final int type;
    public final TUIC2CChatFragment fragment;

    public C2CChatStatusHandler(TUIC2CChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TUIC2CChatFragment.onOutsideRedPacketEvent$lambda$29(this.fragment, (ChestEvent) obj);
            default:
                return TUIC2CChatFragment.onIntimacyForFlashPhoto$lambda$65(this.fragment, (IntimacyInfo) obj);
        }
    }
}
