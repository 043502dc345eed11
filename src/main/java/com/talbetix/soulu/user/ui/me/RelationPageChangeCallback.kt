/*
 * Keeps the relation ViewPager2 looping. Each time a scroll comes to rest on the first or last
 * page, the callback jumps without animation to the matching inner page.
 */
package com.talbetix.soulu.user.ui.me

import androidx.viewpager2.widget.ViewPager2
import com.talbetix.soulu.user.databinding.HomepageMeRelationFamilyBinding

/**
 * 用于处理Relation ViewPager2页面切换时的无限循环逻辑
 *
 * @param fragment HomePageMeV2Fragment实例，用于访问relationCardAdapter
 * @param binding Relation ViewPager2的绑定对象
 */
class RelationPageChangeCallback(
    private val fragment: HomePageMeV2Fragment,
    private val binding: HomepageMeRelationFamilyBinding,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // The check runs only after scrolling has come to rest, so the jump never cuts into a drag
        // or fling that is still running.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            val itemCount = fragment.relationCardAdapter.itemCount
            if (itemCount > 1) {
                val currentItem = binding.pager.currentItem
                // With 5 items, resting on page 0 jumps to page 3 and resting on page 4 jumps to
                // page 1. With 2 items, each jump lands on the page already shown.
                if (currentItem == 0) {
                    // 如果当前在第一个项，跳转到倒数第二个项
                    binding.pager.setCurrentItem(itemCount - 2, false)
                } else if (currentItem == itemCount - 1) {
                    // 如果当前在最后一个项，跳转到第一个项
                    binding.pager.setCurrentItem(1, false)
                }
            }
        }
    }
}
