/*
 * Opens the detail page of the post whose row position is stored in the tapped text view's tag,
 * always with scrollTop=true and from=profile.
 */
package com.talbetix.caipiao.circle.ui.adapter

import android.view.View
import app.circle.util.CircleUtils

class ContentClickListener(private val adapter: UserPostListAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val idx = view.tag as Int
        val post = adapter.posts[idx]
        val url = "soulu://circlePostDetail?postId=" + post.id + "&showBoardInfo=false&from=profile"
        CircleUtils.openCustomUrl(
            "$url&scrollTop=true"
        )
    }
}
