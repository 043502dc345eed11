package com.talbetix.caipiao.circle.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.plugin.circle.databinding.FragmentDeleteDialogBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CommonSoulDialog

class DeleteDialogFragment : BottomSheetDialogFragment() {
    var confirmDialog: CommonSoulDialog? = null
    private val binding by lazy { FragmentDeleteDialogBinding.inflate(layoutInflater) }

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cast requires the dialog to be a BottomSheetDialog, which the bottom sheet fragment
        // supplies; a different dialog would throw here.
        val dialog = dialog as BottomSheetDialog

        // Both actions only dismiss the sheet; confirmDialog is never shown from this view.
        binding.primaryText.setOnClickListener {
            dismiss()
        }

        binding.secondaryText.setOnClickListener {
            dismiss()
        }
    }

}
