package com.talbetix.soulu.calvofen.fragment

import app.gift.animation.GiftRecord
import app.gift.network.GiftApi
import app.network2.ApiProvider

/** The gift records the user received, a page at a time. */
object GiftRecordRepository {

    /**
     * [count] records after the record [lastId] (null: the newest); a failed answer gives none. A
     * failed request throws, for the pager to show.
     */
    suspend fun getUserGiftRecords(lastId: String?, count: Int): List<GiftRecord> {
        val res = ApiProvider.createService(GiftApi::class.java).getReceiveGiftInfo(count, lastId?.toLongOrNull())
        return if (res.isSuccess) res.body.orEmpty() else emptyList()
    }
}
