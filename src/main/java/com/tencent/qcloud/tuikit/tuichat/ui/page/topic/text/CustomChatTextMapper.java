package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text;

import com.talbetix.soulu.common.data.CustomChatText;

import kotlin.jvm.functions.Function1;

/**
 * Maps each CustomChatText to its id for the load report's id list.
 */
public final class CustomChatTextMapper implements Function1<CustomChatText, CharSequence> {
    @Override // kotlin.jvm.functions.Function1
    public final CharSequence invoke(CustomChatText text) {
        // A null item or id gives an empty field.
        String id = text != null ? text.getId() : null;
        return id != null ? id : "";
    }
}
