package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text;

import com.talbetix.soulu.common.data.CustomChatText;

import kotlin.jvm.functions.Function1;

/**
 * Maps each CustomChatText to its list item.
 */
public final class CustomChatTextMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CustomChatTextViewModel$loadTextList$1.mapTextItem((CustomChatText) obj);
    }
}
