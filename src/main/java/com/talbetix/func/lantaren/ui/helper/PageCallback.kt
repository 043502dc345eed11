/*
 * Forwards the banner pager's scroll offsets and selected page to the indicator view of the given
 * Active3Helper, so its dots follow the paging; scroll-state changes are ignored.
 */
package com.talbetix.func.lantaren.ui.helper

import androidx.viewpager2.widget.ViewPager2

class PageCallback(val helper : Active3Helper) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        helper.binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        helper.binding.indicatorView.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
