/*
 * Reports a comment_click event with the author id, tab name, post id and 0-based row position,
 * then opens the tapped post's detail link.
 */
package app.circle.recommend

import android.view.View
import androidx.concurrent.futures.u5d0_2
import app.util.ExperimentEventHandler
import app.circle.util.CircleUtils

class CommentClickListener(
    private val adapter: PostListAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val index = view.tag as Int
        val post = adapter.items[index]
        val from = if (adapter.isFollowTab) "follow" else "recommend"

        ExperimentEventHandler.newReport("comment_click")
            .itemId(post.userId.toString() + "")
            .refer(from)
            .extra(post.id.toString() + "")
            .extra1(index.toString() + "")
            .send()

        val from2 = if (adapter.isFollowTab) "follow" else "recommend"
        val postUrl = "soulu://circlePostDetail?postId=" + post.id + "&showBoardInfo=false&from=" + from2
        // A post with no comments passes the pullKeyBoard suffix to u5d0_2.ד, and any other post
        // passes the scrollTop suffix, each with the same base link.
        CircleUtils.openCustomUrl(if (post.commentCount == 0) u5d0_2.ד(postUrl, "&pullKeyBoard=true") else u5d0_2.ד(postUrl, "&scrollTop=true"))
    }
}
