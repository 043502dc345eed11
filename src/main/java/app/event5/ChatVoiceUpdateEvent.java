/*
 * EventHub event holding a possibly null CustomChatVoice, laid out like ChatVoiceEvent but as a
 * separate type.
 */
package app.event5;

import bus.EventHub;

import com.talbetix.soulu.common.data.CustomChatVoice;

import org.jetbrains.annotations.Nullable;

public final class ChatVoiceUpdateEvent extends EventHub.Event {
    @Nullable
    public final CustomChatVoice voice;

    public ChatVoiceUpdateEvent(@Nullable CustomChatVoice voice) {
        this.voice = voice;
    }
}
