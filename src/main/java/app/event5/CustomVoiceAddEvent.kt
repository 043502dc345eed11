package app.event5

import app.image.EventBus2
import com.talbetix.soulu.common.data.CustomChatVoice

/** A quick-reply voice was added: [data] is the voice. */
class CustomVoiceAddEvent(val data: CustomChatVoice?) : EventBus2.Event2()
