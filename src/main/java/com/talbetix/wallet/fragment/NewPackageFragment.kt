/*
 * Shows a dialog whose view is a binding built lazily on first access and kept for the fragment's
 * lifetime. Once the view exists, it sets two texts from lazily resolved values, attaches a click
 * handler to the image, observes the activity-shared wallet view model's buying state for as long
 * as the view lives, and starts an endless animator. onDestroyView cancels the animator and
 * dismisses any loading dialog before the view goes away.
 */
package com.talbetix.wallet.fragment

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.delegate.DelegateLambda
import app.delegate.LazyValueFactory
import app.beauty.LazyBindingInvoker
import app.dialog.TextAnimUpdater
import app.game.ui.ObserverDispatcher
import app.ui.click2.ClickDispatcher7
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.wallet.databinding.FragmentNewPackageBinding
import com.talbetix.wallet.viewmodel.WalletViewModel

/**
 * The new-user package dialog: a title and subtitle from the arguments over a floating card;
 * a loading dialog shows while a purchase of the host's wallet is running.
 */
@Route(path = "/wallet_func/NewPackageFragment")
class NewPackageFragment : BaseDialogFragment() {

    /**
     * The cast assumes the lambda yields this binding; the first call, from onCreateView, builds
     * it.
     */
    val binding: Lazy<FragmentNewPackageBinding> =
        lazy { com.talbetix.game.DelegateLambda(this, 20).invoke() as FragmentNewPackageBinding }

    private val title: Lazy<String?> = lazy { LazyBindingInvoker(this, 28).invoke() as String? }
    private val subTitle: Lazy<String?> = lazy { DelegateLambda(this, 28).invoke() as String? }
    val refer: Lazy<String?> = lazy { LazyValueFactory(this, 23).invoke() as String? }

    /**
     * Activity-scoped, so the factory and refer.value are used only when the activity has no
     * instance yet.
     */
    private val walletViewModel by activityViewModels<WalletViewModel> { WalletViewModel.Factory(refer.value) }

    /**
     * Dismissed in onDestroyView so the dialog does not outlive the view.
     */
    var loadingDialog: Dialog? = null

    private var animator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.value.textView1.text = title.value
        binding.value.textView2.text = subTitle.value
        binding.value.imageView.setOnClickListener(ClickDispatcher7(this, 19))
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        walletViewModel.buyingState.observe(viewLifecycleOwner, ObserverDispatcher(this, 4))
        // The card floats up and down by a few pixels while the dialog is shown.
        animator = ValueAnimator.ofInt(0, -20, 0).apply {
            // One cycle runs 0 → -20 → 0 in 1500 ms, and the update listener gets each value.
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(TextAnimUpdater(this@NewPackageFragment, 2))
            start()
        }
    }

    override fun onDestroyView() {
        // An INFINITE animator never ends by itself; cancel it so it stops calling back into a
        // dead view.
        animator?.cancel()
        animator = null
        loadingDialog?.dismiss()
        super.onDestroyView()
    }
}
