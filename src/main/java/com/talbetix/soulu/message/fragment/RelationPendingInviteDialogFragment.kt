/*
 * Shows a dialog that tapping outside cannot close; it displays an avatar taken from the fragment
 * arguments and closes when either of its two views is tapped. The binding is inflated lazily and
 * handed to the parent class through getContentLayout. View setup runs inside onCreateDialog,
 * after the parent has built the dialog.
 */
package com.talbetix.soulu.message.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.talbetix.soulu.common.dialog.TopDialogFragment
import com.talbetix.soulu.message.databinding.DialogRelationPendingInviteBinding

class RelationPendingInviteDialogFragment : TopDialogFragment() {

    private val binding by lazy { DialogRelationPendingInviteBinding.inflate(layoutInflater) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        initView()
        initListener()
        return dialog
    }

    override fun getContentLayout(): ConstraintLayout = binding.rootView

    private fun initView() {
        // The URL is null when there are no arguments or no such key, and it is passed to the
        // header view unchanged.
        binding.effectsHeaderView.setHeaderUrl(arguments?.getString(ARG_AVATAR_URL))
    }

    private fun initListener() {
        binding.run {
            imageView.setOnClickListener { dismissAllowingStateLoss() }
            textView.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    companion object {
        private const val ARG_AVATAR_URL = "arg_avatar_url"
    }
}
