/*
 * Handles taps on a row's greeting controls. The row position comes from the view tag and the post
 * from the adapter. If the author was already greeted, it reports chat_click and opens a
 * one-to-one chat link that carries the tab origin and the 1-based list position. Otherwise it
 * sends a greeting through AccostSender, then reports the outcome in the callback. On success it
 * marks the post greeted and posts a UserIdEvent. The adapter's isFollowTab, context2 and fragment
 * must be set before the first tap.
 */
package app.circle.recommend

import android.view.View
import app.helper.AccostSender
import app.helper.ResultCallback
import app.util.ExperimentEventHandler
import app.image.EventBus2
import app.event5.UserIdEvent
import com.talbetix.soulu.common.report.ReportBuilder
import app.session.UserInfoService
import app.BaseApplication
import java.util.ArrayList

class AccostClickListener(
    private val adapter: PostListAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The tag is the row position that PostListAdapter.getView writes on each bind of a post
        // row, so a recycled view points at the row it currently shows.
        val index = view.tag as Int
        val post = adapter.items[index] ?: return
        val from: String
        if(post.isAccostStatus) {
            from = if(adapter.isFollowTab){
                "moment_follow"
            } else {
                "moment_recommend"
            }
            ExperimentEventHandler.newReport("chat_click").itemId(post.userId.toString() + "")
                .refer(from)
                .send()
            // listOrder is index + 1, so the first row goes out as 1 and the fifth as 5.
            BaseApplication.uIBusService!!.dispatch(
                null, "soulu://soulu/tuichat/TUIC2CChatActivity?chatType=1&chatId=" + post.userId + "&from="
                        + from +"&listOrder=" + (index + 1))
        } else {
            from = if (adapter.isFollowTab) "moment_follow" else "moment_recommend"
            AccostSender.sendAccost(
                post.userId, adapter.context2,
                object : ResultCallback {
                    override fun onResult(actionParam: String?, list: ArrayList<*>, ret: Boolean) {
                        val user = UserInfoService.userInfo
                        // The reporter's own passiveHueTag goes in extra only when user info is
                        // present; the author's tag always goes in extra1.
                        val builder = ReportBuilder()
                        if (user != null) {
                            builder.extra(user.passiveHueTag.toString() + "")
                        }
                        builder.eventName("accost")
                            .itemId(post.userId.toString() + "")
                            .refer(from)
                            .label(if (ret) "success" else "fail")
                            .actionParam(actionParam)
                            .extra1(post.passiveHueTag.toString() + "")
                            .send()
                        // Only a successful send flips isAccostStatus; on the next bind the
                        // adapter then hides the icon and shows the text variant.
                        if (ret) {
                            post.isAccostStatus = true
                            EventBus2.Holder.instance.post(UserIdEvent(post.userId))
                        }
                    }
                },
                adapter.fragment!!.childFragmentManager,
                from,
                (index + 1).toString() + "",
                true
            )
        }
    }
}
