/*
 * The companion show wraps a non-null OfficialInfo in a Bundle and shows the sheet; onViewCreated
 * then reads it back lazily, writes four of its fields into the second to fifth texts and lets the
 * icon close the sheet.
 */
package com.talbetix.soulu.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.OfficialInfo
import com.talbetix.soulu.common.databinding.DialogOfficialInfoBinding
import app.dispatch.LazyBindingDelegate

/**
 * Bottom sheet listing the fields of an OfficialInfo passed under "ARG_DATA".
 */
class OfficialInfoDialog : BottomSheetDialogFragment() {

    /**
     * Inflated on first access from onCreateView; later reads return the same binding.
     */
    private val lazyBinding by lazy {
        DialogOfficialInfoBinding.inflate(layoutInflater)
    }

    val binding
        get() = lazyBinding


    private val officialInfo by lazy {
        // A missing argument yields null.
        LazyBindingDelegate(this, 11).invoke() as OfficialInfo?
    }

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismissAllowingStateLoss closes the sheet even after the activity state is saved, where
        // a plain dismiss would throw.
        binding.iconImage.setOnClickListener { dismissAllowingStateLoss() }

        // When no info is read back, the texts keep whatever the layout gives them and only the
        // close icon is wired.
        officialInfo?.let {
            binding.secondText.text = it.accountName
            binding.thirdText.text = it.operationCategory
            binding.fourthText.text = it.operatingEntity
            binding.fifthText.text = it.officialEmail
        }

    }

    companion object {
        @JvmStatic
        fun show(manager: androidx.fragment.app.FragmentManager, officialInfo: com.talbetix.soulu.common.data.OfficialInfo?) {
            // With no officialInfo nothing is shown; a failed show (after the state is saved) is dropped.
            if (officialInfo == null) return
            try {
                OfficialInfoDialog().apply {
                    arguments = Bundle().apply { putParcelable("ARG_DATA", officialInfo) }
                }.show(manager, null)
            } catch (e: Exception) {
            }
        }
    }
}
