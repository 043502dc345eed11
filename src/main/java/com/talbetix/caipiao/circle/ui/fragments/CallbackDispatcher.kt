/*
 * Routes callbacks for many screens through one Function1: the constructor fixes a target object
 * and an integer selector, and each invoke casts the target and the argument to the types that
 * selector expects, then runs that branch. Most branches update a view binding, adapter or view
 * model that belongs to the target. Several wrap their work in TraceLog.begin and TraceLog.end
 * calls that share the same name and path strings. The selector is a val, so an instance keeps
 * running the same branch, and any selector outside 0 to 28 falls through to the party
 * coin-balance branch. Every branch returns Unit except 1 and 2, which return the result of the
 * call they forward to.
 */
package com.talbetix.caipiao.circle.ui.fragments

import util.EventReporter as StatisticsHelper
import app.util.ExperimentEventHandler
import app.util.CountryNameResolver
import app.util.ResourceHelper

import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import app.trace.TraceLog

import app.lantaren.report.RoomFilter
import app.lantaren.report.RoomListSubmitDataJob

import coroutine.CoroutineLauncher
import galdavex.joinGuildClick

import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListFragment
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.chat.BeautyDialogFragment
import com.talbetix.func.match.response.CallResponseActivity
import com.talbetix.func.lantaren.data.RoomType
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaCustomFragment
import com.talbetix.func.lantaren.ui.setting.EditRoomListFragment
import com.talbetix.func.lantaren.ui.setting.type.BaseRoomTypeFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeGameListFragment
import com.talbetix.soulu.common.appscore.AppRateDialog
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.common.data.EmojiInfoList
import com.talbetix.soulu.common.data.GuildSearchResult
import com.talbetix.soulu.common.data.UserAccount
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorGuildDialogFragment
import com.talbetix.soulu.common.emoji.EmojiFragment
import com.talbetix.soulu.common.service.BraraLioService
import com.talbetix.soulu.home.rec.RecUserDialogFragment
import com.talbetix.soulu.login.act.Hobby2Activity
import com.talbetix.soulu.login.act.LinkAccountActivity
import com.talbetix.soulu.login.act.RegisterInformationActivity
import com.talbetix.soulu.login.api.BindListItem
import com.talbetix.soulu.login.fragment.PhoneCodeFragment
import com.talbetix.soulu.login.fragment.VerifyCodeFragment
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.user.ui.me.NormalGiftFragment
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.FragmentPayChannelWeekMonthBinding
import com.talbetix.wallet.fragment.PayChannelDialogFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextFragment
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent

import app.emptystate.ErrorCallback
import app.emptystate.EmptyCallback
import app.emptystate.LoadingCallback

import app.event3.TextFlagEvent
import app.event5.EmojiSendEvent
import app.event5.LoginEvent
import app.event5.RoomReportEvent
import event.ShowSuperMatchBigWinResultEvent

import router.Router
import unnamed.CommonHelper

import app.session.UserInfoService
import app.binding2.CoinSource
import app.call.starter.BeautySettings
import app.image.DensityUtils

import widget.item.TextItem

import java.util.Date

// Dispatches the merged lambda bodies by selector
class CallbackDispatcher(val target: Any?, val selector: Int) : Function1<Any?, Any?> {
    /**
     * A target or argument of the wrong type for the selector fails at the first cast, and plain
     * casts such as Boolean also throw on null, while nullable ones such as Int? or List<...>? let
     * null through to the branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (selector) {
        // Selector 0 passes the flag to rechargeTime.setVisibleState under "Moment". True hides
        // the leading image. False shows it only when GameEnterConfig.showGameEnter holds exactly
        // true, so null and false both hide it.
        0 -> { val fragment = target as com.talbetix.caipiao.circle.ui.fragments.CircleTabFragment; val it = p0 as Boolean; 
                                fragment.binding.rechargeTime.setVisibleState("Moment", it)
                                if (it) {
                                    fragment.binding.leadingImage.visibility = android.view.View.GONE
                                } else {
                                    fragment.binding.leadingImage.visibility =
                                        if (com.talbetix.soulu.common.task.GameEnterConfig.showGameEnter.value == true) android.view.View.VISIBLE else android.view.View.GONE
                                }
                                Unit }
        // Selector 1 forwards the target and the emoji event unchanged to the static
        // TUIBaseChatFragment.پ and returns whatever that returns instead of Unit.
        1 -> TUIBaseChatFragment.پ(target as TUIBaseChatFragment, p0 as EmojiSendEvent)
        // The list content is ignored: any emission only triggers onDataChanged, and its result is
        // returned.
        2 -> { val fragment = target as CustomChatTextFragment; val it = p0 as List<Nothing>; fragment.onDataChanged() }
        // Reporting runs three steps in order: the time is saved through RoomFilter, the matching
        // room already in the adapter is stamped with the current time, and a
        // RoomListSubmitDataJob runs. If no adapter room has that id, the ?. skips the stamp, but
        // the save and the job still happen.
        3 -> { val fragment = target as RoomListFragment; val event = p0 as RoomReportEvent;
                                RoomFilter.getInstance().saveReportTime(event.roomSystemId)
                                fragment.adapter.findRoomBySystemId(event.roomSystemId.toLong())?.reportTime = System.currentTimeMillis()
                                // The job runs in the fragment's lifecycleScope once the lifecycle
                                // is at least CREATED, so it is tied to that scope rather than
                                // running on its own.
                                fragment.lifecycleScope.launchWhenCreated { RoomListSubmitDataJob(fragment).run() }
                                Unit }
        // Selector 4 passes the flag straight to applyButton.setLoading.
        4 -> { val fragment = target as CydeLiaCustomFragment; val it = p0 as Boolean; fragment.binding.applyButton.setLoading(it); Unit }
        // Selector 5 handles a back press. The OnBackPressedCallback argument is only cast, never
        // used. The dialog is dismissed before the return click is reported, and
        // dismissAllowingStateLoss lets this work even after state has been saved.
        5 -> { val fragment: BaseDialogFragment = target as RecUserDialogFragment
                                p0 as OnBackPressedCallback
                                TraceLog.begin("onViewCreated\$lambda\$1", "com/talbetix/soulu/home/rec/RecUserDialogFragment")
                                fragment.dismissAllowingStateLoss()
                                // 回退点击上报
                                StatisticsHelper.report("rec_pop_click", null, null, null, null, "user_return", null, null, null, 2014, null, null)
                                TraceLog.end("onViewCreated\$lambda\$1", "com/talbetix/soulu/home/rec/RecUserDialogFragment")
                                Unit }
        // Selector 6 uses the target as a nullable path key rather than a UI object, and it does
        // nothing unless the event flag is set.
        6 -> { val pathKey = target as String?; val event = p0 as TextFlagEvent;
                            TraceLog.begin("_init_\$lambda\$2", "com/talbetix/soulu/home/room/HomePageViewModel")
                            try {
                                if (event.flag) {
                                    val uri = Uri.parse(event.text)
                                    if (pathKey != null && pathKey.startsWith(uri.path + "|", false)) {
                                        TraceLog.begin("gameReport", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                                        try {
                                            // The service is looked up by route on every match. If
                                            // the route yields nothing or an object that is not a
                                            // BraraLioService, the cast throws, the inner catch
                                            // drops the error, and the game report is skipped
                                            // without notice.
                                            val service = Router.getInstance().build("/game_func/OpenGanmBankDialogServiceImpl").navigation()
                                            (service as BraraLioService).reportGame("1")
                                        } catch (e: Exception) {}
                                        TraceLog.end("gameReport", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                                    }
                                }
                            } catch (e: Exception) {}
                            // The outer catch absorbs errors from parsing or matching, so this
                            // closing trace call still runs when Uri.parse or the prefix check
                            // fails.
                            TraceLog.end("_init_\$lambda\$2", "com/talbetix/soulu/home/room/HomePageViewModel")
                            Unit }
        // Selector 7 maps a load state to a LoadSir callback: 1 shows loading, 2 means finished,
        // and 3 shows error. Null or any other value leaves the page as it is.
        7 -> { val fragment = target as EditRoomListFragment; val it = p0 as Int?; when (it) {
                                1 -> fragment.showCallBack(LoadingCallback::class.java)
                                // State 2 looks at the current itemsLive value: zero items shows
                                // the empty page, while three items shows the content through
                                // SuccessCallback.
                                2 -> if (fragment.viewModel.itemsLive.value!!.isEmpty()) fragment.showCallBack(EmptyCallback::class.java) else fragment.showCallBack(SuccessCallback::class.java)
                                3 -> fragment.showCallBack(ErrorCallback::class.java)
                            }
                            Unit }
        // Selector 8 handles a join click on a guild search result. The suspend block captures
        // both the clicked result and the fragment, and it is handed to CoroutineLauncher.launch
        // together with the fragment's scope.
        8 -> { val fragment = target as NewAnchorGuildDialogFragment; val it = p0 as GuildSearchResult
                                TraceLog.begin("adapter\$lambda\$0", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment")
                                TraceLog.begin("onJoinClick", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment")
                                val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { joinGuildClick(it, fragment) }
                                CoroutineLauncher.launch(fragment.scope, null, null, block, 3)
                                TraceLog.end("onJoinClick", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment")
                                TraceLog.end("adapter\$lambda\$0", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment")
                                Unit }
        // Selector 9 writes the number of chosen hobbies into both save buttons with the same
        // format string. For example, a 3-item list formats register_n_5_save with "3" for each
        // button.
        9 -> { val activity = target as Hobby2Activity; val it = p0 as List<*>
                                TraceLog.begin("onCreate\$lambda\$3", "com/haflla/soulu/login/act/Hobby2Activity")
                                activity.binding.hobbyButton2.text = activity.getString(com.talbetix.soulu.R.string.register_n_5_save, it.size.toString())
                                activity.binding.hobbyButton3.text = activity.getString(com.talbetix.soulu.R.string.register_n_5_save, it.size.toString())
                                TraceLog.end("onCreate\$lambda\$3", "com/haflla/soulu/login/act/Hobby2Activity")
                                Unit }
        // Selector 10 restyles the linked-account rows from the bind list. A null list changes
        // nothing, and account types other than the three handled here are skipped. If several
        // items share a type, the last one processed decides that row.
        10 -> { val activity = target as LinkAccountActivity; val data = p0 as List<BindListItem>?
                            TraceLog.begin("onCreate\$lambda\$8\$lambda\$5", "com/talbetix/soulu/login/act/LinkAccountActivity")
                            data?.let { items -> items.forEach {
                                when (it.accountType) {
                                    "PHONE" -> { LinkAccountActivity.colored(activity.binding.linkFacebook, it.isBind()); activity.binding.tvFacebook.text = it.phone
                                                // For a bound phone the line is shown and the
                                                // content layout hidden, and an unbound phone does
                                                // the reverse, so only one of the two is visible.
                                                activity.binding.lnLine.visibility = if (it.isBind()) View.VISIBLE else View.GONE
                                                activity.binding.contentLayout.visibility = if (it.isBind()) View.GONE else View.VISIBLE }
                                    "FACEBOOK" -> { LinkAccountActivity.colored(activity.binding.linkGoogle, it.isBind()); activity.binding.tvGoogle.text = it.nickname }
                                    "GOOGLE" -> { LinkAccountActivity.colored(activity.binding.linkPhoneNumber, it.isBind()); activity.binding.tvPhoneNumber.text = it.nickname }
                                }
                            } }
                            TraceLog.end("onCreate\$lambda\$8\$lambda\$5", "com/talbetix/soulu/login/act/LinkAccountActivity")
                            Unit }
        // Selector 11 shows the picked date, formatted with the activity's birthdayFormat, in the
        // information tip.
        11 -> { val activity = target as RegisterInformationActivity; val it = p0 as Date
                            TraceLog.begin("observeViewModel\$lambda\$12\$lambda\$8", "com/talbetix/soulu/login/act/RegisterInformationActivity")
                            activity.binding.userInformationTip.text = activity.birthdayFormat.format(it)
                            TraceLog.end("observeViewModel\$lambda\$12\$lambda\$8", "com/talbetix/soulu/login/act/RegisterInformationActivity")
                            Unit }
        // Selector 12 takes a pair of gift id and count. The count may be any Number and is
        // truncated to Int, so 4.9 becomes 4.
        12 -> { val fragment = target as GiftListDialogFragment; val it = p0 as Pair<*, *>
                            TraceLog.begin("onViewCreated\$lambda\$88\$lambda\$42", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                            val comboView = fragment.binding!!.comboView
                            // The gift id may be null, and it then matches only a combo view whose
                            // label is also null.
                            val giftId = it.first as String?
                            val num = (it.second as Number).toInt()
                            TraceLog.begin("updateNum", "com/talbetix/soulu/calvofen/widght/ComboView")
                            // Updates apply only when the combo view shows the same gift id. For
                            // any other gift, only the updateNum trace is closed and the view is
                            // left alone.
                            if (comboView.label != giftId) {
                                TraceLog.end("updateNum", "com/talbetix/soulu/calvofen/widght/ComboView")
                            } else {
                                // A positive count makes the text visible even when it does not
                                // beat maxNum. Zero or a negative count leaves the visibility as
                                // it was.
                                if (num > 0) {
                                    comboView.binding.textView.visibility = View.VISIBLE
                                }
                                // Only a higher count is shown
                                if (num > comboView.maxNum) {
                                    // maxNum only grows here. For example, with maxNum 3, counts 5
                                    // then 4 display 5, and maxNum stays at 5.
                                    comboView.maxNum = num
                                    // Right-to-left layouts put the count before "x", and other
                                    // layouts put it after. A count of 5 reads "5x" in RTL and
                                    // "x5" otherwise.
                                    if (comboView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                        val builder = SpannableStringBuilder()
                                        builder.append(num.toString())
                                        // AbsoluteSizeSpan's one-argument constructor takes
                                        // pixels, so the 18dp size is converted with
                                        // DensityUtils.dpToPx first.
                                        val span = AbsoluteSizeSpan(DensityUtils.dpToPx(18))
                                        val start = builder.length
                                        builder.append("x")
                                        // Only the "x" just appended gets the 18dp size and the
                                        // count text keeps its normal size.
                                        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        // SpannedString copies the builder into an immutable text,
                                        // so the view does not hold the mutable builder.
                                        comboView.binding.textView.text = SpannedString(builder)
                                    } else {
                                        val builder = SpannableStringBuilder()
                                        val span = AbsoluteSizeSpan(DensityUtils.dpToPx(18))
                                        val start = builder.length
                                        builder.append("x")
                                        // The span is set while the builder holds only "x", and
                                        // SPAN_INCLUSIVE_EXCLUSIVE does not grow over text
                                        // appended at its end, so the count digits added next keep
                                        // their normal size.
                                        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        builder.append(num.toString())
                                        comboView.binding.textView.text = SpannedString(builder)
                                    }
                                }
                                TraceLog.end("updateNum", "com/talbetix/soulu/calvofen/widght/ComboView")
                            }
                            TraceLog.end("onViewCreated\$lambda\$88\$lambda\$42", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                            Unit }
        // Selector 13 shows the last big-win info only when the event's show flag is true, and
        // false does nothing.
        13 -> { val fragment = target as SuperMatchBannerFragment; val it = p0 as ShowSuperMatchBigWinResultEvent
                            TraceLog.begin("onCreate\$lambda\$6", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
                            TraceLog.begin("getShow", "com/talbetix/soulu/common/event/ShowSuperMatchBigWinResultEvent")
                            val show = it.show
                            TraceLog.end("getShow", "com/talbetix/soulu/common/event/ShowSuperMatchBigWinResultEvent")
                            if (show) { fragment.showLastWinInfo() }
                            TraceLog.end("onCreate\$lambda\$6", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
                            Unit }
        // Selector 14 passes the observed list, null included, straight to the adapter's
        // submitList.
        14 -> { val fragment = target as NormalGiftFragment; val it = p0 as List<Nothing>?
                            TraceLog.begin("onViewCreated\$lambda\$0", "com/talbetix/soulu/user/ui/me/NormalGiftFragment")
                            fragment.adapter.submitList(it)
                            TraceLog.end("onViewCreated\$lambda\$0", "com/talbetix/soulu/user/ui/me/NormalGiftFragment")
                            Unit }
        // Selector 15 copies the room types into a new ArrayList before submitting, so the adapter
        // gets a fresh list instance each time instead of the one emitted to the observer.
        15 -> { val fragment: BaseRoomTypeFragment = target as RoomTypeGameListFragment; val it = p0 as List<RoomType>; val data = ArrayList<RoomType>();
                                data.addAll(it)
                                fragment.adapter.submitList(data)
                                Unit }
        // Selector 16 rebuilds the emoji tabs only when the new lists differ in language from the
        // stored ones. An empty list skips the rebuild, but updateLoadingStatus runs in every
        // case.
        16 -> { val fragment = target as EmojiFragment; val data = p0 as List<EmojiInfoList>;
                                TraceLog.begin("onViewCreated\$lambda\$6", "com/talbetix/soulu/common/emoji/EmojiFragment")
                                if (data.isNotEmpty()) {
                                    var sameLang = false
                                    // sameLang stays false, which forces a rebuild, when nothing
                                    // is stored yet or the sizes differ. With equal sizes, only
                                    // the languages of the first entries are compared, so two
                                    // 4-item lists whose first language is "en" count as the same.
                                    if (fragment.emojiInfoLists != null && fragment.emojiInfoLists?.size == data.size) {
                                        TraceLog.begin("isSameLang", "com/talbetix/soulu/common/emoji/EmojiFragment")
                                        sameLang = if ((fragment.emojiInfoLists?.size ?: 0) > 0 && data.size > 0) {
                                            // TextUtils.equals treats two null languages as equal,
                                            // so entries that both lack a language do not trigger
                                            // a rebuild.
                                            TextUtils.equals(fragment.emojiInfoLists?.get(0)?.language, data[0]?.language)
                                        } else {
                                            true
                                        }
                                        TraceLog.end("isSameLang", "com/talbetix/soulu/common/emoji/EmojiFragment")
                                    }
                                    if (!sameLang) {
                                        // The new lists are stored before the tabs are rebuilt,
                                        // and they become what the next emission is compared
                                        // against.
                                        fragment.emojiInfoLists = data
                                        fragment.initTabViewPager2(fragment.binding.tabLayout, fragment.binding.viewPager)
                                        if (fragment.from == "room") {
                                            // Inside a room, the pager opens
                                            // EmojiFragment.lastIndex when that page exists, and
                                            // page 0 otherwise. With 5 tabs and lastIndex 2 it
                                            // opens page 2. With 2 tabs and lastIndex 2 it opens
                                            // page 0. Passing false skips the smooth scroll.
                                            fragment.binding.viewPager.setCurrentItem(if ((fragment.tabTitles?.size ?: 0) <= EmojiFragment.lastIndex) 0 else EmojiFragment.lastIndex, false)
                                        } else {
                                            // Outside a room, the second tab opens when at least
                                            // two tabs exist, and the first tab otherwise. A null
                                            // tabTitles counts as zero tabs.
                                            fragment.binding.viewPager.setCurrentItem(if ((fragment.tabTitles?.size ?: 0) <= 1) 0 else 1, false)
                                        }
                                    }
                                }
                                fragment.updateLoadingStatus()
                                TraceLog.end("onViewCreated\$lambda\$6", "com/talbetix/soulu/common/emoji/EmojiFragment")
                                Unit }
        // Selector 17 reports pay_ent_exp for the chosen channel. It sends the product id, the
        // channel code, the child channel code as text, and the lazily held value, which must be a
        // String or the cast throws.
        17 -> { val fragment = target as PayChannelDialogFragment; val it = p0 as PayChannel; fragment.walletViewModel.reportEvent("pay_ent_exp", fragment.product?.getProductIdString(), it.payChannelCode, extra4 = it.childChannelCode.toString(), extra2 = fragment.lazyHolder.value as String); Unit }
        // Selector 18 hands the coin list response unchanged to the wallet view model's
        // weekMonthReceive.
        18 -> { val fragment = target as PayChannelFragment; val response = p0 as CoinListResponse; fragment.walletViewModel.weekMonthReceive(response); Unit }
        // Selector 19 applies a picked pay country. When the fragment has a sharedHelper, that
        // callback receives the country and the view model is left untouched. The dialog is
        // dismissed on every path, including a null country.
        19 -> { val fragment = target as SelectPayCountryDialogFragment; val pair = p0 as Pair<String?, Any?>
                                val sharedHelper = fragment.sharedHelper
                                if (sharedHelper != null) { sharedHelper.invoke(pair.first) } else {
                                    val viewModel: PayChannelViewModel = fragment.viewModelLazy.value
                                    val selectCountry = pair.first
                                    val selectedCountry = viewModel.selectedCountry
                                    // With no sharedHelper and a null country, nothing is stored
                                    // or changed before the dismiss.
                                    if (selectCountry != null) {
                                        TraceLog.begin("getInstance", "com/talbetix/soulu/common/utils/UserSpUtils")
                                        TraceLog.begin("spFileName\$lambda\$0", "com/talbetix/soulu/common/utils/UserSpUtils")
                                        val info: UserInfo? = UserInfoService.getUserInfo()
                                        val userId = info?.userId?.toString() ?: ""
                                        // Looks up the per-user preferences store
                                        val store = CommonHelper.getUserSpStore(userId, "_USER_INFO_SP", "spFileName\$lambda\$0", "com/talbetix/soulu/common/utils/UserSpUtils", "getInstance(...)")
                                        TraceLog.end("getInstance", "com/talbetix/soulu/common/utils/UserSpUtils")
                                        // The pick is written to the per-user store under
                                        // USER_THIRD_COUNTRY_PICKED, then set on the view model
                                        // and on CoinSource.countryLiveData, so observers of
                                        // either see the same country.
                                        store.putString("USER_THIRD_COUNTRY_PICKED", selectCountry, false)
                                        selectedCountry.value = selectCountry
                                        CoinSource.countryLiveData.value = selectCountry
                                        // selectedCountry was set just above, so the filter
                                        // compares against the new pick. Channels with no country
                                        // survive every pick: picking "BR" keeps "BR" channels and
                                        // country-less ones and drops "US" ones. A null
                                        // payChannels posts null.
                                        viewModel.payChannelsLiveData.postValue(viewModel.payChannels?.filter { if (it.country.isNullOrEmpty() || it.country == selectedCountry.value) true else false })
                                    }
                                }
                                fragment.dismissAllowingStateLoss()
                                Unit }
        // Selector 20 shows the country name resolved from the code through the fragment's
        // resources. A null or empty code leaves the label unchanged.
        20 -> { val fragment = target as WeekMonthPayChannelDialogFragment; val it = p0 as String?; if (!it.isNullOrEmpty()) { val binding: FragmentPayChannelWeekMonthBinding = fragment.binding!!; binding.textView.text = CountryNameResolver.getCountryName(fragment.resources, it) }; Unit }
        // Selector 21 handles a country tap in the phone-code list.
        21 -> { val fragment = target as PhoneCodeFragment; val it = p0 as Country;
                                TraceLog.begin("codeAdapter_delegate\$lambda\$1\$lambda\$0", "com/talbetix/soulu/login/fragment/PhoneCodeFragment")
                                TraceLog.begin("getViewModel", "com/talbetix/soulu/login/fragment/PhoneCodeFragment")
                                // The activity-scoped view model the fragment itself uses.
                                val viewModel: PhoneLoginViewModel = androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(PhoneLoginViewModel::class.java)
                                TraceLog.end("getViewModel", "com/talbetix/soulu/login/fragment/PhoneCodeFragment")
                                TraceLog.begin("selectCountry", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel")
                                // postValue hands the country to the main thread later rather than
                                // at once. Because the view model belongs to the activity, the
                                // value outlives this fragment being popped on the following line.
                                viewModel.country.postValue(it)
                                TraceLog.end("selectCountry", "com/talbetix/soulu/login/viewModel/PhoneLoginViewModel")
                                // The back press goes through the activity's dispatcher, and if
                                // the fragment has no activity the safe calls skip it.
                                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                                // The click report carries the group name as its label and the
                                // country code as its action parameter.
                                ExperimentEventHandler.newReport("phone_country_select_click").label(it.groupName).actionParam(it.countryCode).send()
                                TraceLog.end("codeAdapter_delegate\$lambda\$1\$lambda\$0", "com/talbetix/soulu/login/fragment/PhoneCodeFragment")
                                Unit }
        // Selector 22 enables the countdown button on true and disables it on false.
        22 -> { val fragment = target as VerifyCodeFragment; val it = p0 as Boolean
                                TraceLog.begin("onViewCreated\$lambda\$12\$lambda\$6", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
                                fragment.binding.countdownButton.isEnabled = it
                                TraceLog.end("onViewCreated\$lambda\$12\$lambda\$6", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
                                Unit }
        // Selector 23 forwards the clicked blocked-user item to the fragment's onItemClick.
        23 -> { val fragment = target as UserFriendFragment; val it = p0 as BlockedUserInfo
                                TraceLog.begin("dataAdapter_delegate\$lambda\$9\$lambda\$8", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
                                fragment.onItemClick(it)
                                TraceLog.end("dataAdapter_delegate\$lambda\$9\$lambda\$8", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
                                Unit }
        // Selector 24 closes the rating dialog only on true, and false leaves it open.
        24 -> { val fragment = target as AppRateDialog; val it = p0 as Boolean
                                TraceLog.begin("initView\$lambda\$4\$lambda\$2", "com/talbetix/soulu/common/appscore/AppRateDialog")
                                if (it) { fragment.dismissAllowingStateLoss() }
                                TraceLog.end("initView\$lambda\$4\$lambda\$2", "com/talbetix/soulu/common/appscore/AppRateDialog")
                                Unit }
        // Selector 25 reloads the recycler view only when the chosen item's value differs from the
        // fragment's anchorType, so choosing the current type does nothing.
        25 -> { val fragment = target as GuildAnchorListFragment; val it = p0 as TextItem; if (it.value != fragment.anchorType) { fragment.binding.recyclerView.loadData() }; Unit }
        // The call is marked finished before exitPage, so the exit path sees it and skips the media release.
        26 -> { val fragment = target as CallFragment; val it = p0 as Boolean; if (it) { fragment.hasFinished = true; fragment.exitPage() }; Unit }
        // Selector 27 first greys out all three beauty options, then enables just the selected
        // one, so one option looks active after each emission.
        27 -> { val fragment = target as BeautyDialogFragment; val it = p0 as Int?; fragment.binding.closeImage.setImageResource(com.talbetix.soulu.R.drawable.ic_beauty_disable)
                                fragment.binding.eyeTypeImage.setImageResource(com.talbetix.soulu.R.drawable.ic_white_disable)
                                fragment.binding.faceTypeImage.setImageResource(com.talbetix.soulu.R.drawable.ic_ruddy_disable)
                                fragment.binding.titleText.setTextColor(Color.parseColor("#80FFFFFF"))
                                fragment.binding.lipTypeText.setTextColor(Color.parseColor("#80FFFFFF"))
                                fragment.binding.faceTypeText.setTextColor(Color.parseColor("#80FFFFFF"))
                                // 1 selects beauty and 2 selects ruddy, while any other value,
                                // null included, selects whiteness. The slider takes the stored
                                // level for that option, so 2 sets it to
                                // BeautySettings.ruddyLevel. updateBeautyUi runs only after the
                                // icons, colours and slider are set.
                                when (it) {
                                    1 -> {
                                        fragment.binding.intensitySlider.value = BeautySettings.beautyLevel
                                        fragment.binding.closeImage.setImageResource(com.talbetix.soulu.R.drawable.ic_beauty_enable)
                                        fragment.binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                                    }
                                    2 -> {
                                        fragment.binding.intensitySlider.value = BeautySettings.ruddyLevel
                                        fragment.binding.faceTypeImage.setImageResource(com.talbetix.soulu.R.drawable.ic_ruddy_enable)
                                        fragment.binding.faceTypeText.setTextColor(Color.parseColor("#FFFFFF"))
                                    }
                                    else -> {
                                        fragment.binding.intensitySlider.value = BeautySettings.whitenessLevel
                                        fragment.binding.eyeTypeImage.setImageResource(com.talbetix.soulu.R.drawable.ic_white_enable)
                                        fragment.binding.lipTypeText.setTextColor(Color.parseColor("#FFFFFF"))
                                    }
                                }
                                fragment.updateBeautyUi()
                                Unit }
        // Selector 28 ignores the login event's content. It opens the call response screen for the
        // service's stored call event, and does nothing when no call event is held.
        28 -> { val svc = target as com.talbetix.func.match.service.CallResponseService
                                p0 as LoginEvent
                                val ce: C2cCallEvent? = svc.callEvent
                                if (ce != null) { CallResponseActivity.Launcher.start(ce) }
                                Unit }
        else -> { val context = target as PartyPlayDialogFragment; val it = p0 as UserAccount; context.binding.textViewFirst.text = ResourceHelper.getShowNum(it.coinsBalance); Unit }
    }
}
