package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Merged lambdas of the in-app update check. Kind 0 takes the [AppUpdateInfo] of the delayed
 * check (ResultObserverCallback kind 15) for [target], the page's [InAppUpdateManager]: a
 * downloaded update is reported ready, an available one is kept for [InAppUpdateManager.update],
 * and no update is reported as such.
 */
class ResultHandler(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            else -> {
                val manager = target as InAppUpdateManager
                val info = p1 as AppUpdateInfo
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    manager.updateHandler?.onCheckResult("", true)
                } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    manager.updateInfo = info
                } else {
                    manager.updateHandler?.onCheckResult("no update", false)
                }
            }
        }
    }
}
