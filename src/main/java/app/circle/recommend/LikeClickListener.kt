/*
 * Toggles a like on the tapped heart optimistically. The post's like flag and count change at
 * once, an event is reported, and the request goes to adapter.likeController with the post id in a
 * separate map. adapter.likeRequestPending blocks further toggles until PostListAdapter.onResult
 * clears it. That callback undoes the local change when the server result is not 100.
 */
package app.circle.recommend

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.talbetix.caipiao.circle.model.HttpParams
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import app.util.SdkCallbackAdapter
import app.redpoint.IMCallback
import java.util.HashMap

class LikeClickListener(
    private val adapter: PostListAdapter
) : View.OnClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View) {
        val animation = AnimationUtils.loadAnimation(adapter.context2, R.anim.anim_like_sign)
        val post = adapter.items[view.tag as Int]
        val authData = IMCallback.getInstance().buildCirCleUserInfo()
        if (!adapter.likeRequestPending) {
            val like: Int
            // A liked post with 12 likes becomes unliked with 11; an unliked post with 12 becomes
            // liked with 13.
            if (post.amILike()) {
                like = 0
                post.like = 0
                post.likeCount = post.likeCount - 1
            } else {
                post.like = 1
                post.likeCount = post.likeCount + 1
                // The heart animates only while likeAnimThreshold is above 10; unliking never
                // animates.
                if (adapter.likeAnimThreshold > 10) {
                    (view as ImageView).startAnimation(animation)
                }
                like = 1
            }
            val from = if (adapter.isFollowTab) "follow" else "recommend"
            val index = view.tag as Int

            ReportBuilder().eventName(if (like == 1) "like_click" else "unlike_click")
                .itemId(post.userId.toString() + "")
                .refer(from)
                .extra(post.id.toString() + "")
                .extra1(index.toString() + "").send()
            val data = HashMap<String, Any?>()
            data[HttpParams.LIKE.param] = like.toString() + ""
            data[HttpParams.POST_ID.param] = post.id.toString() + ""
            SdkCallbackAdapter.putUserIdEntry(authData, StringBuilder(), "", data, HttpParams.USER_ID.param)

            data[HttpParams.USER_TOKEN.param] = authData.userToken
            val params = HashMap<String, Any?>()
            // onResult reads the post id back from response.extraParams under this same key, as an
            // Int, to find the post it may roll back.
            params[HttpParams.POST_ID.param] = post.id
            adapter.likeController.submitLike(adapter, data, params)
            adapter.likeRequestPending = true
        }

        // The list is redrawn even when a request is pending, so a blocked tap only refreshes the
        // rows.
        adapter.notifyDataSetChanged()
    }
}
