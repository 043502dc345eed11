/*
 * Shows WalletFragmentV6 inside a bottom sheet dialog, passing on the refer values from this
 * dialog's own arguments and always using show type 1. requireArguments throws if no arguments
 * were set, so callers must supply them before the view is created. Dismissal is reported through
 * onDismissCallback.
 */
package com.talbetix.wallet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.wallet.databinding.DialogWalletFragmentBinding

class WalletWrapperDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * A missing refer becomes an empty string, while the second refer stays nullable.
     */
    val referLazy = lazy { requireArguments().getString("refer") ?: "" }
    val secondReferLazy = lazy { requireArguments().getString("second_refer") }

    val bindingLazy = lazy { DialogWalletFragmentBinding.inflate(layoutInflater) }

    /** Runs when the dialog is dismissed; RechargeDialogActivity finishes itself here. */
    var onDismissCallback: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal; nothing happens if no callback was set.
        onDismissCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.ScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = bindingLazy.value.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a child restored after recreation is replaced by a fresh
        // one. commitAllowingStateLoss avoids an exception after state is saved, but the
        // transaction can then be lost.
        childFragmentManager.beginTransaction().replace(
            R.id.content, WalletFragmentV6.newInstance(
                1,
                referLazy.value, secondReferLazy.value
            )
        ).commitAllowingStateLoss()
    }
}
