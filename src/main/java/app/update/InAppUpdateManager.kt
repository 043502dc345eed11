package app.update

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.talbetix.func.updateapp.UpdateCheckCallback

/**
 * Google Play in-app update for one activity: checks for an update, downloads it in the
 * background (flexible flow) and tells [updateHandler] when it is ready to install.
 */
class InAppUpdateManager(
    private val activity: AppCompatActivity,
    @JvmField var updateHandler: UpdateCheckCallback? = null,
) {
    @JvmField
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext)

    @JvmField
    var updateInfo: AppUpdateInfo? = null

    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            updateHandler?.onCheckResult("", true)
        }
    }

    init {
        appUpdateManager.registerListener(installListener)
    }

    /** Looks for an update; runs [onAvailable] when Play has one. */
    fun checkUpdate(onAvailable: () -> Unit) {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    updateInfo = info
                    onAvailable()
                } else {
                    updateHandler?.onCheckResult("no update", false)
                }
            }
            .addOnFailureListener { e -> updateHandler?.onCheckResult(e.message ?: "", false) }
    }

    /** Starts downloading the update found by [checkUpdate]. */
    fun update() {
        val info = updateInfo ?: return
        appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
    }

    /** Installs a downloaded update (restarts the app). */
    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    fun unregister() {
        appUpdateManager.unregisterListener(installListener)
    }
}
