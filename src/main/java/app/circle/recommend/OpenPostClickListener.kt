/*
 * Reports a moment_click event for a tap on the post text, then opens the post detail link with
 * the scrollTop flag appended.
 */
package app.circle.recommend

import android.view.View
import app.util.ExperimentEventHandler
import app.circle.util.CircleUtils

class OpenPostClickListener(
    private val adapter: PostListAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val index = view.tag as Int
        val post = adapter.items[index]
        val from = if (adapter.isFollowTab) "follow" else "recommend"

        ExperimentEventHandler.newReport("moment_click")
            .itemId(post.userId.toString() + "")
            .refer(from)
            .extra(post.id.toString() + "")
            .extra1(index.toString() + "")
            .send()

        // The link carries the plain tab name, follow or recommend, not the moment_ form used by
        // the header and greeting listeners.
        val from2 = if (adapter.isFollowTab) "follow" else "recommend"
        val postUrl = "soulu://circlePostDetail?postId=" + post.id + "&showBoardInfo=false&from=" + from2
        CircleUtils.openCustomUrl(postUrl + "&scrollTop=true")
    }
}
