/*
 * EventBus2 event carrying a RelationBindSuccessMsg to its subscribers.
 */
package app.event5

import app.image.EventBus2
import com.talbetix.soulu.common.data.relation.RelationBindSuccessMsg

class RelationBindSuccessEvent(
    val msg: RelationBindSuccessMsg
) : EventBus2.Event2()
