/*
 * Holds a fixed set of excluded room types and a check that accepts any room type except -1 and
 * those in the set.
 */
package lantaren

import app.trace.TraceLog

object RoomTypeMultiSeatCombo {

    /** 排除的房型集合。 */
    val excludedRoomTypes = setOf(4, 5, 6, 10, 12)

    /**
     * 房型是否符合条件。
     * -1 或任意排除房型返回 false。
     */
    fun isEligibleRoom(roomType: Int): Boolean {
        TraceLog.beginTrace("isEligibleRoom", "com/talbetix/soulu/common/lantaren/RoomTypeMultiSeatCombo")
        // For example, 4 yields false, while 3 yields true.
        val r = roomType != -1 && !excludedRoomTypes.contains(roomType)
        TraceLog.endTrace("isEligibleRoom", "com/talbetix/soulu/common/lantaren/RoomTypeMultiSeatCombo")
        return r
    }
}
