package com.talbetix.game

import app.game.model.GameShareParams
import app.network.GameApi
import app.network2.ApiProvider
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import app.gift.event.CalvoFenEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FunctionAdapter(
    private val target: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            0 -> {
                // The compiled suspend lambda of the share request: arg1 is its coroutine scope and
                // arg2 its continuation; the result is the response or COROUTINE_SUSPENDED.
                val params = target as GameShareParams
                @Suppress("UNCHECKED_CAST")
                val continuation = arg2 as Continuation<Any?>
                val share: suspend () -> Any? = {
                    ApiProvider
                        .createService(GameApi::class.java)
                        .postAchievementShare(params)
                }
                share.startCoroutineUninterceptedOrReturn(continuation)
            }
            else -> {
                val thiz = target as GiftPlayerFragment
                TraceLog.beginTrace("giftQueue_delegate\$lambda\$18\$lambda\$17",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                @Suppress("UNCHECKED_CAST")
                val queue = arg1 as List<CalvoFenEvent>?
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
