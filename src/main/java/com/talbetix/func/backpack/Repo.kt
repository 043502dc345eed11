package com.talbetix.func.backpack

import app.backpack.api.BackpackApi
import app.network2.TtRetrofitUtils
import com.talbetix.func.backpack.data.BackpackTab

/** The backpack's data from the server. */
internal object Repo {

    /** The backpack's tabs; a failed answer throws, so the caller shows its error page. */
    suspend fun loadTabs(): List<BackpackTab> {
        val res = TtRetrofitUtils.createService(BackpackApi::class.java).fetchBackpackTagList()
        if (!res.isSuccess()) {
            throw IllegalStateException(res.message)
        }
        return res.body.orEmpty()
    }
}
