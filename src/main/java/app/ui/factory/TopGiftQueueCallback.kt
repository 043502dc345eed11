/*
 * Sends a gift list to the fragment's top gift adapter through submitAdapter, with the caller's
 * completion callback wrapped in CallbackWrapper.
 */
package app.ui.factory

import app.gift.animation.CallbackWrapper
import app.trace.TraceLog
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.fragment.GiftAdapter

class TopGiftQueueCallback(
    val fragment: GiftPlayerFragment
) : (List<*>, () -> Any?) -> Unit {
    override fun invoke(list: List<*>, callback: () -> Any?) {
        // The outer trace spans the whole call, while the inner one below times only the adapter
        // lookup, including any first-use creation.
        TraceLog.beginTrace("topGiftQueue_delegate\$lambda\$12\$lambda\$11", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
        TraceLog.beginTrace("getTopGiftAdapter", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
        // Reading topGiftAdapter forces that lazy on first use.
        val adapter = fragment.topGiftAdapter
        TraceLog.endTrace("getTopGiftAdapter", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
        // The callback is never invoked here; it is handed on wrapped.
        fragment.submitAdapter(adapter, list, CallbackWrapper(callback, 1))
        TraceLog.endTrace("topGiftQueue_delegate\$lambda\$12\$lambda\$11", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
    }
}
