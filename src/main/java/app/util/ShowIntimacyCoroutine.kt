/*
 * Fetches intimacy data for a user and, when the call succeeds with a body, shows it in an
 * IntimacyDialog on the top activity if that activity is an AppCompatActivity that is not
 * finishing. The callback runs after a normal finish and also after any exception.
 */
package app.util

import androidx.appcompat.app.AppCompatActivity
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.dialog.IntimacyDialog

internal suspend fun showIntimacyCoroutine(userId: String?, callback: (() -> Unit)?) {
    try {
        val service = ApiProvider.createService(UserApi::class.java)
        val response = service.getIntimacy(userId)
        if (response.isSuccess) {
            val body = response.body
            if (body != null) {
                // Any other kind of top activity makes the cast give null, so no dialog appears.
                val activity = ActivityLifecycleManager.getTopActivity() as? AppCompatActivity
                if (activity != null && !activity.isFinishing) {
                    val builder =
                        IntimacyDialog.Builder(activity)
                    builder.params.userId = userId
                    builder.params.intimacyInfo = body
                    builder.show()
                }
            }
        }
        // Runs whether or not a dialog was shown.
        callback?.invoke()
    } catch (e: Exception) {
        callback?.invoke()
    }
}
