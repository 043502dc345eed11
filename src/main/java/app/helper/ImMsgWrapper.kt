/*
 * Wraps a TalkTalkNotification so it can be posted as an EventBus2 event.
 */
package app.helper

import app.image.EventBus2
import com.talbetix.soulu.common.notify.TalkTalkNotification

class ImMsgWrapper(val talktalkNF: TalkTalkNotification) : EventBus2.Event2()
