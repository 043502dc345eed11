/*
 * Reads the current message filter flags, turns them into a ConfigReportRequest and sends it
 * through a RoomApi service built by FirebaseUtils. A null flags value skips the report, and any
 * exception is printed instead of thrown.
 */
package app.room.util

import app.model2.ConfigReportRequest
import app.network2.FirebaseUtils
import app.lantaren.RoomApi

// Low nibble of the flags holds the sensitive-word filters, high nibble the porn filters.
private fun decodeMessageFilterFlags(filterFlags: Int): ConfigReportRequest {
    // Any set bit in the low nibble marks the sensitive filter as on (1), otherwise 0.
    val sensitiveType = if (filterFlags hasAnyBit 0xF) 1 else 0
    // Each set bit maps to its 1-based position within the nibble; for example flags 0x25 gives
    // filteredIndexes [1, 3] and pornoList [2], with both types 1.
    val filteredIndexes = mutableListOf<Int>().apply {
        if (filterFlags hasAnyBit 0x1) add(1)
        if (filterFlags hasAnyBit 0x2) add(2)
        if (filterFlags hasAnyBit 0x4) add(3)
        if (filterFlags hasAnyBit 0x8) add(4)
    }
    val pornoType = if (filterFlags hasAnyBit 0xF0) 1 else 0
    val pornoList = mutableListOf<Int>().apply {
        if (filterFlags hasAnyBit 0x10) add(1)
        if (filterFlags hasAnyBit 0x20) add(2)
        if (filterFlags hasAnyBit 0x40) add(3)
        if (filterFlags hasAnyBit 0x80) add(4)
    }
    return ConfigReportRequest(filteredIndexes, sensitiveType, pornoList, pornoType)
}

internal suspend fun MessageFilterReportCoroutine(){
    try {
        // Returns early without reporting while no flags value is present.
        val filterFlags = MessageFilterManager.filterFlags.value ?: return
        val reportRequest = decodeMessageFilterFlags(filterFlags)
        val mRoomApi = FirebaseUtils.createService(RoomApi::class.java)
        mRoomApi.reportMessageConfig(reportRequest)
    }catch (e: Exception){
        e.printStackTrace()
    }
}

/**
 * True when this and flag share at least one set bit.
 */
private infix fun Int.hasAnyBit(flag: Int): Boolean  = (this and flag) != 0
