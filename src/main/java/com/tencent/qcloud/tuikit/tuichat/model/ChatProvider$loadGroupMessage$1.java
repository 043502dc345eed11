package com.tencent.qcloud.tuikit.tuichat.model;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

import java.util.List;

/** The messages the IM SDK returned for the chat (loadGroupMessage): handed on to the waiting callback. */
public final class ChatProvider$loadGroupMessage$1 {

    private ChatProvider$loadGroupMessage$1() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void א(IUIKitCallback callback, List messages) {
        if (callback != null) {
            callback.onSuccess(messages);
        }
    }
}
