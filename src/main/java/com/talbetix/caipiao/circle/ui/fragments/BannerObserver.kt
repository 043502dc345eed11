package com.talbetix.caipiao.circle.ui.fragments

import androidx.lifecycle.Observer
import com.talbetix.caipiao.circle.model.Post
import com.talbetix.soulu.common.widget.active.bean.BannerBean

/** Observers of the circle screens' banner lists, chosen by [kind]. */
class BannerObserver(@JvmField val target: Any?, @JvmField val kind: Int) : Observer<List<BannerBean>> {
    override fun onChanged(value: List<BannerBean>) {
        when (kind) {
            else -> {
                // The recommend tab's banners arrived (an empty list when there are none or the
                // request failed): they become the banner row, and only then are the posts
                // loaded, which refresh the list with the banner on top.
                val fragment = target as PostListFragment
                fragment.bannerPost = if (value.isEmpty()) null else Post().apply {
                    banners = value
                    setType(Post.POST_TYPE_HEADER)
                }
                fragment.postManager.loadPostsBySort(fragment.hashCode(), fragment.sortType)
            }
        }
    }
}
