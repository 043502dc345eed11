package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.talbetix.soulu.common.data.IntimacyInfo;

import app.event5.DiamondChestChangeEvent;

import kotlin.jvm.functions.Function1;

public final class C2CChatIntimacyHandler implements Function1 {
    public final int type;
    public final TUIC2CChatFragment fragment;

    public C2CChatIntimacyHandler(TUIC2CChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TUIC2CChatFragment.onDiamondChestChange$lambda$30(this.fragment, (DiamondChestChangeEvent) obj);
            default:
                return TUIC2CChatFragment.onIntimacyInfo$lambda$38(this.fragment, (IntimacyInfo) obj);
        }
    }
}
