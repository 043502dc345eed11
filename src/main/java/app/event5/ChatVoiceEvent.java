/*
 * EventHub event wrapping one CustomChatVoice, which may be null; the constructor stores it
 * unchanged.
 */
package app.event5;

import bus.EventHub;

import com.talbetix.soulu.common.data.CustomChatVoice;

import org.jetbrains.annotations.Nullable;

public final class ChatVoiceEvent extends EventHub.Event {

    @Nullable
    public final CustomChatVoice voice;

    public ChatVoiceEvent(@Nullable CustomChatVoice voice) {
        this.voice = voice;
    }
}
