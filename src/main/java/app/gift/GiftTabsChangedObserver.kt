/*
 * Rebuilds the tab bar and pager each time the tab list is emitted, including when it is null. It
 * empties the fragment's shared tabKeys and pages lists and picks a start position. It then adds
 * one key and makes one addListFragment call per tab, and passes the result to the tab bar, pager
 * and adapter. The tab bar is attached only after the current item and pages are set.
 */
package app.gift

import androidx.lifecycle.Observer
import com.talbetix.soulu.calvofen.api.GiftTabList
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment

/**
 * Rebuilds the gift tabs and their pages each time the tab list changes.
 */
class GiftTabsChangedObserver(
    private val fragment: GiftListDialogFragment,
    private val model: GiftDialogViewModel,
) : Observer<List<GiftTabList>?> {
    override fun onChanged(tabList: List<GiftTabList>?) {
        val tabKeys = fragment.tabKeys
        tabKeys.clear()
        val pages = fragment.pages
        pages.clear()
        var position = 0
        if (tabList != null) {
            // A supermatch request wins over a gift request, and the match ignores case, so for
            // tabs hot, lucky, SuperMatch the position becomes 2.
            if (fragment.selectSuperMatchTab) {
                val iterator = tabList.iterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    val tab = iterator.next()
                    if ("supermatch".equals(tab.tabType, ignoreCase = true)) {
                        break
                    }
                    index++
                }
                position = index
            } else {
                position = 0
                // Open the first tab holding the requested gift or a lucky gift
                if (fragment.selectLuckyGift || fragment.selectGiftId != -1L) {
                    val size = tabList.size
                    for (index1 in 0 until size) {
                        // Gift ids are compared as strings, so a selectGiftId of 42 matches a
                        // giftId of "42". A tab with a null list is skipped, and position stays 0
                        // if no tab matches.
                        val gift = tabList[index1].list?.firstOrNull {
                            (fragment.selectGiftId != -1L && it.giftId == fragment.selectGiftId.toString()) ||
                                (fragment.selectLuckyGift && it.giftInfo?.giftType == "luckyGift")
                        }
                        if (gift != null) {
                            position = index1
                            break
                        }
                    }
                }
            }
            for (it2 in tabList) {
                tabKeys.add(it2.tab)
            }
            var index2 = 0
            for (tab2 in tabList) {
                // Each tab passes its own index twice along with the shared start position. pages
                // is only read back afterwards, so whatever these calls leave in it is what the
                // adapter receives.
                fragment.addListFragment(model, tab2.tabType, index2, position, index2)
                index2++
            }
        }
        val binding = fragment.getBinding()
        val viewPager = binding.viewPager
        val tabBar = binding.tabBar
        // A null list still clears the tabs and yields a gradient config built from an empty list.
        val gradientConfig = GiftListDialogFragment.createSupermatchGradientConfig(tabList ?: emptyList())
        tabBar.initTabViewNotAttachWithGridient(viewPager, tabKeys.toTypedArray(), gradientConfig)
        fragment.scheduleCheckTabRedPoint()
        viewPager.setCurrentItem(position)
        fragment.pagerAdapter?.setPages(pages.toList())
        tabBar.attach()
        tabBar.addOnTabSelectedListener(fragment)
        // Cleared after use so that a later emission does not reopen the requested gift's tab.
        fragment.selectGiftId = -1L
        if (fragment.isSuperMatchTab()) {
            fragment.showSuperMatchGuide()
        }
        fragment.checkPartyBanner()
    }
}
