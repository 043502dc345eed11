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

    /** The id of the post to delete ("post_id"), read when the delete is confirmed. */
    val dialogHolder = lazy(LambdaDispatcher(this, 0))

    /** The request code ("ARG_HAST_CODE") of the list that opened this sheet. */
    val dialogBuilder = lazy { arguments?.getInt("ARG_HAST_CODE") }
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

        // The first action asks for confirmation (confirmDialog) before the post is deleted; the
        // second only dismisses the sheet.
        binding.primaryText.setOnClickListener(ClickDispatcher(this, 0))

        binding.secondaryText.setOnClickListener {
            dismiss()
        }
    }

}
