package com.tencent.qcloud.tuikit.tuichat.ui.page;

import kotlin.jvm.functions.Function0;

public final class ChatFragmentSupplier implements Function0 {
    public final int type;
    public final TUIBaseChatFragment fragment;

    public ChatFragmentSupplier(TUIBaseChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return TUIBaseChatFragment.getChatInfo(this.fragment);
            default:
                return TUIC2CChatFragment.startFlashPhotoAfterGuide$lambda$75((TUIC2CChatFragment) this.fragment);
        }
    }
}
