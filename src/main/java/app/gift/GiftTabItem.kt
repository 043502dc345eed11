/*
 * Holds one gift tab's id and the function that builds its Fragment, with value equality over both
 * fields; equals, hashCode and toString are each wrapped in a matching TraceLog begin/end pair.
 */
package app.gift

import androidx.fragment.app.Fragment
import app.trace.TraceLog

/**
 * 礼物专用PageSpec
 */
class GiftTabItem(
    val itemId: Long,
    val factory: () -> Fragment,
) {
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/calvofen/dialog/PageSpec")
        // Two items are equal only when both the id and the factory object compare equal, so the
        // same id with a different factory counts as a different item.
        val result =
            this === other || (other is GiftTabItem && itemId == other.itemId && factory == other.factory)
        TraceLog.endTrace("equals", "com/talbetix/soulu/calvofen/dialog/PageSpec")
        return result
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/calvofen/dialog/PageSpec")
        // Built from the same two fields as equals, so equal items hash alike; for example, itemId
        // 2 gives 62 plus the factory's hash.
        val result = 31 * itemId.hashCode() + factory.hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/calvofen/dialog/PageSpec")
        return result
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/calvofen/dialog/PageSpec")
        val result = "PageSpec(itemId=$itemId, factory=$factory)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/calvofen/dialog/PageSpec")
        return result
    }
}
