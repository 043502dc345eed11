/*
 * Builds a centred, wrap-content dialog that cannot be cancelled, showing the nickname, view id
 * and avatar of the UserSimpleInfoVO passed as "param_user". Its button is handed to
 * ClickDispatcher. The activity-scoped LantaRenViewModel is shared with the hosting activity.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import com.talbetix.func.lantaren.databinding.FragmentPayProblemDialogBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import app.image.ImageLoader as Loader

class PayProblemDialogFragment : AppCompatDialogFragment() {

    val binding by lazy { FragmentPayProblemDialogBinding.inflate(layoutInflater) }
    val viewModel by activityViewModels<LantaRenViewModel>()
    /**
     * requireArguments throws if no arguments were set. A missing key gives null, so the subtitle
     * reads "ID:null".
     */
    val userInfo by lazy { requireArguments().getParcelable<UserSimpleInfoVO>("param_user") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With both back and outside taps disabled, the dialog closes only through the button's
        // send path.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)

        dialog.window?.apply {
            android.support.v4.media.u5d2.ל(this, 0)
        }

        // The size is set after setContentView, so the window wraps the inflated layout.
        dialog.window?.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
            setGravity(Gravity.CENTER)
        }
        binding.titleText.text = userInfo?.nickName
        binding.subtitleText.text = "ID:" + userInfo?.userViewId

        Loader.loadUrlWithPlaceholder(binding.avatarImage, userInfo?.headAvatar, R.drawable.ic_default,R.drawable.ic_default)

        // Sends the pay-problem message to the user; the send's result closes the dialog.
        binding.progressButton.setOnClickListener(app.splash.ClickDispatcher(this, 13))
        return dialog
    }
}
