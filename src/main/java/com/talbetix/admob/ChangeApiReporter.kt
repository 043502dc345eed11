package com.talbetix.admob

import com.tencent.mars.xlog.Log

/**
 * Test builds only: records which pages were opened with the changed API and writes them to the
 * log in batches.
 */
object ChangeApiReporter {

    enum class Pages { RECHARGE }

    private const val TAG = "ChangeApiReporter"
    private const val FLUSH_SIZE = 10

    private val records = ArrayList<String>()

    /** Records one visit of [page]; every [FLUSH_SIZE] visits the records go to the log. */
    fun recordAndMaybeFlush(page: Pages) {
        records.add("${page.name}@${System.currentTimeMillis()}")
        if (records.size >= FLUSH_SIZE) {
            Log.i(TAG, records.joinToString(","))
            records.clear()
        }
    }
}
