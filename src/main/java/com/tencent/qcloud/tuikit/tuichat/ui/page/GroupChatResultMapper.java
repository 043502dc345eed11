/*
 * Binds a TUIGroupChatFragment to a Kotlin one-argument function: each call casts its argument to
 * FamilyIdEvent and returns whatever the fragment's static handler returns for that pair.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import app.event5.FamilyIdEvent;

import kotlin.jvm.functions.Function1;

public final class GroupChatResultMapper implements Function1 {
    public final TUIGroupChatFragment fragment;

    public GroupChatResultMapper(TUIGroupChatFragment tUIGroupChatFragment) {
        this.fragment = tUIGroupChatFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TUIGroupChatFragment.onFamilyRemoved$lambda$4(this.fragment, (FamilyIdEvent) obj);
    }
}
