package com.tencent.qcloud.tuikit.tuichat.ui.page;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class C2CChatListHandler implements Function1 {
    public final int type;
    public final TUIC2CChatFragment fragment;

    public C2CChatListHandler(TUIC2CChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TUIC2CChatFragment.onFastReplyList$lambda$68(this.fragment, (List) obj);
            default:
                return TUIC2CChatFragment.onFlashPhotoLoading$lambda$85(this.fragment, (Boolean) obj);
        }
    }
}
