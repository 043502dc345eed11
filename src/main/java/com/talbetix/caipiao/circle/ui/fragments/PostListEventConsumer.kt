package com.talbetix.caipiao.circle.ui.fragments

import android.text.TextUtils
import app.circle.post.PostWrapper
import app.event5.MainTabRefreshEvent
import app.event5.UserIdEvent
import com.talbetix.caipiao.circle.model.Post
import io.reactivex.functions.Consumer

/**
 * Bus-event consumers of PostListFragment; kind picks the event: 3 UserIdEvent (a greeting to the
 * user succeeded), 4 PostWrapper (the user's own new post), 5 MainTabRefreshEvent.
 */
class PostListEventConsumer(private val fragment: PostListFragment, private val kind: Int) : Consumer<Any?> {

    override fun accept(event: Any?) {
        when (kind) {
            3 -> {
                // Every shown post of that user gets the greeted state, not only the clicked one.
                val userId = (event as UserIdEvent).userId
                val list = fragment.posts ?: return
                var changed = false
                for (post in list) {
                    if (TextUtils.equals(userId, post.getUserId()) && !post.isAccostStatus()) {
                        post.setAccostStatus(true)
                        changed = true
                    }
                }
                if (changed) fragment.adapter.notifyDataSetChanged()
            }

            4 -> {
                // A new post goes to the top of the list, below the banner when one is shown.
                val post = (event as PostWrapper).post
                val list = fragment.posts ?: ArrayList<Post>().also { fragment.posts = it }
                val index = if (fragment.bannerPost != null && list.firstOrNull() === fragment.bannerPost) 1 else 0
                list.add(index, post)
                fragment.adapter.setItems(list)
                fragment.adapter.notifyDataSetChanged()
            }

            5 -> {
                // Tapping the current main tab again scrolls the shown list to the top and reloads it.
                event as MainTabRefreshEvent
                if (fragment.isVisibleToUser) {
                    fragment.listView.oriList.setSelection(0)
                    fragment.listView.startRefresh()
                }
            }
        }
    }
}
