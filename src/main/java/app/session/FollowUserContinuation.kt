/*
 * Sends a follow request for one user, and any exception from creating the service or making the
 * call becomes a null response. On success it shows a toast, posts a toggle event and runs
 * onSuccess, then sends a report tagged with the referrer. On failure it shows the server message
 * when there is a response, and it always ends with onFailure.
 */
package app.session

import androidx.appcompat.app.AppCompatActivity
import app.BaseApplication
import app.event6.UserToggle
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.fragment.FollowLimitFragment
import com.talbetix.soulu.common.report.ReportBuilder
import app.image.EventBus2
import app.image.ImageLoader

/** Asks the server to follow [userId]; on success notifies listeners and reports the event. */
suspend fun followUserContinuation(
    userId: String,
    onFailure: () -> Unit,
    onSuccess: () -> Unit,
    referrer: String
) {
    val resp = try {
        val api = ApiProvider.createService(FriendApi::class.java)
        api.follow(mapOf("userId" to userId))
    } catch (_: Exception) { null }
    if (resp != null && resp.isSuccess) {
        // 使用公共资源 string/me_profile_page8
        ToastHelper.showText(BaseApplication.context.getString(R.string.me_profile_page8))
        // Notify listeners of the new follow state
        @Suppress("MAGIC_NUMBER")
        val followed = (resp.body as? Int) == 1
        // followed is true only when the body is the Int 1, so a null or non-Int body posts false.
        EventBus2.Holder.instance.post(UserToggle(userId, followed))

        onSuccess.invoke()
        ReportBuilder()
            .eventName("follow")
            .itemId(userId)
            .refer(referrer)
            .send()
    } else {
        val snapshot = resp
        if (snapshot != null) {
            ToastHelper.showText(snapshot.message)
            // Follow limit reached: offer the limit dialog on the current screen
            if (snapshot.code == 121006) {
                // Errors while looking up the top activity or showing the dialog are ignored, so
                // onFailure below still runs.
                try {
                    (ActivityLifecycleManager.getTopActivity() as? AppCompatActivity)?.let { activity ->
                        if (ImageLoader.isContextAlive(activity)) {
                            FollowLimitFragment().show(activity.supportFragmentManager, "FollowLimitFragment")
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
        onFailure.invoke()
    }
}
