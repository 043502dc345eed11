/*
 * Implements one-argument callbacks whose behaviour is fixed by type, with target, data and the
 * argument cast to a different set of types in each branch. Type 0 turns a relation list into
 * looping carousel cards for the home page, loads them into the adapter and moves the pager to its
 * first real card. Type 1 schedules a delayed message carrying a gift event on the queue's
 * handler. Any other type writes a picked date into the guild search text in month or day format.
 */
package app.cylalix

import app.gift.event.CalvoFenEvent
import app.gift.queue.GiftQueueObserver
import app.session.UserInfoService
import app.trace.TraceLog
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.gonghui.ui.GuildMainViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.user.databinding.HomepageMeRelationFamilyBinding
import com.talbetix.soulu.user.model.RelationListModel
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.MeRelationCarouselAdapter
import java.util.Date

// 带 TraceLog 标签的 callback 实现
class RelationCardsCallback(val type: Int, val target: Any, val data: Any) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> {
                // HomePageMeV2Fragment$setupRelationAndFamilyModule$lambda$59
                val homeFragment = target as HomePageMeV2Fragment
                val binding = data as HomepageMeRelationFamilyBinding
                val relationList = p1 as List<RelationListModel>
                TraceLog.beginTrace("setupRelationAndFamilyModule\$lambda\$59", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                TraceLog.beginTrace("buildRelationCards", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                val relations = ArrayList<RelationListModel>()
                for (element in relationList) {
                    // Entries whose userId is null, empty or blank are dropped before any card is
                    // built.
                    if (!element.userId.isNullOrBlank()) {
                        relations.add(element)
                    }
                }
                // 关系类型: 1 = CP, 2 = 好友
                val cpSource = relations.find { it.relationType == 1 }
                // Only the first type-1 relation fills the CP slot, and type-2 entries are capped
                // at the first six in list order, so relations of any other type never become
                // cards.
                val itemsSource = relations.filter { it.relationType == 2 }.take(6)
                val self: UserInfo? = UserInfoService.getUserInfo()
                val lowQualityImg = self?.getLowQualityImg()
                // With no CP relation the slot becomes a placeholder card built from the CP and
                // no-relation strings, with relation type 1.
                val cpSlot = if (cpSource == null) {
                    MeRelationCardUi(homeFragment.requireContext().getString(R.string.me_cp), homeFragment.requireContext().getString(R.string.me_relation_no), 1)
                } else {
                    // The level label reads Lv.-- when relationLevel is null, or Lv.3 when it is
                    // 3, and every real card gets the current user's getLowQualityImg value, which
                    // is null when there is no user info.
                    MeRelationCardUi(cpSource.userId, homeFragment.requireContext().getString(R.string.me_cp), if (cpSource.relationLevel == null) "Lv.--" else "Lv.${cpSource.relationLevel}", cpSource.relationType, cpSource.relationLevel, cpSource.relationZoneId, false, lowQualityImg, cpSource.headAvatarUrl)
                }
                val itemCards = itemsSource.map {
                    MeRelationCardUi(it.userId, homeFragment.requireContext().getString(R.string.me_friend), if (it.relationLevel == null) "Lv.--" else "Lv.${it.relationLevel}", it.relationType, it.relationLevel, it.relationZoneId, false, lowQualityImg, it.headAvatarUrl)
                }
                val localList = arrayListOf(cpSlot)
                localList.addAll(itemCards)
                // A friend placeholder is added only while there is room, so two friends give four
                // cards in all, and six friends give seven cards with no placeholder.
                if (itemCards.size < 6) {
                    localList.add(MeRelationCardUi(homeFragment.requireContext().getString(R.string.me_friend), homeFragment.requireContext().getString(R.string.me_relation_no), 2))
                }
                TraceLog.endTrace("buildRelationCards", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                TraceLog.beginTrace("buildLoopRelationCards", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                // A list of more than one card is padded with a copy at each end, so cards A, B, C
                // become C, A, B, C, A.
                val loopCards = if (localList.size <= 1) {
                    TraceLog.endTrace("buildLoopRelationCards", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                    localList
                } else {
                    val loopArr = ArrayList<MeRelationCardUi>()
                    loopArr.add(localList.last())
                    loopArr.addAll(localList)
                    loopArr.add(localList.first())
                    TraceLog.endTrace("buildLoopRelationCards", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                    loopArr
                }
                val adapter: MeRelationCarouselAdapter = homeFragment.relationCardAdapter
                TraceLog.beginTrace("submitList", "com/talbetix/soulu/user/ui/me/MeRelationCarouselAdapter")
                // The adapter's items list is replaced in place and then redrawn in full with
                // notifyDataSetChanged rather than diffed.
                adapter.items.clear()
                adapter.items.addAll(loopCards)
                adapter.notifyDataSetChanged()
                TraceLog.endTrace("submitList", "com/talbetix/soulu/user/ui/me/MeRelationCarouselAdapter")
                // In a padded list, index 1 is the first real card because index 0 holds the copy
                // of the last one, and passing false moves the pager without a scroll animation.
                val startIndex = if (loopCards.size > 1) 1 else 0
                binding.pager.setCurrentItem(startIndex, false)
                TraceLog.endTrace("setupRelationAndFamilyModule\$lambda\$59", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                Unit
            }
            1 -> {
                // VideoGiftQueue$startMp4JobIfNot$1.invokeSuspend$lambda$0
                val giftQueue = target as GiftQueueObserver
                val calvoFenEvent = data as CalvoFenEvent
                val longValue = p1 as Long
                TraceLog.beginTrace("invokeSuspend\$lambda\$0", "com/talbetix/soulu/gift/widght/VideoGiftQueue\$startMp4JobIfNot\$1")
                // The message carries the event with what set to 1, and p1 is the delay in
                // milliseconds given to sendMessageDelayed.
                giftQueue.handler.sendMessageDelayed(giftQueue.handler.obtainMessage(1, calvoFenEvent), longValue)
                TraceLog.endTrace("invokeSuspend\$lambda\$0", "com/talbetix/soulu/gift/widght/VideoGiftQueue\$startMp4JobIfNot\$1")
                Unit
            }
            else -> {
                val guildViewModel = target as GuildMainViewModel
                val guildMainFragment = data as GuildMainFragment
                val date = p1 as Date
                val value = guildViewModel.searchTypeData.value
                // The search type is read from the target view model, but the formatters come from
                // the fragment's own view model, and any type other than these two strings leaves
                // the text unchanged.
                if (value == "SEARCH_TYPE_MONTH") {
                    guildMainFragment.getBinding().searchBinding.cancelText.setText(guildMainFragment.viewModel.monthFormat.format(date))
                } else if (value == "SEARCH_TYPE_DAY") {
                    guildMainFragment.getBinding().searchBinding.cancelText.setText(guildMainFragment.viewModel.dayFormat.format(date))
                }
                Unit
            }
        }
    }
}
