package app.event5

import app.image.EventBus2
import com.talbetix.soulu.common.data.relation.RelationUnbindApplyMsg

/**
 * 解绑申请
 */
class RelationUnbindApplyEvent(
    val msg: RelationUnbindApplyMsg
) : EventBus2.Event2()
