package com.talbetix.soulu.gift.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.click3.DelegateDispatcher
import com.talbetix.soulu.gift.databinding.DialogFragmentBuffGiftTipsBinding

/**
 * Tips about buff gifts, shown through GiftDialogService: a picture, a line of text and an OK
 * button that closes the dialog.
 */
class BuffGiftTipsDialogFragment : DialogFragment() {

    val binding: DialogFragmentBuffGiftTipsBinding by lazy {
        DelegateDispatcher(this, 0).invoke() as DialogFragmentBuffGiftTipsBinding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        private const val TAG = "BuffGiftTipsDialogFragment"

        /** Shows the tips unless they are already showing in [fragmentManager]. */
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                BuffGiftTipsDialogFragment().show(fragmentManager, TAG)
            }
        }
    }
}
