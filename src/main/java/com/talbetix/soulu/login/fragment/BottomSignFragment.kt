/*
 * Shows a bottom sheet with a fixed theme. Its first text is a bulleted list built from three
 * string resources, and tapping its second text closes the sheet.
 */
package com.talbetix.soulu.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.login.databinding.FragmentSignBottomBinding

class BottomSignFragment : BottomSheetDialogFragment() {
    private val binding by lazy {
        FragmentSignBottomBinding.inflate(layoutInflater)
    }

    /**
     * Applies this style resource to the sheet dialog instead of the default theme.
     */
    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            secondText.setOnClickListener {
                dismiss()
            }
            // Puts a middle dot before each of the three strings and joins them with newlines,
            // giving ·A, ·B and ·C on separate lines with no trailing newline.
            firstText.text =
                "·${getString(R.string.register_profile_introduce6)}\n·${getString(R.string.register_profile_introduce7)}\n·${
                getString(R.string.register_profile_introduce8)
                }"
        }
    }

}
