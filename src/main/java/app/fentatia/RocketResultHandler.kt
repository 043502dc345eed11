/*
 * Shows a RewardInfo result dialog on whichever activity is currently on top, and is passed around
 * as a plain function value so callers invoke it like a lambda. The dialog is shown only when a
 * top activity exists, is not finishing and is a FragmentActivity; in every other case the result
 * is silently dropped.
 */
package app.fentatia

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.talbetix.func.lantaren.rocket.RocketResultDialogFragment
import com.talbetix.soulu.common.ActivityLifecycleManager
import reward.RewardInfo

/**
 * 火箭结果处理器
 */
class RocketResultHandler : Function1<RewardInfo, Unit> {
    override fun invoke(resultModel: RewardInfo) {
        // 使用 ActivityLifecycleManager 获取当前Activity
        val currentActivity: Activity? = ActivityLifecycleManager.getTopActivity()
        // A finishing activity is skipped so the dialog is not attached to a screen that is being
        // torn down.
        if (currentActivity != null && !currentActivity.isFinishing) {
            // 检查是否为FragmentActivity
            if (currentActivity is FragmentActivity) {
                try {
                    val dialogFragment = RocketResultDialogFragment()
                    val args = Bundle()
                    // putSerializable requires RewardInfo to be Serializable; the dialog's
                    // arguments carry the reward under this key.
                    args.putSerializable("rocket_model", resultModel)
                    dialogFragment.arguments = args

                    val fragmentManager = currentActivity.supportFragmentManager
                    dialogFragment.show(fragmentManager, null)
                    return
                } catch (e: Exception) {
                    // Any failure while building or showing the dialog is printed and swallowed,
                    // so the caller never sees an exception.
                    e.printStackTrace()
                }
            }
        }
    }
}
