/*
 * Shows a bottom sheet with a close button and three tabs, Recommend, Customize and Authority.
 * Each tab is a child fragment paged by a ViewPager and labelled by the tab layout.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talbetix.soulu.common.utils.ResourceHelper
import util.ScreenUtils
import com.talbetix.func.lantaren.databinding.FragmentValriLorSettingDialogBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.base.FmPagerAdapter

class ValriLorSettingBottomSheetDialogFragment : BaseBottomSheetBottomSheetDialogFragment() {

    /**
     * Built once on first use, so onCreateView returns the same root every time.
     */
    private val bindingLazy by lazy { FragmentValriLorSettingDialogBinding.inflate(layoutInflater) }
    val binding: FragmentValriLorSettingDialogBinding
        get() = bindingLazy


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun getScreenHeight(): Int {
        // The sheet height is derived from the screen width, not the height. For example, a width
        // of 1080 px gives 1080 × 0.7 = 756 px.
        return (ScreenUtils.getScreenWidth(requireContext()) * 0.7).toInt()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FmPagerAdapter(this).apply {
            // The order of this list sets the page order, and the tab titles below must follow the
            // same order.
            setFragments(
                listOf<Fragment>(
                    ValriLorRecommendFragment(),
                    ValriLorCustomizeFragment(),
                    ValriLorAuthorityFragment()
                )
            )
        }
        binding.viewPager.adapter = adapter
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Opens on the Recommend page, and false skips the scroll animation.
        binding.viewPager.setCurrentItem(0, false)
        binding.tabLayout.setupTabs(
            binding.viewPager, arrayOf(
                ResourceHelper.getStr(
                    R.string.pan_recommend
                ),
                ResourceHelper.getStr(
                    R.string.pam_customize
                ),
                ResourceHelper.getStr(
                    R.string.pan_authority
                )
            )
        )
    }


}
