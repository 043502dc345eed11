package app.event5

import app.image.EventBus2
import com.talbetix.soulu.common.data.CustomChatVoice

/** A quick-reply voice was deleted: [data] is the voice. */
class CustomVoiceDeleteEvent(val data: CustomChatVoice?) : EventBus2.Event2()
