package app.event5

import app.image.EventBus2
import com.talbetix.soulu.common.data.relation.RelationBindRefuseMsg

/**
 * 拒绝绑定
 */
class RelationBindRefuseEvent(
    val msg: RelationBindRefuseMsg
) : EventBus2.Event2()
