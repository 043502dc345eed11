/*
 * EventBus2 event carrying one V2TIMConversation from the Tencent IM SDK.
 */
package app.event5

import app.image.EventBus2
import com.tencent.imsdk.v2.V2TIMConversation

class ConversationEvent(val timConversation: V2TIMConversation) : EventBus2.Event2()
