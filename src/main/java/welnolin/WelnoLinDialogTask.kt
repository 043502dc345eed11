/*
 * Implements a DialogTask that shows a welcome-back popup: checkScene and getPriority describe
 * when it applies, and show fetches the popup info from the user API and passes it to
 * WelnoLinDialogFragment in the main activity's fragment manager.
 */
package welnolin

import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.WelcomeBackPopupInfo
import com.talbetix.soulu.common.dialog.welnolin.WelnoLinDialogFragment
import com.tencent.mars.xlog.Log
import app.dialog.queue.DialogQueue
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.logging.LogUtils
import app.network2.ApiProvider
import app.network2.UserApi

class WelnoLinDialogTask: DialogTask {
    override fun checkScene(scene: Scene?): Boolean {
        if (scene == null) return false
        val topActivity = ActivityLifecycleManager.getTopActivity()
        // Matches only on the exact class name of the top activity; a null top activity yields
        // false.
        return topActivity?.javaClass?.name=="com.talbetix.soulu.app.MainActivity"&&scene==Scene.MAIN_TAB_1
    }

    override fun getPriority(): Float {
        return 1.25f
    }

    /**
     * Returns false on a thrown fetch, an unsuccessful response, a null body or an unavailable
     * fragment manager.
     */
    override suspend fun show(): Boolean {
        val response: ResponseEntity<WelcomeBackPopupInfo> = try {
            ApiProvider.createService(UserApi::class.java).getWelcomeBackPopup()
        } catch (e: Exception) {
            LogUtils.errorWithCause("WelnoLinDialogTask", "fetch welcome back popup failed", e)
            return false
        }
        if (!response.isSuccess()) return false
        val popup = response.body ?: return false

        DialogQueue.getMainActivity()?.get()?.supportFragmentManager?.let {
            Log.d("WelnoLinDialogTask", "showing return reward dialog")
            // false when the dialog is already showing or could not be shown
            return WelnoLinDialogFragment.show(it, popup)
        }

        return false
    }
}
