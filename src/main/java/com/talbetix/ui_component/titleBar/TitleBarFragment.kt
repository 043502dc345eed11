/*
 * Shows a title bar whose settings come from the fragment's arguments bundle: the title text, an
 * optional tint color, whether the back button shows, and a title color that defaults to black.
 * Arguments are read in onCreate and applied to the views in onViewCreated. Back-button clicks are
 * handed to ClickDispatcher2 along with this fragment and the value 10.
 */
package com.talbetix.ui_component.titleBar

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.click2.ClickDispatcher2

import com.talbetix.ui_component.databinding.FragmentTitleBarBinding

class TitleBarFragment : Fragment() {
    private var title: String? = null
    /**
     * Zero means no tint, and getInt returns 0 when the key is absent.
     */
    private var tintColor = 0
    private var showBack = true
    private var titleColor = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_PARAM1)
            tintColor = it.getInt(ARG_PARAM2)
            showBack = it.getBoolean(ARG_SHOW_BACK, true)
            titleColor = it.getInt(ARG_TITLE_COLOR, Color.BLACK)
        }
    }

    /**
     * Lazy, so the binding is inflated once per fragment object and the same root view is returned
     * each time onCreateView runs.
     */
    private val binding: FragmentTitleBarBinding by lazy { FragmentTitleBarBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener(ClickDispatcher2(this, 10))
        binding.tvTitle.text = title
        binding.tvTitle.setTextColor(titleColor)
        if (showBack) {
            binding.back.visibility = View.VISIBLE
        } else {
            binding.back.visibility = View.GONE
        }
        // A nonzero tint overrides titleColor: it tints the back icon and recolors the title text
        // set just above.
        if (tintColor != 0) {
            ImageViewCompat.setImageTintList(binding.back, ColorStateList.valueOf(tintColor))
            binding.tvTitle.setTextColor(tintColor)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_SHOW_BACK = "ARG_SHOW_BACK"
        private const val ARG_TITLE_COLOR = "titleColor"
    }

    /**
     * Pops the navigation back stack, and finishes the host activity when there was nothing to
     * pop.
     */
    private fun doOnBack() {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }
}
