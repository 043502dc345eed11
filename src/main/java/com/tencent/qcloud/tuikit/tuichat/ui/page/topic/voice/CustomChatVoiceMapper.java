package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice;

import com.talbetix.soulu.common.data.CustomChatVoice;

import kotlin.jvm.functions.Function1;

/**
 * Maps each CustomChatVoice to its list item.
 */
public final class CustomChatVoiceMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CustomChatVoiceViewModel$loadVoiceList$1.mapVoiceItem((CustomChatVoice) obj);
    }
}
