package app.event5

import app.image.EventBus2
import com.talbetix.soulu.common.data.relation.RelationBindApplyMsg

/**
 * 绑定申请
 */
class RelationBindApplyEvent(
    val msg: RelationBindApplyMsg
) : EventBus2.Event2()
