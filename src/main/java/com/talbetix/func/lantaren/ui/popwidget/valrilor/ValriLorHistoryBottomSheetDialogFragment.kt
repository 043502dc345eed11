/*
 * A bottom sheet that shows history in a view pager holding a single HistoryFragment, with a close
 * icon, and reports a height of 70% of the screen.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.ValriLorDialogHisFragmentBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.HistoryFragment
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.base.FmPagerAdapter
import util.ScreenUtils

class ValriLorHistoryBottomSheetDialogFragment : BaseBottomSheetBottomSheetDialogFragment() {
    private val binding by lazy {
        ValriLorDialogHisFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Allowing state loss lets the tap dismiss the sheet even after the host has saved its
        // state.
        binding.icon.setOnClickListener { dismissAllowingStateLoss() }
        binding.viewPager.adapter = FmPagerAdapter(this).apply {
            fragments = listOf(HistoryFragment())
        }
    }

    override fun getScreenHeight(): Int {
        // The cast truncates toward zero: a 2401 px screen gives 1680.7, so 1680.
        return (ScreenUtils.getScreenHeight(requireContext()) * 0.7).toInt()
    }
}
