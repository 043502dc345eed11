package com.talbetix.caipiao.circle.ui.activities

import com.talbetix.caipiao.circle.ui.fragments.PostListFragment

/**
 * Delayed work of the post lists, chosen by kind. Kind 1: the list of a [PostListFragment] that
 * first showed its cached posts refreshes from the server.
 */
class PostListRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as PostListFragment).listView.startRefresh()
        }
    }
}
