package com.talbetix.soulu.app.fragment.task

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.animation.LuckyDrawProgressRunnable
import app.binding.DelegateLambda
import app.dispatch.LazyBindingDelegate
import app.ui.click.LazyInvoker
import app.ui.click2.ClickDispatcher6
import com.talbetix.soulu.app.databinding.DialogFragmentDailyTaskBinding
import com.talbetix.soulu.common.base.BaseDialogFragment
import signin.SignInInfo

/**
 * The daily sign-in lucky draw: the days signed in against the days the next reward needs, shown
 * as a filling bar, the draw wheel, and a close button.
 */
class TaskPopDialogLuckyDrawFragment : BaseDialogFragment() {

    companion object {
        const val TAG = "TaskPopDialogLuckyDrawFragment"

        /** The sign-in state ([SignInInfo]) shown. */
        const val KEY_NAME = "sign_in_info"

        /** Where the dialog was opened from. */
        const val KEY_VALUE = "refer"
    }

    private val bindingLazy = lazy(LazyBindingDelegate(this, 6))
    val binding: DialogFragmentDailyTaskBinding
        get() = bindingLazy.value as DialogFragmentDailyTaskBinding

    private val dataLazy = lazy(DelegateLambda(this, 7))
    val data: SignInInfo?
        get() = dataLazy.value as SignInInfo?

    private val referLazy = lazy(LazyInvoker(this, 7))
    val refer: String?
        get() = referLazy.value as String?

    /** The running fill animation of the progress bar. */
    @JvmField
    var animator: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImage.setOnClickListener(ClickDispatcher6(this, 6))
        val info = data ?: return
        // Measured widths are needed, so the bar fills once it has been laid out.
        binding.frameContainer.post(LuckyDrawProgressRunnable(info.signInDays, info.nextSignInDays, this))
    }

    override fun onDestroyView() {
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }
}
