package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.view.View;

/** Click of the chat partner's avatar in the title bar: opens that user's page. */
public final class TUIC2CChatFragment$initView$6 {

    private TUIC2CChatFragment$initView$6() {
    }

    public static void onViewClicked(TUIC2CChatFragment fragment, View view) {
        TUIBaseChatFragment.onJumpUserCenterClick(fragment, view);
    }
}
