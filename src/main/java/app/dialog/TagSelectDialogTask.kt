/*
 * Shows the tag-selection bottom sheet as a queued dialog task, on the fourth main tab only.
 * show() checks a remote switch, then a per-user cooldown read from SpKvStore, then a server
 * check. It returns true only after the fragment has been shown; any failed check returns false
 * and shows nothing.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.click2.ViewModelFactory
import app.config.RemoteConfig
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.image.ImageLoader
import app.image.SpKvStore
import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.dialog.TagSelectBottomDialogFragment
import java.util.Calendar

/**
 * TagSelectDialogTask：标签选择弹窗。
 */
class TagSelectDialogTask : DialogTask {

    override fun checkScene(scene: Scene?): Boolean {
        return ActivityLifecycleManager.getTopActivity()?.javaClass?.name == "com.talbetix.soulu.app.MainActivity"
                && scene == Scene.MAIN_TAB_4
    }

    override fun getPriority() = 2f

    override suspend fun show(): Boolean {
        val showHue = RemoteConfig.showHue()
        if (!showHue) {
            return false
        }
        // The key includes the user id, so each user has a separate cooldown; the value is -1 when
        // no time is stored.
        val lastShowTime = SpKvStore.getInstance("tag_select_time_${UserInfoService.userInfo?.userId}").prefs.getLong("last_show_time", -1L);
        // 上次弹出当天零点起未满 yellow_green_day 天，不再弹出
        val nextShowTime = Calendar.getInstance().apply {
            timeInMillis = lastShowTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            // Example: last shown at 15:30 with a count of 3 gives midnight three days later, and
            // until then show() returns false. With -1 the result falls near the epoch, so the
            // check passes.
            add(Calendar.DAY_OF_MONTH, RemoteConfig.maxPopupCount.toInt())
        }
        if (Calendar.getInstance().before(nextShowTime)) {
            return false
        }
        // 检查是否弹出弹窗
        val isPopUp = try {
            ApiProvider.createService(UserApi::class.java).isHuePopups()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A failed request, an unsuccessful response or a false body all cancel the popup.
        if (isPopUp == null || !isPopUp.isSuccess() || !isPopUp.body) {
            return false
        }
        var result = false
        try {
            ActivityLifecycleManager.getTopActivity()?.let { activity ->
                if (activity is FragmentActivity) {
                    // result stays false if there is no top activity, it is not a
                    // FragmentActivity, or it is no longer alive.
                    if (ImageLoader.isContextAlive(activity)) {
                        val bottomDialogFragment = TagSelectBottomDialogFragment.newInstance("Passive_Change")
                        bottomDialogFragment.show(activity.supportFragmentManager, "TagSelectBottomDialogFragment")
                        bottomDialogFragment.setDismisslistener(ViewModelFactory(this@TagSelectDialogTask) as () -> Unit)
                        result = true
                    }
                }
            }
        } catch (e: Exception) {
        }
        return result
    }
}
