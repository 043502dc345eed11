package adload

import app.ads.item.AdItem
import app.ads.listener.AdShowListener
import app.ads.listener.RewardedListener
import app.session.UserInfoService
import com.talbetix.admob.RegisterRewardedAdDialogFragment
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.dialog.CustomViewDialog

/**
 * The register-bonus ad requested from the insufficient-coins dialog: when it arrives the loading
 * dialog closes and the ad is shown on the top activity; a failed load only closes the loading
 * dialog.
 */
class AdLoadCallback(
    private val dialog: CustomViewDialog?,
    private val fragment: RegisterRewardedAdDialogFragment,
    private val source: String?
) : RewardedListener {

    override fun onSuccess(item: AdItem?) {
        dialog?.dismiss()
        val topActivity = ActivityLifecycleManager.getTopActivity() ?: return
        if (item == null || topActivity.isFinishing || topActivity.isDestroyed) return
        val business = if (source?.contains("home_float_icon") == true) source else "insuf_$source"
        item.show(topActivity, "reward_register", business, UserInfoService.getUserInfo()?.userId, AdShowListener())
    }

    override fun onFailure() {
        dialog?.dismiss()
    }
}
