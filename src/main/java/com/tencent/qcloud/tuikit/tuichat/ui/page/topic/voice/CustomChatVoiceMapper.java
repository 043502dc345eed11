package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice;

import com.talbetix.soulu.common.data.CustomChatVoice;

import kotlin.jvm.functions.Function1;

/**
 * Maps each CustomChatVoice to its id for the load report's id list.
 */
public final class CustomChatVoiceMapper implements Function1<CustomChatVoice, CharSequence> {
    @Override // kotlin.jvm.functions.Function1
    public final CharSequence invoke(CustomChatVoice voice) {
        // A null item or id gives an empty field.
        String id = voice != null ? voice.getId() : null;
        return id != null ? id : "";
    }
}
