/*
 * Builds the gift dialog's pager pages and tabs once, on the first visible = true while the
 * fragment has no pages. It first picks a tab to select from the room-filtered gift tabs. It then
 * adds one list page per visible tab and, if bagList holds a value, a bag page. Finally it binds
 * the tab layout to the view pager, submits the pages and moves to the chosen page. Later
 * visibility changes do nothing while pages stays non-empty.
 */
package app.gift

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import app.wallet.ui.GiftFragmentSupplier

/**
 * 标签页设置观察器
 * 礼物弹窗可见且页面尚未创建时，初始化标签和礼物页面
 */
class TabSetupObserver(
    private val fragment: GiftListDialogFragment,
    private val viewModel: GiftDialogViewModel
) : Observer<Boolean> {
    override fun onChanged(visible: Boolean) {
        TraceLog.beginTrace("onViewCreated\$lambda\$88\$lambda\$75", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
        if (visible) {
            val pages = fragment.pages
            val tabKeys = fragment.tabKeys
            // This guard makes the build one-time. tabKeys is cleared as well, so it starts empty
            // alongside pages.
            if (pages.isEmpty()) {
                tabKeys.clear()
                pages.clear()
                val giftList = viewModel.giftList.value
                val visibleTabs = fragment.filterTabsByRoomType(giftList)
                // A selectIndex of -1 means no preferred tab. It stays -1 when no super match tab
                // exists, because indexOfFirst returns -1 in that case.
                var selectIndex = -1
                if (visibleTabs.isNotEmpty()) {
                    if (fragment.selectSuperMatchTab) {
                        // The tab type is compared ignoring case, so "SuperMatch" also matches.
                        selectIndex = visibleTabs.indexOfFirst { "supermatch".equals(it.tabType, ignoreCase = true) }
                    } else if (fragment.selectLuckyGift || fragment.selectGiftId != -1L) {
                        // The first tab holding a matching gift wins. A giftId match is
                        // checked only when selectGiftId is set, and a lucky gift match only when
                        // selectLuckyGift is set.
                        for (index in visibleTabs.indices) {
                            if (visibleTabs[index].`list`?.firstOrNull {
                                    (fragment.selectGiftId != -1L && it.giftId == fragment.selectGiftId.toString())
                                            || (fragment.selectLuckyGift && it.giftInfo?.giftType == "luckyGift")
                                } != null) {
                                selectIndex = index
                                break
                            }
                        }
                    }
                }
                tabKeys.addAll(visibleTabs.map { it.tab })
                visibleTabs.forEachIndexed { index, tab ->
                    val rawIndex = giftList?.indexOf(tab) ?: index
                    fragment.addListFragment(viewModel, tab.tabType, index, selectIndex, rawIndex)
                }
                viewModel.bagList.value?.let {
                    tabKeys.add(fragment.getString(R.string.gift_bag))
                    // pageIndex is pages.size before the add, so it is the bag page's own index.
                    val pageIndex = pages.size
                    pages.add(GiftTabItem(GiftListDialogFragment.pageId("bag|giftType=${viewModel.giftType}|index=$pageIndex"), GiftFragmentSupplier(viewModel, pageIndex, 1, fragment) as () -> Fragment))
                    // The bag page is chosen only when no gift tab matched and a bag item's
                    // equipment id equals selectGiftId.
                    if (selectIndex == -1 && fragment.selectGiftId != -1L && it.any { gift -> gift.giftAndEquipment?.id == fragment.selectGiftId }) {
                        selectIndex = pageIndex
                    }
                }
                if (pages.isNotEmpty()) {
                    // The peek height is posted so it is measured after the new pages have been
                    // laid out.
                    fragment.getBinding().rootLayout.post { fragment.updatePeekHeight() }
                }
                TraceLog.beginTrace("initTabView", "com/talbetix/soulu/common/widget/CustomTabLayout")
                fragment.getBinding().tab.setupMediator(fragment.getBinding().viewPager, tabKeys.toTypedArray(), false, true)
                TraceLog.endTrace("initTabView", "com/talbetix/soulu/common/widget/CustomTabLayout")
                fragment.scheduleCheckTabRedPoint()
                // The pager is moved to item 1 before the pages are submitted. After submission it
                // moves again to the bag or the chosen page.
                fragment.getBinding().viewPager.setCurrentItem(1, false)
                fragment.pagerAdapter?.submitPages(pages.toList())
                // refreshBag is a nullable Boolean, so a null value takes the selectIndex branch.
                // When it is true, the last page is selected, which is the bag page whenever
                // bagList had a value.
                if (fragment.refreshBag == true) {
                    fragment.getBinding().viewPager.setCurrentItem(pages.lastIndex, false)
                } else {
                    fragment.getBinding().viewPager.setCurrentItem(selectIndex, false)
                }
                // This listener is added only inside the one-time build, so it is registered once
                // per fragment.
                fragment.getBinding().tab.addOnTabSelectedListener(fragment)
                if (fragment.isSuperMatchTab()) {
                    fragment.showSuperMatchGuide()
                }
                fragment.checkPartyBanner()
            }
        }
        TraceLog.endTrace("onViewCreated\$lambda\$88\$lambda\$75", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
    }
}
