/*
 * Runs one of many UI reactions for a single shared callback, chosen by caseIndex, against a
 * target object that may be a fragment, activity, view or MediatorLiveData, using the invoked
 * argument as that reaction's data. Each branch first casts target and arg to the types it
 * expects, so a caseIndex paired with the wrong target or argument fails at that cast with an
 * exception. Many branches wrap their work in TraceLog.beginTrace and endTrace calls that carry
 * the same method and class strings, with begin always called before end. The work itself updates
 * views, reloads view models, refreshes list adapters or sends Report events, and most branches
 * return Unit.
 */
package com.talbetix.game

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MediatorLiveData
import app.data.CallingPageInfo
import app.ui.click.DispatchCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.gonghui.ui.apply.GuildApplyListFragment
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.match.FemaleMatchResponseFragment
import com.talbetix.func.lantaren.data.PkRule
import com.talbetix.func.lantaren.data.ProgramData
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendAdapter
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendsFragment
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorEnterFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.func.lantaren.ui.widget.WordsInputDialog
import com.talbetix.func.lantaren.widget.ProgramMonitorView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment
import com.talbetix.soulu.common.dialog.accost.AccostTextViewModel
import com.talbetix.soulu.common.packet.LordeNiaDetailBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.widget.active.ActiveFragment
import com.talbetix.soulu.common.widget.active.ActiveLayout
import com.talbetix.soulu.login.act.TagSelectActivity
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.dialog.GiftLuckyListFragment
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.talbetix.soulu.user.ui.setting.PriceSettingActivity
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.SwitchClickListener
import app.session.FeatureFlags

import app.gift.event.CalvoFenEvent
import app.user.model.MateInfoModel
import app.user.model.PriceConfig
import app.redpoint.MeRedPoint
import app.trace.TraceLog
import app.image.DensityUtils
import app.image.ImageLoader
import app.util.CountryInfo
import util.Report
import app.util.ToastHelper
import app.util.ToastUtils
import app.util.UserInfoKVUtils

/**
 * Shared callback that runs one of several UI reactions, chosen by [caseIndex], against [target].
 */
class UiEventDispatcher(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The when expression is the return value. Indices 0 to 25 each have a branch, and every other
     * index, including negative ones, falls through to the else branch, which expects a
     * RoomMessageManagerFragment target.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 ignores arg. Its begin and end trace calls run back to back, so the dismiss
            // that follows is outside the traced span.
            val fragment = target as BraraLioDialogFragment
            TraceLog.beginTrace("isClose", "com/talbetix/soulu/common/event/GameTipCallBackEvent")
            TraceLog.endTrace("isClose", "com/talbetix/soulu/common/event/GameTipCallBackEvent")
            // dismissAllowingStateLoss still dismisses the dialog when it runs after the host's
            // state has been saved, where a plain dismiss would throw.
            fragment.dismissAllowingStateLoss()
            Unit
        }

        // Cases 1 and 2 ignore arg and return whatever onDataChanged returns instead of Unit.
        1 -> (target as CustomChatVoiceFragment).onDataChanged()

        2 -> (target as CustomChatVoiceEditFragment).onDataChanged()

        // The list cast is unchecked, and a null arg is passed through unchanged to the static
        // handler.
        3 -> ConversationTopFragment.onBannerListChanged(
            target as ConversationTopFragment,
            arg as List<Nothing>?
        )

        4 -> {
            val fragment = target as LordeNiaDetailBottomSheetDialogFragment
            TraceLog.beginTrace(
                "onCreate\$lambda\$3",
                "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment"
            )
            // Unlike case 0, the dismiss here runs between the begin and end trace calls, so it
            // falls inside the traced span.
            fragment.dismissAllowingStateLoss()
            TraceLog.endTrace(
                "onCreate\$lambda\$3",
                "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment"
            )
            Unit
        }

        5 -> {
            val fragment = target as LordeNiaSentFragment
            // The cast to a non-null Boolean means a null arg throws here, before any trace call
            // is made.
            val success = arg as Boolean
            TraceLog.beginTrace(
                "initView\$lambda\$3\$lambda\$2",
                "com/talbetix/soulu/common/packet/LordeNiaSentFragment"
            )
            // Only a true result closes anything. If the parent is not a DialogFragment, the as?
            // cast yields null and nothing is dismissed.
            if (success) {
                (fragment.parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
            }
            TraceLog.endTrace(
                "initView\$lambda\$3\$lambda\$2",
                "com/talbetix/soulu/common/packet/LordeNiaSentFragment"
            )
            Unit
        }

        6 -> {
            val fragment = target as AccostTextAddDialogFragment
            // A null result skips the whole when block, so only the trace is closed.
            val result = arg as AccostTextViewModel.AccostResult?
            TraceLog.beginTrace(
                "observeViewModel\$lambda\$9",
                "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment"
            )
            if (result != null) {
                // The branch is chosen by ordinal. Ordinal 0 shows the review toast, reloads the
                // texts and closes the dialog. Ordinal 1 only reloads. Ordinal 2 shows the network
                // error toast and reloads.
                when (result.ordinal) {
                    0 -> {
                        ToastUtils.show(R.string.sayhi_text_added_review_approval)
                        fragment.viewModel.loadTexts()
                        fragment.dismissAllowingStateLoss()
                    }

                    1 -> fragment.viewModel.loadTexts()

                    2 -> {
                        ToastUtils.show(R.string.network_error)
                        fragment.viewModel.loadTexts()
                    }

                    else -> {
                        // The trace is ended before the throw so the span is still closed when an
                        // ordinal above 2 raises NoWhenBranchMatchedException.
                        TraceLog.endTrace(
                            "observeViewModel\$lambda\$9",
                            "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment"
                        )
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            TraceLog.endTrace(
                "observeViewModel\$lambda\$9",
                "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment"
            )
            Unit
        }

        7 -> {
            val fragment = target as ActiveFragment
            val list = arg as List<List<Nothing>>?
            TraceLog.beginTrace("initView\$lambda\$8", "com/talbetix/soulu/common/widget/active/ActiveFragment")
            // Clearing the container first means each emission rebuilds the layouts from scratch
            // instead of adding to the ones already shown.
            fragment.binding.root.removeAllViews()
            // A null list leaves the container empty after the clear above.
            list?.forEachIndexed { index, subList ->
                val activeLayout =
                    ActiveLayout(fragment.requireContext())
                // Each new layout is inserted at position 0, so on screen the last sub-list
                // appears at the top. Its index still refers to its position in the list.
                fragment.binding.root.addView(
                    activeLayout,
                    0,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                // Each layout is tied to the view lifecycle, not the fragment lifecycle, so its
                // pager follows the fragment's view.
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                TraceLog.beginTrace("getLogRoomId", "com/talbetix/soulu/common/widget/active/ActiveFragment")
                // The room id and user role are read fresh from the shared view model for every
                // sub-list, each inside its own trace pair.
                val value = fragment.lantaRenCommonViewModel.roomIdLiveData.value
                TraceLog.endTrace("getLogRoomId", "com/talbetix/soulu/common/widget/active/ActiveFragment")
                TraceLog.beginTrace("getLogUserRefer", "com/talbetix/soulu/common/widget/active/ActiveFragment")
                val userRefer = fragment.lantaRenCommonViewModel.getUserRoleReal().value
                TraceLog.endTrace("getLogUserRefer", "com/talbetix/soulu/common/widget/active/ActiveFragment")
                // For a list of three sub-lists, the layouts get index values 0, 1 and 2, while
                // pos and roomId are the same for all of them.
                activeLayout.initViewPager(
                    lifecycle,
                    value,
                    userRefer,
                    fragment.roomId,
                    index,
                    fragment.pos
                )
                // Data is handed to a layout only after initViewPager has given it the lifecycle
                // and log values.
                activeLayout.refreshData(subList)
            }
            TraceLog.endTrace("initView\$lambda\$8", "com/talbetix/soulu/common/widget/active/ActiveFragment")
            Unit
        }

        8 -> {
            val activity = target as TagSelectActivity
            val gender = arg as Int?
            TraceLog.beginTrace(
                "onCreate\$lambda\$3",
                "com/talbetix/soulu/login/act/TagSelectActivity"
            )
            // Traced for gender 0: first selected and not clickable, second clickable, submit
            // enabled. For null or -1 neither container is selected, both are clickable and submit
            // is disabled. For any other value such as 5, neither is selected but submit is
            // enabled.
            activity.binding.firstContainer.isSelected = gender == 0
            activity.binding.secondContainer.isSelected = (gender == 1)
            activity.binding.submitButton.isEnabled = (gender != null && gender != -1)
            activity.binding.firstContainer.isClickable = (gender != 0)
            activity.binding.secondContainer.isClickable = (gender != 1)
            TraceLog.endTrace(
                "onCreate\$lambda\$3",
                "com/talbetix/soulu/login/act/TagSelectActivity"
            )
            Unit
        }

        9 -> {
            val fragment = target as GiftListDialogFragment
            val importance = arg as Int?
            TraceLog.beginTrace(
                "onViewCreated\$lambda\$89",
                "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
            )
            // The combo reset and the multi-seat update run on every emission, before the
            // importance value is looked at.
            fragment.hideCombo()
            fragment.updateMultiSeatComboUi(fragment.viewModel.currentSelectGift.value)
            // refreshBag is compared with true, so both null and false take the second branch. The
            // two branches differ only in importance 2, where the first also sets the tvAllInRoom
            // text.
            if (fragment.refreshBag == true) {
                // Importance 1 and 3 both show the user list and hide the all-in-room row. They
                // differ in calling showDefault or showAll.
                if (importance == 1) {
                    fragment.getBinding().llAllInRoom.visibility = View.GONE
                    fragment.getBinding().flListUser.visibility = View.VISIBLE
                    fragment.giftUserList.showDefault()
                } else if (importance == 2) {
                    // Importance 2 switches to the all-in-room row only while the user picker is
                    // not visible. Otherwise the current visibility stays as it is.
                    if (!fragment.selectUserVisible) {
                        fragment.getBinding().tvAllInRoom.text = fragment.getString(R.string.family_text_35)
                        fragment.getBinding().llAllInRoom.visibility = View.VISIBLE
                        fragment.getBinding().flListUser.visibility = View.GONE
                    }
                } else if (importance == 3) {
                    fragment.getBinding().llAllInRoom.visibility = View.GONE
                    fragment.getBinding().flListUser.visibility = View.VISIBLE
                    fragment.giftUserList.showAll()
                }
            } else {
                if (importance == 1) {
                    fragment.getBinding().llAllInRoom.visibility = View.GONE
                    fragment.getBinding().flListUser.visibility = View.VISIBLE
                    fragment.giftUserList.showDefault()
                } else if (importance == 2) {
                    if (!fragment.selectUserVisible) {
                        fragment.getBinding().llAllInRoom.visibility = View.VISIBLE
                        fragment.getBinding().flListUser.visibility = View.GONE
                    }
                } else if (importance == 3) {
                    fragment.getBinding().llAllInRoom.visibility = View.GONE
                    fragment.getBinding().flListUser.visibility = View.VISIBLE
                    fragment.giftUserList.showAll()
                }
            }
            TraceLog.endTrace(
                "onViewCreated\$lambda\$89",
                "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
            )
            Unit
        }

        10 -> {
            val fragment = target as GiftLuckyListFragment
            // The cast is unchecked and needs a non-null map, so a null arg throws here.
            val map = arg as HashMap<String?, Int?>
            TraceLog.beginTrace(
                "onViewCreated\$lambda\$25",
                "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment"
            )
            val itAddrs = map.keys
            val gifts = fragment.gifts
            // Only gifts whose giftId is a key in the map get a new count. A key mapped to
            // null sets the count to 0, and gifts with no key keep their current count.
            val updatedGifts = gifts.map { gift ->
                if (itAddrs.contains(gift.giftId)) {
                    gift.copy(quantity = map[gift.giftId] ?: 0)
                } else {
                    gift
                }
            }
            // fragment.gifts is refilled in place, so other code that holds that same list sees
            // the new counts. Example: gifts A(3) and B(1) with map {A: 5, C: 2} become A(5) and
            // B(1), and key C is ignored.
            gifts.clear()
            gifts.addAll(updatedGifts)
            // The adapter receives updatedGifts, the new list, while fragment.gifts holds the same
            // items as a separate list.
            fragment.giftAdapter.submitList(updatedGifts)
            val value = fragment.viewModel.currentSelectGift.value
            if (value != null) {
                // The selection is re-posted only if the selected gift has currency 5 and a gift
                // with the same giftId still exists. This keeps the selected gift's count in
                // step with the list.
                val matched = updatedGifts.find {
                    value.giftId == it.giftId && value.currency == 5
                }
                if (matched != null) {
                    // postValue delivers the new selection to observers later on the main thread,
                    // not during this call.
                    fragment.viewModel.currentSelectGift.postValue(matched)
                }
            }
            TraceLog.endTrace(
                "onViewCreated\$lambda\$25",
                "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment"
            )
            Unit
        }

        11 -> {
            val fragment = target as MateVoiceFragment
            // The cast needs a non-null MateInfoModel, so a null arg throws.
            val info = arg as MateInfoModel
            TraceLog.beginTrace(
                "initView\$lambda\$12",
                "com/talbetix/soulu/user/ui/mate/MateVoiceFragment"
            )
            val tvVoiceTitle = fragment.binding.textView2
            val title = ResourceHelper.getStr(R.string.mater_my_voice)
            // With a voiceDuration of 12, the title reads the localized label followed by " /
            // 12s".
            tvVoiceTitle.text = title + " / " + info.voiceDuration + "s"
            val voiceIntroduction = info.voiceIntroduction
            // INVISIBLE keeps the icon's space in the layout, so toggling it does not move the
            // views around it.
            if (!voiceIntroduction.isNullOrEmpty()) {
                fragment.binding.imageView2.visibility = View.VISIBLE
            } else {
                fragment.binding.imageView2.visibility = View.INVISIBLE
            }
            TraceLog.endTrace(
                "initView\$lambda\$12",
                "com/talbetix/soulu/user/ui/mate/MateVoiceFragment"
            )
            Unit
        }

        12 -> {
            val fragment = target as GiftPlayerFragment
            val event = arg as CalvoFenEvent
            TraceLog.beginTrace(
                "topGiftAdapter_delegate\$lambda\$14\$lambda\$13",
                "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
            )
            // Types 10 and 11 are exclusive through else-if. The 999 and 21 checks are separate
            // ifs, but because type holds one value, each event sends at most one report. A type
            // 10 event with a null roomId sends nothing.
            if (event.type == 10 && event.roomId != null) {
                // The refer argument is read from the fragment's arguments. It becomes null when
                // the arguments or the key are missing.
                Report.newReport("room_gift_flow_show")
                    .itemId(event.giftInfo?.giftId)
                    .actionParam(fragment.arguments?.getString("refer"))
                    .extra(event.roomId.toString())
                    .send()
            } else if (event.type == 11) {
                Report.newReport("room_vip_flow_show")
                    .actionParam(fragment.arguments?.getString("refer"))
                    .extra(event.from?.userId)
                    .send()
            }
            if (event.type == 999 && event.roomId != null) {
                Report.newReport("room_redpacket_flow_show")
                    .actionParam(fragment.arguments?.getString("refer"))
                    .extra(event.roomId.toString())
                    .send()
            }
            // Type 21 reports only when priority is null and jumpUrl is set, and the URL itself is
            // sent as the extra value.
            if (event.type == 21 && event.priority == null) {
                val jumpUrl = event.jumpUrl
                if (jumpUrl != null) {
                    Report.newReport("room_common_flow_show")
                        .actionParam(fragment.arguments?.getString("refer"))
                        .extra(jumpUrl)
                        .send()
                }
            }
            TraceLog.endTrace(
                "topGiftAdapter_delegate\$lambda\$14\$lambda\$13",
                "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
            )
            Unit
        }

        13 -> {
            val fragment = target as RelationInviteFragment
            TraceLog.beginTrace(
                "observeData\$lambda\$15",
                "com/talbetix/soulu/user/ui/relation/RelationInviteFragment"
            )
            // arg is ignored. Each emission only re-runs the search action state update.
            fragment.updateSearchActionState()
            TraceLog.endTrace(
                "observeData\$lambda\$15",
                "com/talbetix/soulu/user/ui/relation/RelationInviteFragment"
            )
            Unit
        }

        14 -> {
            val activity = target as PriceSettingActivity
            // The cast needs a non-null PriceConfig, so a null arg throws.
            val config = arg as PriceConfig
            TraceLog.beginTrace(
                "onCreate\$lambda\$3",
                "com/talbetix/soulu/user/ui/setting/PriceSettingActivity"
            )
            val msCallPrice = activity.getBinding().settingItem3
            // A callSwitch of 0 shows the fixed "off" text. Any other value shows the message
            // price.
            msCallPrice.desc = if (config.callSwitch != 0) {
                activity.getString(
                    R.string.me_setting_price3,
                    ToastHelper.formatPrice(config.msgPrice)
                )
            } else {
                activity.getString(R.string.me_setting_price6)
            }
            // settingItem2's selected state comes from msgPrice equal to 1, and settingItem1's
            // from callVideoSwitch equal to 1.
            activity.getBinding().settingItem2.isSelected = (config.msgPrice == 1)
            activity.getBinding().settingItem1.isSelected = (config.callVideoSwitch == 1)
            // Items 5 and 4 use the same format string, filled with the voice call price and the
            // video call price.
            activity.getBinding().settingItem5.desc = activity.getString(
                R.string.register43,
                ToastHelper.formatPrice(config.callPrice)
            )
            activity.getBinding().settingItem4.desc = activity.getString(
                R.string.register43,
                ToastHelper.formatPrice(config.callVideoPrice)
            )
            TraceLog.endTrace(
                "onCreate\$lambda\$3",
                "com/talbetix/soulu/user/ui/setting/PriceSettingActivity"
            )
            Unit
        }

        15 -> {
            val fragment = target as UserLinkFragment
            TraceLog.beginTrace(
                "onViewCreated\$lambda\$28",
                "com/talbetix/soulu/user/ui/setting/UserLinkFragment"
            )
            // The adapter is refreshed only when the flag actually changes, so repeated emissions
            // with the same value cause no reload.
            val enabled = FeatureFlags.isEnabled()
            if (fragment.visitorFeatureEnabled != enabled) {
                fragment.visitorFeatureEnabled = enabled
                fragment.dataAdapter.refresh()
            }
            TraceLog.endTrace(
                "onViewCreated\$lambda\$28",
                "com/talbetix/soulu/user/ui/setting/UserLinkFragment"
            )
            Unit
        }

        16 -> {
            // arg must be a non-null Boolean. The target is the MediatorLiveData that drives the
            // red dot.
            val hasNewPrivilege = arg as Boolean
            val liveData = target as MediatorLiveData<Boolean>
            TraceLog.beginTrace("showPoint\$lambda\$6\$lambda\$4", "com/talbetix/soulu/common/livedata/MeRedPoint")
            // The dot shows when either source is true. Because || short-circuits, showPointCheck
            // is called only when hasNewPrivilege is false.
            liveData.postValue(hasNewPrivilege || MeRedPoint.showPointCheck())
            TraceLog.endTrace("showPoint\$lambda\$6\$lambda\$4", "com/talbetix/soulu/common/livedata/MeRedPoint")
            Unit
        }

        17 -> {
            val view = target as ProgramMonitorView
            // Case 17 has no trace. It clears the pending gift bean, disposes the active
            // subscription and nulls the field, so later code finds no subscription to dispose
            // again.
            view.mProgramGiftBean = null
            val subscription = view.subscribe
            subscription?.dispose()
            view.subscribe = null
            val monitor = view.mProgramMonitor
            // The monitor is redrawn only if one is already set. A null mProgramMonitor leaves the
            // view without an update.
            if (monitor != null) {
                view.updateMonitor(monitor)
            }
            Unit
        }

        18 -> {
            val activity = target as GuildMainActivity
            // load is called with false on each emission, and arg is ignored.
            activity.viewModel.load(false)
            Unit
        }

        19 -> {
            val loading = arg as Boolean
            val fragment = target as GuildApplyListFragment
            val progressBar = fragment.binding.progressBar
            // true shows the progress bar. false hides it with GONE, so the bar takes no space
            // while hidden.
            progressBar.visibility = (if (loading) View.VISIBLE else View.GONE)
            Unit
        }

        20 -> {
            val callingPageInfo = arg as CallingPageInfo?
            val fragment = target as CallFragment
            // A null CallingPageInfo leaves the whole call screen unchanged.
            if (callingPageInfo == null) {
                Unit
            } else {
                // The hangup icon shows only for a video call where gender is 1. In every other
                // case it is GONE.
                val isVisible =
                    fragment.isVideoCall() && callingPageInfo.gender == 1

                // The click listener is set whether or not the icon is visible, so a hidden icon
                // still has a handler.
                fragment.binding.hangupIcon.setOnClickListener(
                    SwitchClickListener(
                        9,
                        fragment,
                        callingPageInfo
                    )
                )
                fragment.binding.hangupIcon.visibility = (if (isVisible) View.VISIBLE else View.GONE)
                if (isVisible) {
                    val value = UserInfoKVUtils.INSTANCE
                    // The stored flag makes the automatic click happen once. The flag is written
                    // before performClick, so every later emission finds it true and skips the
                    // click.
                    val isShow =
                        value.getBoolean2("video_card_call_tip_clicked")
                    if (!isShow) {
                        value.putBoolean2("video_card_call_tip_clicked", true)
                        fragment.binding.hangupIcon.performClick()
                    }
                }
                // The photo banner is filled only for calls that are not video calls.
                if (!fragment.isVideoCall()) {
                    val value2 = callingPageInfo.photoVOList
                    // Example: photos p1 and p2 with avatar a give [a, p1, p2]. A null photo list
                    // gives a null preload list even when an avatar exists, and a null photo entry
                    // adds a null URL.
                    val preloadList = if (value2 != null) {
                        val preloadImgUrlList =
                            value2.map { it?.headAvatarUrl }.toMutableList()
                        val avatarUrl =
                            callingPageInfo.headAvatarVO?.headAvatarUrl
                        if (avatarUrl != null) {
                            preloadImgUrlList.add(0, avatarUrl)
                        }
                        preloadImgUrlList
                    } else {
                        null
                    }
                    val bannerPager = fragment.binding.topBanner
                    if (preloadList != null) {
                        for (str in preloadList) {
                            // A failed preload does not stop the banner from showing
                            try {
                                // DiskCacheStrategy.RESOURCE stores the decoded and transformed
                                // image on disk, so the banner can later load it from cache.
                                Glide.with(fragment.requireContext())
                                    .load(str)
                                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .preload()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // The banner is refreshed even when the list is null.
                    bannerPager.refreshData(preloadList)
                }
                // The avatar URL is kept on the fragment as well as loaded into the avatar image,
                // and it may be null.
                fragment.avatarUrl = callingPageInfo.headAvatarVO?.headAvatarUrl
                val headAvatarVO = callingPageInfo.headAvatarVO
                // The same default drawable is passed for both drawable arguments, so a missing
                // avatar shows ic_default.
                ImageLoader.loadUrlWithPlaceholder(
                    fragment.binding.avatarImage,
                    headAvatarVO?.headAvatarUrl,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
                fragment.binding.hintText.text = callingPageInfo.userName
                fragment.binding.bottomBanner.refreshData(callingPageInfo.tips)
                // A null freeCallMin counts as 0. Only a positive value sets tipText, so otherwise
                // tipText keeps whatever text it had before.
                if ((callingPageInfo.freeCallMin ?: 0L) > 0L) {
                    val text = fragment.getString(R.string.Video_call_superstar)
                    fragment.binding.tipText.text = text
                }
                // Age 25 shows as the text "25".
                DensityUtils.setText(fragment.binding.nameText, callingPageInfo.age.toString())
                // showDndSwitch true picks the male background and male icon. false or null picks
                // the other background and icon, in both this choice and the icon below.
                val ageBackground =
                    if (callingPageInfo.showDndSwitch == true) {
                        R.drawable.bg_age_height_male
                    } else {
                        R.drawable.bg_age_height
                    }
                fragment.binding.nameText.setBackgroundResource(ageBackground)
                val tvAge = fragment.binding.nameText
                val drawableResult =
                    ResourcesCompat.getDrawable(
                        fragment.resources,
                        if (callingPageInfo.showDndSwitch == true) {
                            R.drawable.ic_user_gender_male
                        } else {
                            R.drawable.ic_user_gender_famale
                        },
                        null
                    )
                // The icon is placed at the start edge, which follows the layout direction for
                // right-to-left locales.
                tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableResult, null, null, null)
                // A country code that is not in the map shows an empty string.
                val value3 = CountryInfo.countryNames[callingPageInfo.displayCountry] ?: ""
                DensityUtils.setText(fragment.binding.timeText, value3)
                DensityUtils.setText(fragment.binding.statusText, callingPageInfo.horoscopeVO?.name)
                Unit
            }
        }

        21 -> {
            val fragment = target as FemaleMatchResponseFragment
            // Elapsed milliseconds since the fragment's createTime are scaled so that 5000 ms maps
            // to 100. For example 2500 ms gives 50, and 6000 ms gives 120.
            val createTime = System.currentTimeMillis() - fragment.createTime
            val progress =
                (createTime.toFloat() * 100.0f / 5000).toInt()
            fragment.binding.progressBar.progress = progress
            // Once progress reaches 100 while loaded is still false, the host activity is
            // finished. A null activity is skipped by the safe call.
            if (progress >= 100 && !fragment.loaded) {
                fragment.activity?.finish()
            }
            Unit
        }

        22 -> {
            val uid = arg as String?
            val fragment = target as TorreVikToFriendsFragment
            // A null uid changes nothing.
            if (uid == null) {
                Unit
            } else {
                val adapter = fragment.binding.friendRecyclerView.adapter as TorreVikToFriendAdapter
                val count = adapter.itemCount
                // A linear scan over the adapter's list. The first item with a matching userId is
                // changed in place to walletShareStatus 1 and only its row is rebound, and the
                // break leaves any later duplicates untouched.
                for (i in 0 until count) {
                    val userInfo =
                        adapter.currentList[i]
                    if (userInfo?.userId == uid) {
                        adapter.currentList[i]?.walletShareStatus = 1
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
                Unit
            }
        }

        23 -> {
            val pkRule = arg as PkRule?
            val fragment = target as CreatePkFragment
            val value = fragment.binding.tipText
            // A null rule or a null name both clear the tip text.
            value.text = pkRule?.name ?: ""
            Unit
        }

        24 -> {
            val fragment = target as ValriLorEnterFragment
            // arg is ignored. Any emission reports a load error to the fragment.
            fragment.onLoadError()
            Unit
        }

        25 -> {
            val fragment = target as ProgramListDialogFragment
            val programAdapterLazy =
                fragment.adapter
            // A null ProgramData leaves the dialog unchanged.
            val programData = arg as ProgramData?
            if (programData == null) {
                Unit
            } else {
                val programList = programData.programList
                // The footer and the recycler view are always opposite: the footer shows only when
                // the list is null or empty.
                if (!programList.isNullOrEmpty()) {
                    fragment.binding.footerLayout.visibility = View.GONE
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                } else {
                    fragment.binding.footerLayout.visibility = View.VISIBLE
                    fragment.binding.recyclerView.visibility = View.GONE
                }
                // A null list is submitted as an empty one. notifyDataSetChanged after submitList
                // forces every row to rebind.
                programAdapterLazy.submitList(programList ?: emptyList())
                programAdapterLazy.notifyDataSetChanged()
                val maxCount = programData.maxCount
                val programList2 = programData.programList
                // Example: maxCount 5 with 3 programs gives 2 > 0, so left is true. With 5
                // programs it is false, and with a null list left is true whenever maxCount is
                // above 0.
                val left =
                    maxCount - (programList2?.size ?: 0) > 0
                // emptyText visibility depends only on canManagePrograms, not on the list
                // contents.
                if (fragment.canManagePrograms()) {
                    fragment.binding.emptyText.visibility = View.VISIBLE
                } else {
                    fragment.binding.emptyText.visibility = View.GONE
                }
                // titleText is shown or hidden here from left, and the styling below still runs on
                // it even when it is hidden.
                if (left) {
                    fragment.binding.titleText.visibility = View.VISIBLE
                } else {
                    fragment.binding.titleText.visibility = View.GONE
                }
                if (!programList.isNullOrEmpty()) {
                    // When openStaus is true, the icon replaces the count. Under review, titleText
                    // is disabled and given the dimmed colors, and otherwise it is enabled in
                    // white.
                    if (programData.openStaus) {
                        fragment.binding.countText.visibility = View.GONE
                        fragment.binding.iconView.visibility = View.VISIBLE
                        if (programData.isReview) {
                            fragment.binding.titleText.setBackgroundResource(R.drawable.bg_btn_program_no)
                            fragment.binding.titleText.startColor = Color.parseColor("#7FFFFFFF")
                            fragment.binding.titleText.centerColor = Color.parseColor("#7FFFFFFF")
                            fragment.binding.titleText.endColor = Color.parseColor("#7FFFFFFF")
                            fragment.binding.titleText.isEnabled = false
                        } else {
                            fragment.binding.titleText.setBackgroundResource(R.drawable.bg_btn_program)
                            fragment.binding.titleText.startColor = Color.WHITE
                            fragment.binding.titleText.centerColor = Color.WHITE
                            fragment.binding.titleText.endColor = Color.WHITE
                            fragment.binding.titleText.isEnabled = true
                        }
                        // invalidate redraws titleText so the new start, center and end colors are
                        // drawn.
                        fragment.binding.titleText.invalidate()
                    } else {
                        // When openStaus is false, the count shows in place of the icon. Under
                        // review, both titleText and countText are disabled with the no-background
                        // and dimmed colors.
                        fragment.binding.countText.visibility = View.VISIBLE
                        fragment.binding.iconView.visibility = View.GONE
                        if (programData.isReview) {
                            fragment.binding.titleText.setBackgroundResource(R.drawable.add_program_bg_no)
                            fragment.binding.titleText.startColor = Color.parseColor("#7FFFE500")
                            fragment.binding.titleText.centerColor = Color.parseColor("#7FFFE500")
                            fragment.binding.titleText.endColor = Color.parseColor("#7FFFE500")
                            fragment.binding.titleText.isEnabled = false
                            fragment.binding.countText.setBackgroundResource(R.drawable.bg_btn_program_no)
                            fragment.binding.countText.isEnabled = false
                            fragment.binding.countText.setTextColor(Color.parseColor("#7FFFFFFF"))
                        } else {
                            // Not under review, titleText and countText are both enabled. The end
                            // color here is set to a different literal from the start and center
                            // colors.
                            fragment.binding.titleText.isEnabled = true
                            fragment.binding.titleText.setBackgroundResource(R.drawable.add_program_bg)
                            fragment.binding.titleText.startColor = Color.parseColor("#FFE500")
                            fragment.binding.titleText.centerColor = Color.parseColor("#FFE500")
                            fragment.binding.titleText.endColor = Color.parseColor("#FCFFE500")
                            fragment.binding.countText.setBackgroundResource(R.drawable.bg_btn_program)
                            fragment.binding.countText.isEnabled = true
                            fragment.binding.countText.setTextColor(Color.WHITE)
                        }
                        fragment.binding.titleText.invalidate()
                    }
                    Unit
                } else {
                    // With an empty or null list, the count and icon are hidden and titleText is
                    // reset to the enabled white style, whatever the review and open flags say.
                    fragment.binding.countText.visibility = View.GONE
                    fragment.binding.iconView.visibility = View.GONE
                    fragment.binding.titleText.setBackgroundResource(R.drawable.bg_btn_program)
                    fragment.binding.titleText.isEnabled = true
                    fragment.binding.titleText.startColor = Color.WHITE
                    fragment.binding.titleText.centerColor = Color.WHITE
                    fragment.binding.titleText.endColor = Color.WHITE
                    fragment.binding.titleText.invalidate()
                    Unit
                }
            }
        }

        else -> {
            // The else branch serves every caseIndex without its own branch. arg must be a
            // non-null Word.
            val word = arg as RoomMessageManagerFragment.Word
            val fragment = target as RoomMessageManagerFragment
            // The EMPTY word opens an input dialog. Without a context, which is the case when the
            // fragment is detached, nothing happens.
            if (word == RoomMessageManagerFragment.Word.EMPTY) {
                val context = fragment.context
                if (context != null) {
                    try {
                        val dialog = WordsInputDialog(context)
                        // Text from the dialog is passed on to a DispatchCallback for the same
                        // fragment with index 19.
                        dialog.listener = { DispatchCallback(fragment, 19).invoke(it) }
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                val settingState = fragment.settingViewModel.settingState
                val state = settingState.value
                if (state != null) {
                    // filter removes every entry equal to the word. For example [a, b, a] without
                    // a becomes [b]. A null word list stays null, and a null state posts nothing.
                    val list = state.words?.filter { it != word }
                    settingState.postValue(state.copy(words = list))
                }
            }
            Unit
        }
    }
}
