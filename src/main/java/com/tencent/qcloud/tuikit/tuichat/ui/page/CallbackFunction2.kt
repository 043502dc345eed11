/*
 * Adapts two fragment callbacks to a single two-argument function chosen by kind. Kind 0 forwards
 * an error code and message to TUIGroupChatFragment.onCheckFamilyGroupError and returns its
 * result. Any other kind hands a gift event list to GiftPlayerFragment's top gift adapter and
 * returns Unit. fragment, first and second must all match the kind, or the casts throw.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import app.gift.animation.CallbackWrapper
import app.trace.TraceLog
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment

class CallbackFunction2(
    @JvmField val fragment: BaseFragment,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> TUIGroupChatFragment.onCheckFamilyGroupError(
                fragment as TUIGroupChatFragment,
                first as Int,
                second as String?
            )
            else -> {
                val f = fragment as GiftPlayerFragment
                @Suppress("UNCHECKED_CAST")
                val queue = first as List<app.gift.event.CalvoFenEvent>
                // The finish function is wrapped in a CallbackWrapper with code 0 and passed to
                // submitAdapter, so nothing here calls it directly.
                val onFinish = second as () -> Unit
                TraceLog.beginTrace(
                    "topGiftQueue_delegate\$lambda\$21\$lambda\$20",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                TraceLog.beginTrace("getTopGiftAdapter", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                val adapter = f.topGiftAdapter
                TraceLog.endTrace("getTopGiftAdapter", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                val callback = CallbackWrapper(onFinish, 0)
                f.submitAdapter(adapter, queue, callback)
                TraceLog.endTrace(
                    "topGiftQueue_delegate\$lambda\$21\$lambda\$20",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                // The else branch returns Unit explicitly, so invoke yields a value for every
                // kind.
                Unit
            }
        }
    }
}
