/*
 * Shows gift records in a bottom sheet 80% of the screen tall. A pager inside it holds a single
 * GiftRecordListFragment, which gets the sheet's own arguments to read.
 */
package com.talbetix.func.lantaren.ui.popwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.FragmentGiftRecordBinding
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.base.FmPagerAdapter
import util.ScreenUtils

class GiftRecordFragmentBottomSheet : BaseBottomSheetBottomSheetDialogFragment() {

    private val binding by lazy { FragmentGiftRecordBinding.inflate(layoutInflater) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.apply {
            adapter = FmPagerAdapter(this@GiftRecordFragmentBottomSheet).apply {
                setFragments(
                    buildList {
                        // The page gets the sheet's arguments Bundle, so it reads whatever keys
                        // the caller gave the sheet. With no arguments, the page's arguments are
                        // null.
                        add(GiftRecordListFragment().apply { arguments = this@GiftRecordFragmentBottomSheet.arguments })
                    }
                )
            }
        }
    }

    override fun getScreenHeight(): Int {
        // Example: a 2000 px screen gives 2000 × 0.8 = 1600 px. toInt drops any fraction.
        return (ScreenUtils.getScreenHeight(requireContext()) * 0.8).toInt()
    }
}
