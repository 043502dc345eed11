/*
 * Function that ties a fragment to one result handler picked by kind, so the same class can act as
 * an Rx callback for several screens. Kind 0 passes a block response to IMChatMenuDialogFragment
 * and returns Unit. Kind 1 passes a room share event, and any other kind a conversation event, to
 * its chat fragment, and each returns that handler's own result.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import androidx.fragment.app.Fragment;

import com.talbetix.soulu.common.data.ResponseEntity;

import kotlin.jvm.functions.Function1;

import app.event5.ConversationEvent;
import app.event5.RoomShareC2cEvent;

public final class ResponseFunction implements Function1 {
    public final int kind;
    public final Fragment value;

    public ResponseFunction(Fragment fragment, int kind) {
        this.kind = kind;
        this.value = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                IMChatMenuDialogFragment.onBlockResult((IMChatMenuDialogFragment) this.value, (ResponseEntity) item);
                return kotlin.Unit.INSTANCE;
            case 1:
                return TUIBaseChatFragment.onRoomShareEvent((TUIBaseChatFragment) this.value, (RoomShareC2cEvent) item);
            default:
                return TUIC2CChatFragment.onConversationChange((TUIC2CChatFragment) this.value, (ConversationEvent) item);
        }
    }
}
