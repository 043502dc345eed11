package com.talbetix.game

import app.game.model.GameShareParams
import app.network.GameApi
import app.network2.RetrofitUtils
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import ff.u5d1_2
import zf.u621_2

class FunctionAdapter(
    private val target: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            0 -> {
                val params = target as GameShareParams
                val scope = arg1 as u621_2
                val continuation = arg2 as u5d1_2
                RetrofitUtils
                    .createService(GameApi::class.java)
                    .gameShare(params, continuation)
            }
            else -> {
                val thiz = target as GiftPlayerFragment
                TraceLog.beginTrace("giftQueue_delegate\$lambda\$18\$lambda\$17",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                val queue = arg1 as List<*>
                val submitList = arg2 as () -> Unit
                TraceLog.beginTrace("getGiftAdapter",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                val adapter: GiftAdapter = thiz.giftAdapter
                TraceLog.endTrace("getGiftAdapter",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                thiz.submitAdapter(adapter, queue) { submitList() }
                TraceLog.endTrace("giftQueue_delegate\$lambda\$18\$lambda\$17",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                Unit
            }
        }
    }
}
