package app.handlers

import android.view.View
import androidx.lifecycle.Observer
import app.trace.TraceLog
import com.talbetix.soulu.login.act.AvatarUploadActivity
import com.talbetix.soulu.login.act.Hobby2Activity
import com.talbetix.soulu.login.fragment.VerifyCodeFragment
import com.talbetix.soulu.user.ui.me.InformationAdapter
import com.talbetix.wallet.act.WalletActivityV6
import com.talbetix.wallet.aristocracy.AristocracyActivity
import com.talbetix.wallet.aristocracy.AristocracyParentFragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class SwitchObserver(
    target: Any,
    idx: Int,
) : Observer<Any?> {
    private val obj = target
    private val idx = idx

    override fun onChanged(value: Any?) {
        when (idx) {
            0 -> {
                val activity = obj as WalletActivityV6
                val needShow = value as Boolean
                if (!activity.isDestroyed) {
                    activity.binding.blockProgress.visibility = if (needShow) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                (obj as AvatarUploadActivity).apply {
                    val needShow = value as Boolean?
                    TraceLog.begin(
                        "onCreate\$lambda\$13\$lambda\$10",
                        "com/talbetix/soulu/login/act/AvatarUploadActivity",
                    )
                    binding.upButton.setLoading(needShow == true)
                    TraceLog.end(
                        "onCreate\$lambda\$13\$lambda\$10",
                        "com/talbetix/soulu/login/act/AvatarUploadActivity",
                    )
                }
            }

            2 -> {
                (obj as Hobby2Activity).apply {
                    val needShow = value as Boolean?
                    TraceLog.begin("onCreate\$lambda\$8\$lambda\$5", "com/haflla/soulu/login/act/Hobby2Activity")
                    binding.hobbyButton3.setLoading(needShow == true)
                    binding.hobbyButton2.setLoading(needShow == true)
                    TraceLog.end("onCreate\$lambda\$8\$lambda\$5", "com/haflla/soulu/login/act/Hobby2Activity")
                }
            }

            3 -> {
                val activity = obj as AristocracyActivity
                val needShow = value as Boolean
                activity.binding.value.blockProgress.visibility = if (needShow) View.VISIBLE else View.GONE
            }

            4 -> {
                (obj as AristocracyParentFragment).apply {
                    val clazz = value as Class<out Callback?>
                    showCallBack(clazz)
                    if (clazz == SuccessCallback::class.java) {

                    }
                }
            }

            5 -> {
                (obj as InformationAdapter.StatusViewHolder).apply {
                    val str = value as String?
                    TraceLog.begin(
                        "playObserver\$lambda\$0",
                        "com/talbetix/soulu/user/ui/me/InformationAdapter\$StatusViewHolder",
                    )
                    val isPlaying = (obj as InformationAdapter.StatusViewHolder).playingUrl.isNullOrEmpty()
                        .not() && str == playingUrl
                    updateVoicePlayState(isPlaying)
                    TraceLog.end(
                        "playObserver\$lambda\$0",
                        "com/talbetix/soulu/user/ui/me/InformationAdapter\$StatusViewHolder",
                    )
                }
            }

            else -> {
                (obj as VerifyCodeFragment).apply {
                    val loading = value as Boolean?
                    TraceLog.begin(
                        "onViewCreated\$lambda\$12\$lambda\$8",
                        "com/talbetix/soulu/login/fragment/VerifyCodeFragment",
                    )
                    // The loading layer covers the code screen while a check runs.
                    binding.loadingLayout.visibility = if (loading == true) View.VISIBLE else View.GONE
                    TraceLog.end(
                        "onViewCreated\$lambda\$12\$lambda\$8",
                        "com/talbetix/soulu/login/fragment/VerifyCodeFragment",
                    )
                }
            }
        }
    }
}
