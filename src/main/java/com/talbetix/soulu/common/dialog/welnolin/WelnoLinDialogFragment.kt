/*
 * Shows a full-screen welcome-back reward popup built in onCreateDialog from a
 * WelcomeBackPopupInfo parcelable. Each text field is shown only when it is non-blank, and the
 * reward image is loaded only when its URL is non-empty. The close icon and the claim button both
 * just dismiss, outside taps cancel the dialog, and a show event is logged each time the dialog is
 * built. The companion show refuses when state is saved or a fragment with the same tag exists.
 * onDestroyView stops the decoration animation, drops the binding and, when shouldReleaseSvga is
 * set, calls DialogQueue.dismiss.
 */
package com.talbetix.soulu.common.dialog.welnolin

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.Window

import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.dialog.queue.DialogQueue
import app.util.ImageLoader
import util.logReport

import com.talbetix.soulu.common.data.WelcomeBackPopupInfo
import com.talbetix.soulu.common.databinding.DialogWelnoLinBinding
import com.talbetix.soulu.common.dialog.BaseAppCompatDialogFragment

class WelnoLinDialogFragment : BaseAppCompatDialogFragment() {

    private var _binding: DialogWelnoLinBinding? = null
    /**
     * Valid only from onCreateDialog until onDestroyView clears it; reading it outside that span
     * throws.
     */
    val binding get() = _binding!!
    /**
     * When true, DialogQueue.dismiss() runs once this view is destroyed.
     */
    var shouldReleaseSvga = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflating here instead of in onCreateView makes the layout the dialog's own content
        // view, so the MATCH_PARENT window size set below stretches it across the window behind
        // the transparent background.
        _binding = DialogWelnoLinBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        dialog.setCanceledOnTouchOutside(true)

        val safeArgs = arguments
        val data = safeArgs?.getParcelable<WelcomeBackPopupInfo>("welcome_back_popup_info")

        // When the arguments hold no info, the layout keeps its own default texts and visibility.
        data?.let {
            // 配置标题
            binding.tvTitle.text = it.title ?: ""
            // Blank means null, empty or only whitespace, so a whitespace-only title is set but
            // stays hidden.
            binding.tvTitle.isVisible = !it.title.isNullOrBlank()

            // 配置内容文本
            binding.tvContent.text = it.content ?: ""
            binding.tvContent.isVisible = !it.content.isNullOrBlank()

            // 配置奖励名称
            binding.tvRewardName.text = it.rewardName ?: ""
            binding.tvRewardName.isVisible = !it.rewardName.isNullOrBlank()

            // 配置按钮文本
            binding.tvClaim.text = it.btnInfo ?: ""
            binding.tvClaim.isVisible = !it.btnInfo.isNullOrBlank()

            // 配置奖励图片
            if (!TextUtils.isEmpty(it.rewardImageUrl)) {
                binding.ivReward.isVisible = true
                ImageLoader.load(binding.ivReward, it.rewardImageUrl, 6)
            } else {
                binding.ivReward.isGone = true
            }
        }

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvClaim.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // This runs every time the dialog is built, so a fragment re-created by the system logs
        // the event again.
        logReport(
            event = "activity_popup_show",
            triggerName = "User_Reactivation_Popup"
        )

        return dialog
    }

    override fun onDestroyView() {
        // The animation is stopped while the binding is still set, because the next line drops it.
        binding.svgaDecoration.stopAnimation(true)
        _binding = null
        super.onDestroyView()
        // DialogQueue.dismiss is called only after the view is destroyed and the binding cleared.
        if (shouldReleaseSvga) {
            DialogQueue.dismiss()
        }
    }

    companion object {
        /** Shows the welcome-back rewards; false when one is already showing or it can't be shown. */
        @JvmStatic
        fun show(manager: androidx.fragment.app.FragmentManager, popup: com.talbetix.soulu.common.data.WelcomeBackPopupInfo?): Boolean {
            val tag = "WelnoLinDialogFragment"
            // Calling show after state is saved would throw, and an existing fragment with this
            // tag means the popup is already up; both cases return false before anything is
            // created.
            if (manager.isStateSaved || manager.findFragmentByTag(tag) != null) return false
            return try {
                WelnoLinDialogFragment().apply {
                    // A null popup is still stored and shown, which leaves the layout's defaults
                    // in place.
                    arguments = Bundle().apply { putParcelable("welcome_back_popup_info", popup) }
                }.show(manager, tag)
                true
            } catch (e: IllegalStateException) {
                false
            }
        }
    }
}
