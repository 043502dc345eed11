/*
 * Decides, under one lock, whether a custom IM message id may be handed to a given consumer,
 * remembering per id when it was first seen and which consumers already got it. Each
 * shouldDispatch call first drops expired ids, then either records a new id or applies the
 * duplicate rules, and logs every decision through report. At most MAX_ENTRIES ids are kept.
 */
package com.talbetix.soulu.im_connect

import android.content.Context
import android.support.v4.media.session.u5d4
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.trtcvoiceroom.model.im.ImMessageDedupService

@Route(path = ImMessageDedupServiceImpl.ROUTER_PATH)
class ImMessageDedupServiceImpl : ImMessageDedupService {

    companion object {
        const val ROUTER_PATH = "/audiolive/ImMessageDedupService"
        /**
         * Five minutes, 300000 ms, counted from the first sighting of an id, not the latest.
         */
        private const val TTL_MS = 5 * 60 * 1000L
        private const val MAX_ENTRIES = 1000
    }

    private val lock = Any()
    // cusMsgId -> Pair(first seen ts, set of consumers already dispatched)
    private val map = object : LinkedHashMap<String, Pair<Long, MutableSet<String>>>(16, 0.75f, /* accessOrder = */ false) {
        // With insertion order, adding the 1001st id evicts the earliest inserted id even if it is
        // still within the TTL.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Pair<Long, MutableSet<String>>>): Boolean {
            return size > MAX_ENTRIES
        }
    }

    override fun init(context: Context?) { }

    override fun clear() {
        synchronized(lock) { map.clear() }
    }

    override fun shouldDispatch(cusMsgId: String, consumerId: String): Boolean {
        synchronized(lock) {
            pruneExpiredLocked()
            val now = System.currentTimeMillis()
            val pair = map[cusMsgId]
            if (pair != null) {
                val consumed = pair.second
                val currentIsCustom = consumerId == "CUSTOM"
                val hasCustom = consumed.contains("CUSTOM")
                // Same consumer twice, any consumer after CUSTOM, or CUSTOM after a TX_ consumer is a duplicate
                when {
                    consumed.contains(consumerId) -> { report(cusMsgId, consumerId, false); return false }
                    hasCustom && !currentIsCustom -> { report(cusMsgId, consumerId, false); return false }
                    // Example: TX_A then TX_B are both dispatched, but TX_A then CUSTOM is
                    // rejected.
                    consumed.any { it.startsWith("TX_") } && currentIsCustom -> { report(cusMsgId, consumerId, false); return false }
                }
                consumed.add(consumerId)
                report(cusMsgId, consumerId, true)
                return true
            } else {
                map[cusMsgId] = Pair(now, mutableSetOf(consumerId))
                report(cusMsgId, consumerId, true)
                return true
            }
        }
    }

    /**
     * Scans every entry on each call, and callers must already hold lock.
     */
    private fun pruneExpiredLocked() {
        val now = System.currentTimeMillis()
        val iter = map.entries.iterator()
        while (iter.hasNext()) {
            if (now - iter.next().value.first > TTL_MS) iter.remove()
        }
    }

    /**
     * The logged action parameter is the inverse of dispatched, so "true" marks a rejected
     * duplicate.
     */
    private fun report(cusMsgId: String, consumerId: String, dispatched: Boolean) {
        u5d4.ה("report", "com/talbetix/soulu/im_connect/ImMessageDedupServiceImpl", "custom_im_msg_dedup")
            .actionParam("${!dispatched}").extra(cusMsgId).extra2(consumerId).send()
    }
}
