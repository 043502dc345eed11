/*
 * Handles a tap on a post's comment count or comment icon. It reads the row position from the view
 * tag, sends a comment_click report with the post's user id, post id and position, and then opens
 * the post detail URL.
 */
package com.talbetix.caipiao.circle.ui.adapter

import android.view.View
import androidx.concurrent.futures.u5d0_2
import app.circle.util.CircleUtils
import app.util.ExperimentEventHandler

class CommentClickListener(private val adapter: UserPostListAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        val index = view!!.tag as Int
        val post = adapter.posts[index]
        ExperimentEventHandler.newReport("comment_click")
            .itemId(post.userId.toString() + "")
            .refer("profile")
            .extra(post.id.toString() + "")
            .extra1(index.toString())
            .send()
        var url = "soulu://circlePostDetail?postId=" + post.id + "&showBoardInfo=false&from=profile"
        // A post with zero comments gets "&pullKeyBoard=true" passed with the URL to u5d0_2.ד; any
        // other count gets "&scrollTop=true".
        if (post.commentCount == 0) {
            url = u5d0_2.ד(url, "&pullKeyBoard=true")
        } else {
            url = u5d0_2.ד(url, "&scrollTop=true")
        }
        CircleUtils.openCustomUrl(url)
    }
}
