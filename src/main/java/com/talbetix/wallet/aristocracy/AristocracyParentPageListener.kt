/*
 * Sends a page-show report labelled with the level of the selected pager page; the label is null
 * when items is not loaded yet or the position is beyond the list.
 */
package com.talbetix.wallet.aristocracy

import androidx.viewpager2.widget.ViewPager2
import util.ReportHelper.newReport

class AristocracyParentPageListener(
    private val model: AristocracyViewModel
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        newReport("me_aristoc_page_show")
            .label(model.items.value?.getOrNull(position)?.identityLevel)
            .send()
    }
}
