/*
 * Serves as one LiveData observer for three screens, chosen by kind, and casts fragment, model and
 * value to that screen's types. Kind 0 builds the aristocracy content and header pagers on the
 * first emission only and links them. Kind 1 rebuilds the gift dialog's tabs and pages on every
 * emission and picks the starting tab with initialTabIndex. Other kinds report failed or empty pay
 * channel states and post a page refresh. A mismatch between kind and the passed objects throws
 * ClassCastException.
 */
package app.wallet.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.offline.u5d2
import androidx.recyclerview.widget.RecyclerView
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.gift.GiftAndEquipmentFactory
import app.gift.GiftTabItem
import app.image.DensityUtils
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.api.GiftTabList
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.ui_component.adapter.FragmentsAdapter
import com.talbetix.wallet.api.AristocracyListItem
import com.talbetix.wallet.aristocracy.AristocracyFragment
import com.talbetix.wallet.aristocracy.AristocracyHeaderFragment
import com.talbetix.wallet.aristocracy.AristocracyParentPageListener
import com.talbetix.wallet.aristocracy.AristocracyParentFragment
import com.talbetix.wallet.aristocracy.AristocracyViewModel
import com.talbetix.wallet.fragment.PayChannelFragment
import com.talbetix.wallet.viewmodel.PayChannelViewModel

class WalletPageObserver(
    val fragment: Fragment,
    val model: ViewModel,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Aristocracy levels: build the linked content and header pagers once
            0 -> {
                val self = fragment as AristocracyParentFragment
                val model = model as AristocracyViewModel
                // The list must not be null on the first build: while the page lists are empty,
                // the non-null assertion below throws on null.
                val list = value as List<AristocracyListItem>?
                val fragments = self.pagerFragments
                val headerFragments = self.pageFragments
                // Pages are built only while the fragment list is empty, so later emissions never
                // change the pagers. Both page lists are filled in the same loop and so stay the
                // same length.
                if (fragments.isEmpty()) {
                    list!!.map { it.title }.toTypedArray()
                    for (index in list.indices) {
                        // Each level index gets a content page and a header page with the same
                        // arg_type, so page i in one pager pairs with page i in the other.
                        var instance: Fragment = AristocracyFragment()
                        val args = Bundle()
                        args.putInt("arg_type", index)
                        instance.setArguments(args)
                        fragments.add(instance)
                        instance = AristocracyHeaderFragment()
                        val args2 = Bundle()
                        args2.putInt("arg_type", index)
                        instance.setArguments(args2)
                        headerFragments.add(instance)
                    }
                    val binding = self.binding
                    val adapter = FragmentsAdapter(self.getChildFragmentManager(), self.lifecycle, fragments)
                    val pager = binding.pager1
                    val pager1 = binding.pager2
                    pager.setAdapter(adapter)
                    // Keeps up to ten content pages on each side alive, so they are not recreated
                    // while swiping through levels.
                    pager.setOffscreenPageLimit(10)
                    binding.indicator.setViewPager(pager)
                    pager.registerOnPageChangeCallback(AristocracyParentPageListener(model))
                    pager1.setAdapter(FragmentsAdapter(self.getChildFragmentManager(), self.lifecycle, headerFragments))
                    // Each pager gets a link listener built with itself first and the other pager
                    // second, registered in both directions.
                    pager.registerOnPageChangeCallback(self.BaseLinkPageChangeListener(pager, pager1))
                    pager1.registerOnPageChangeCallback(self.BaseLinkPageChangeListener(pager1, pager))
                    pager1.setOffscreenPageLimit(2)
                    // ViewPager2's first child is its internal RecyclerView. Padding it by 50dp
                    // with clipping off lets the neighbouring header pages show at the sides.
                    val recyclerView = pager1.getChildAt(0) as RecyclerView
                    val offsetValue = DensityUtils.dpToPx(50)
                    recyclerView.setPadding(offsetValue, 0, offsetValue, 0)
                    recyclerView.setClipToPadding(false)
                    recyclerView.setClipChildren(false)
                    pager1.setPageTransformer(AristocracyPageTransformer(binding))
                    // The last item whose level equals defaultLevel wins, and the index stays 0 if
                    // none match. For levels [1, 2, 3] with defaultLevel 2, the pager opens at
                    // index 1 without animation. Clearing defaultLevel makes this jump happen only
                    // once.
                    self.defaultLevel?.let {
                        var targetIndex = 0
                        list.forEachIndexed { index, item ->
                            if (item.identityLevel == self.defaultLevel) {
                                targetIndex = index
                            }
                        }
                        self.binding.pager1.setCurrentItem(targetIndex, false)
                        self.defaultLevel = null
                    }
                }
            }

            // Gift tabs: rebuild tab titles and pages, then pick the initial tab
            1 -> {
                val list = value as List<GiftTabList>?
                val detail = model as GiftDialogViewModel
                val fragment = fragment as GiftListDialogFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$88\$lambda\$59", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                // The tab titles and pages live on the fragment and are cleared here, so each
                // emission replaces them rather than appending.
                val tabList = fragment.filterTabsByRoomType(list)
                val tabKeys = fragment.tabKeys
                tabKeys.clear()
                val tabItems = fragment.pages
                tabItems.clear()
                var defaultIndex = -1
                if (tabList.isNotEmpty()) {
                    // The starting tab is chosen against the filtered list, so its index matches
                    // the page positions built below.
                    defaultIndex = initialTabIndex(tabList, fragment)
                    tabKeys.addAll(tabList.map { it.tab })
                    tabList.forEachIndexed { index, tab ->
                        val originalIndex = list?.indexOf(tab) ?: index
                        fragment.addListFragment(detail, tab.tabType, index, defaultIndex, originalIndex)
                    }
                    tabKeys.add(fragment.getString(R.string.gift_bag))
                    // The bag page always comes after the list pages, at the page count reached at
                    // this point. It is added only when at least one tab survived filtering.
                    val bagIndex = tabItems.size
                    val bagPageId = GiftListDialogFragment.pageId("bag|giftType=${detail.giftType}|index=$bagIndex")
                    tabItems.add(GiftTabItem(bagPageId, GiftAndEquipmentFactory(detail, fragment, bagIndex)))
                    // If no tab was picked but a gift id was requested, the bag tab is chosen when
                    // the current bag list holds that gift.
                    if (defaultIndex == -1) {
                        if (fragment.selectGiftId != -1L) {
                            val bagGift = detail.bagList.value?.firstOrNull { it.giftAndEquipment?.id == fragment.selectGiftId }
                            if (bagGift != null) {
                                defaultIndex = bagIndex
                            }
                        }
                    }
                }
                val binding = fragment.getBinding()
                binding.tab.initTabViewNotAttachWithGridient(binding.viewPager, tabKeys.toTypedArray(), GiftListDialogFragment.createSupermatchGradientConfig(tabList))
                fragment.scheduleCheckTabRedPoint()
                fragment.pagerAdapter?.submitPages(tabItems.toList())
                // A pending bag refresh overrides the chosen tab and opens the last page, which is
                // the bag.
                if (fragment.refreshBag == true) {
                    binding.viewPager.setCurrentItem(tabItems.lastIndex, false)
                } else {
                    binding.viewPager.setCurrentItem(defaultIndex, false)
                }
                binding.tab.attach()
                binding.tab.addOnTabSelectedListener(fragment)
                // Resets the requested gift so it steers tab choice only for this emission.
                fragment.selectGiftId = -1L
                if (fragment.isSuperMatchTab()) { fragment.showSuperMatchGuide() }
                fragment.checkPartyBanner()
                TraceLog.endTrace("onViewCreated\$lambda\$88\$lambda\$59", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
            }

            // Pay channel page state: report failures and refresh the page
            else -> {
                val self = fragment as PayChannelFragment
                val model = model as PayChannelViewModel
                val v = value as Class<*>?
                if (v === ErrorCallback::class.java || v === EmptyCallback::class.java) {
                    self.walletViewModel.reportEvent(
                        "pay_channel_show",
                        null,
                        model.errorMessage,
                        result = "fail"
                    )
                }
                // The refresh runs later from the root layout's message queue rather than inside
                // this callback.
                self.binding.rootLayout.post(u5d2(8, self, v))
            }
        }
    }

    /**
     * Checks requests in a fixed order: a supermatch tab (case-insensitive), then a lucky tab
     * (exact match), then the first tab with a gift matching the selected id or of type luckyGift.
     * It returns -1 when nothing matches, and indexOfFirst also gives -1 when no tab has the
     * requested type.
     */
    private fun initialTabIndex(
        tabList: List<GiftTabList>,
        fragment: GiftListDialogFragment
    ): Int {
        if (fragment.selectSuperMatchTab) {
            return tabList.indexOfFirst { it.tabType.equals("supermatch", true) }
        }
        if (fragment.selectLuckyTab) {
            return tabList.indexOfFirst { it.tabType == "lucky" }
        }
        if (fragment.selectLuckyGift || fragment.selectGiftId != -1L) {
            for (index in tabList.indices) {
                // The numeric gift id is compared with the tab's string giftId, so 42 matches
                // "42". A tab with a null gift list never matches.
                val match = tabList[index].list?.any { gift ->
                    (fragment.selectGiftId != -1L && gift.giftId == fragment.selectGiftId.toString()) ||
                            (fragment.selectLuckyGift && gift.giftInfo?.giftType == "luckyGift")
                } ?: false
                if (match) {
                    return index
                }
            }
        }
        return -1
    }
}
