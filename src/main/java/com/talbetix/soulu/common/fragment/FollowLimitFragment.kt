/*
 * Shows a bottom-sheet dialog whose content comes from a view-binding layout and closes it when
 * the user taps the limit text. The dialog takes its theme from a custom style.
 */
package com.talbetix.soulu.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.FragmentFollowLimitBinding

/**
 * 关注上限提示弹窗
 */
class FollowLimitFragment : BottomSheetDialogFragment() {
    /**
     * The layout is inflated once, on first access in onCreateView, and the same binding is reused
     * afterwards.
     */
    private val binding by lazy { FragmentFollowLimitBinding.inflate(layoutInflater) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.limitText.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The dialog window is built with this style resource.
     */
    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }
}
