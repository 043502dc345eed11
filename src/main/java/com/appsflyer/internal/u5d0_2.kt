package com.appsflyer.internal

import app.util.DeepLinkHelper
import com.talbetix.game.BraraLioDialog2Fragment

/**
 * The code's merged tasks with one captured value, chosen by [kind]: 2 rolls the lion bank's
 * number reel once a draw result came (BraraLioDialog2Fragment posts it to its root view); 3 keeps
 * the attribution id of a deferred app link (DeferredDeepLinkListener runs it off the main thread).
 */
class u5d0_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                // The reel loops over its numbers; it turns several times and parks on the slot
                // it showed (slot 2 of each turn), while the result animation plays.
                val fragment = target as BraraLioDialog2Fragment
                val turn = fragment.lotteryAdapter?.items?.size ?: return
                fragment.binding.gameRecyclerView.smoothScrollToPosition(2 + turn * 5)
            }
            3 -> DeepLinkHelper.setUserAuid(target as String, "facebook")
        }
    }
}
