/*
 * Reports a header_click event for a tapped avatar or nickname, then builds a route to the user
 * center through u5d1_2.ב with the author id, adds the tab as refer and calls navigation().
 */
package app.circle.recommend

import android.view.View
import android.support.v4.media.u5d1_2
import app.trace.TraceLog
import app.util.ExperimentEventHandler

class HeaderClickListener(
    private val adapter: PostListAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val index = view.tag as Int
        val post = adapter.items[index]
        val from = if (adapter.isFollowTab) "moment_follow" else "moment_recommend"
        ExperimentEventHandler.newReport("header_click")
            .itemId(post.userId.toString() + "")
            .refer(from)
            .send()

        u5d1_2.ב("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils", "/user/UserCenterActivity", "userId", post.userId)
            .withString("refer", from).navigation()
        // Records the same route name and class path that were passed to u5d1_2.ב.
        TraceLog.record("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
    }
}
