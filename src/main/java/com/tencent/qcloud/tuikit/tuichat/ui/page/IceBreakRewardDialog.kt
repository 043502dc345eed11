/*
 * Shows a full-screen, undimmed overlay that states a reward amount and closes itself when its
 * SVGA animation finishes. show passes a non-empty amount through the fragment arguments, adds the
 * dialog to the top activity, and runs only when RemoteConfig allows. initView then reads the
 * amount into the description text. initWindow turns off outside-touch cancel, removes the dim,
 * clears the background and sizes the window to the screen height.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.config.RemoteConfig
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogIceBreakRewardBinding
import com.opensource.svgaplayer.SVGACallback

class IceBreakRewardDialog : AppCompatDialogFragment() {

    private val binding by lazy { ى(this) }
    /**
     * This is null only when ARG_DIAMOND is missing. show never adds the dialog without it,
     * because it rejects empty amounts.
     */
    private val diamond by lazy { arguments?.getString(ARG_DIAMOND) }

    private fun initView() {
        // The amount fills the format argument of the string resource as it is, with no parsing.
        binding.tvDes.text = getString(R.string.message_repy_deep_reward6, diamond)
        // Only onFinished acts, so the dialog stays until the animation ends and then dismisses
        // itself with state loss allowed.
        binding.svgaView.setCallback(object : SVGACallback {
            override fun onFinished() {
                dismissAllowingStateLoss()
            }

            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
    }

    private fun initWindow(dialog: Dialog?) {
        // This affects only touches outside the window. Whether the dialog is cancelable is left
        // unchanged.
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing the dim flag and setting the amount to 0 keeps the screen behind fully visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0f)

        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height is the screen height in pixels from ScreenUtil, not MATCH_PARENT.
        layoutParams.height = ScreenUtil.getScreenHeight(context)
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow(dialog)
        initView()
    }

    companion object {
        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ى(owner: IceBreakRewardDialog): DialogIceBreakRewardBinding = DialogIceBreakRewardBinding.inflate(owner.layoutInflater)


        @JvmStatic
        fun show(diamond: String?) {
            // TextUtils.isEmpty is true for both null and "", so neither one shows anything.
            if (TextUtils.isEmpty(diamond)) return
            if (RemoteConfig.isUserShowState(BaseApplication.context)) {
                try {
                    val activity = ActivityLifecycleManager.getTopActivity()
                    // A null or finishing top activity is skipped, and only a FragmentActivity
                    // offers supportFragmentManager.
                    if (activity != null && !activity.isFinishing && activity is FragmentActivity) {
                        val dialog = IceBreakRewardDialog().apply {
                            // Kept in the arguments Bundle, the amount is restored along with the
                            // fragment when it is recreated.
                            arguments = Bundle().apply {
                                putString(ARG_DIAMOND, diamond)
                            }
                        }
                        dialog.show(activity.supportFragmentManager, null)
                    }
                } catch (ignored: Exception) {}
            }
        }

        const val ARG_DIAMOND = "ARG_DIAMOND"
    }
}
