/*
 * Binds a TUIGroupChatFragment to a Kotlin one-argument function: each call casts its argument to
 * UserMuteEvent and returns whatever the fragment's static handler returns for that pair.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import app.event6.UserMuteEvent;

import kotlin.jvm.functions.Function1;

public final class GroupChatEventMapper implements Function1 {
    public final TUIGroupChatFragment fragment;

    public GroupChatEventMapper(TUIGroupChatFragment tUIGroupChatFragment) {
        this.fragment = tUIGroupChatFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TUIGroupChatFragment.onConversationDeleted$lambda$6(this.fragment, (UserMuteEvent) obj);
    }
}
