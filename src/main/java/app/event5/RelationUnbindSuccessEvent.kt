/*
 * EventBus2 event carrying a RelationUnbindSuccessMsg to its subscribers.
 */
package app.event5

import app.image.EventBus2
import com.talbetix.soulu.common.data.relation.RelationUnbindSuccessMsg

class RelationUnbindSuccessEvent(
    val msg: RelationUnbindSuccessMsg
) : EventBus2.Event2()
