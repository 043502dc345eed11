/*
 * Routes clicks from several unrelated screens through one View.OnClickListener: the constructor's
 * kind picks a branch in onClick, and that branch casts target and arg to the types it expects
 * before acting on them. The casts are the only check, so a wrong kind, target and arg combination
 * fails with a ClassCastException at click time, not at construction. Branches 2 to 7 bracket
 * their work with TraceLog.enter and TraceLog.exit using matching strings. Branch 4 holds most of
 * the logic: it builds a SendGift request from the gift dialog's view model and selection state
 * and sends it. Any kind outside 0 to 8 falls to the room cover branch.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.view.View
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.dialog.PhotoDisPlayDialogFragment
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.MenuFragment
import com.talbetix.soulu.common.widget.PhotoPreviewFragment
import com.talbetix.soulu.login.act.BioEditActivity
import com.talbetix.soulu.login.databinding.ActivitySignEdit2Binding
import com.talbetix.soulu.calvofen.api.ReceiveUser
import com.talbetix.soulu.calvofen.api.SendGift
import com.talbetix.soulu.calvofen.databinding.TtDialogGiftBinding
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.user.databinding.HomepageMeRelationFamilyBinding
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.relation.RelationInviteSentAdapter
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageTextHolder
import app.cylalix.MeRelationCardUi
import app.relation.invite.RelationSentItemModel
import app.trace.TraceLog
import app.util.TimeUtils2
import app.util.ToastHelper

/**
 * Click listener shared by several screens: [kind] selects the handler,
 * [target] and [arg] are the values it works on.
 */
class DispatchingClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val arg: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // arg is cast as nullable, so a null arg reaches onKickOutClick instead of failing the
            // cast.
            0 -> FamilyUserSettingFragment.onKickOutClick(target as FamilyUserSettingFragment, arg as String?, view)
            1 -> MessageTextHolder.onTextClickForward(arg as MessageInfo, target as MessageTextHolder, view)
            2 -> {
                val fragment = target as PhotoPreviewFragment
                val userId = arg as String
                // There is no try/finally, so if show throws, the matching exit call is never
                // recorded.
                TraceLog.enter("onViewCreated\$lambda\$4", "com/talbetix/soulu/common/widget/PhotoPreviewFragment")
                ReportAndBlockDialogFragment.show(userId, "", "", "", fragment.childFragmentManager)
                TraceLog.exit("onViewCreated\$lambda\$4", "com/talbetix/soulu/common/widget/PhotoPreviewFragment")
            }
            3 -> {
                val activity = target as BioEditActivity
                val binding = arg as ActivitySignEdit2Binding
                TraceLog.enter("onCreate\$lambda\$10\$lambda\$9", "com/talbetix/soulu/login/act/BioEditActivity")
                // The save_step_click event is sent with IntroductionPage as the referrer before
                // the save call, so it is logged whatever the save does.
                ReportBuilder()
                    .eventName("save_step_click")
                    .also { activity.getPageName() }
                    .refer("IntroductionPage")
                    .send()
                // The sign text is read when the click happens, not when the listener was created.
                activity.viewModel.save(binding.userSign.text)
                TraceLog.exit("onCreate\$lambda\$10\$lambda\$9", "com/talbetix/soulu/login/act/BioEditActivity")
            }
            4 -> {
                ((target as GiftListDialogFragment).run {
                    val giftBinding = arg as TtDialogGiftBinding
                    // Defaults to 1 and is overwritten from countText only for non-type-0 gifts or
                    // type-0 gifts that canComboState accepts; toIntOrNull turns non-numeric text
                    // into null, and that null is sent as giftNum.
                    var giftNum: Int? = 1
                    TraceLog.enter(
                        "onViewCreated\$lambda\$35\$lambda\$21",
                        "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                    )
                    // This runs before any check, so the reset is scheduled even when the click is
                    // rejected below.
                    scheduleLuckyTimesReset()
                    // With no gift selected the let body is skipped and nothing is sent; each
                    // return@run below leaves only the run block, so the TraceLog.exit after it
                    // still runs.
                    viewModel.currentSelectGift.value?.let { gift ->
                        if (gift.type == 0 && viewModel.hideCombow.getValue() == true) {
                            return@run
                        }
                        // isCanSendGift gates all sending; when it refuses, the else branch at the
                        // end calls setCanSend(false) instead.
                        if (isCanSendGift(null, gift)) {
                            // A null price counts as 0, so such a gift always passes the balance
                            // check.
                            val giftPrice = gift.price ?: 0L
                            val giftCurrency = gift.quantity
                            val currency = gift.currency
                            if (currency != null && currency == 1) {
                                val accountInfo = viewModel.userAccount.getValue()
                                // Missing account info counts as a zero balance; for example price
                                // 500 with balance 300 shows the balance dialog and stops, while
                                // balance 500 passes.
                                if ((accountInfo?.getCoinsBalance() ?: 0L) < giftPrice) {
                                    showBalanceNotEnough()
                                    return@run
                                }
                            } else if (gift.type != 0 && currency != null && currency == 5) {
                                if (giftCurrency <= 0) {
                                    ToastHelper.showText(getString(R.string.free_gift_count_0))
                                    return@run
                                }
                                if (giftUserList.selectedUsers().size > 1) {
                                    ToastHelper.showText(getString(R.string.free_gift_only_single))
                                    return@run
                                }
                            }
                            if (gift.isSuperMatch()) {
                                // A super match send is dropped if clicked again within 1000 ms,
                                // while a send is in flight, or while the super match dialog is
                                // showing; only a send that passes all three changes the banner
                                // mode.
                                if (TimeUtils2.isClickTooFastWithin(1000L) || viewModel.sending.getValue() == true ||
                                    (superMatchDialog != null && superMatchDialog?.dialog?.isShowing() == true)
                                ) {
                                    return@run
                                }
                                changeMatchBannerMode()
                            }
                            val sendGift = SendGift()
                            // giftType 2 and 1 both take their id from roomId, filling roomId or
                            // familyId; other types set neither.
                            if (giftType == 2) {
                                sendGift.roomId = (roomId)
                            }
                            if (giftType == 1) {
                                sendGift.familyId = (roomId)
                            }
                            val lantaRenCommonViewModel = lantaRenCommonViewModel
                            // pk is 1 only when isPkRoom is true; false or null both give 0.
                            sendGift.pk = if (lantaRenCommonViewModel.isPkRoom.value == true) 1 else 0
                            sendGift.giftId = (gift.giftId)
                            sendGift.programId = (programId)
                            sendGift.programName = (programName)
                            sendGift.currency = (gift.currency)
                            // Example: a type 0 gift that canComboState rejects keeps giftNum 1
                            // whatever countText shows, while a gift of any other type with
                            // countText "10" sends 10.
                            if (gift.type == 0) {
                                if (GiftListDialogFragment.canComboState(gift)) {
                                    giftNum = getBinding().countText.text.toString().toIntOrNull()
                                }
                            } else {
                                giftNum = getBinding().countText.text.toString().toIntOrNull()
                            }
                            sendGift.giftNum = (giftNum)

                            // giftType 3 sends to the single userInfo user with no seat data, no
                            // sendType and no on-mic lists; a null userInfo still yields one
                            // receiver whose fields are null.
                            if (giftType == 3) {
                                val userInfo = this.userInfo
                                sendGift.receiveUser = (mutableListOf<ReceiveUser>().apply {
                                    add(
                                        ReceiveUser(
                                            null,
                                            userInfo?.userId,
                                            null,
                                            userInfo?.getLowQualityImg(),
                                            userInfo?.nickName
                                        )
                                    )
                                })
                            } else {
                                // When the select-user view is visible, the user's own info from
                                // giftUserList becomes the receiver with sendType 2; the seat
                                // index is null if that user holds no seat.
                                if (selectUserVisible) {
                                    sendGift.sendType = (2)
                                    val selfInfo = giftUserList.getSelfInfo()
                                    val seatList = lantaRenCommonViewModel.seatEntityListLiveData.value
                                    val index = seatList?.firstOrNull { it.userId == selfInfo?.userId }?.index
                                    sendGift.receiveUser = (mutableListOf<ReceiveUser>().apply {
                                        add(
                                            ReceiveUser(
                                                giftUserList.isUserOnMic(selfInfo?.userId),
                                                selfInfo?.userId,
                                                index,
                                                selfInfo?.getLowQualityImg(),
                                                selfInfo?.nickName
                                            )
                                        )
                                    })
                                } else {
                                    val giftList = giftUserList
                                    val sendModeStr = giftList.getSendMode()
                                    val users = giftList.selectedUsers()
                                    // Receivers are assigned inside the expression that computes
                                    // sendType, so in every send mode but 2 both are set together;
                                    // in send mode 2 receiveUser is left unset and sendType is 3
                                    // for giftType 1, 0 otherwise.
                                    sendGift.sendType = (
                                        if (sendModeStr == null || sendModeStr != 2) {
                                            sendGift.receiveUser = (
                                                users.map { item ->
                                                    ReceiveUser(
                                                        item.isMic,
                                                        item.userId,
                                                        lantaRenCommonViewModel.seatEntityListLiveData.value?.firstOrNull { it.userId == item.userId }?.index,
                                                        item.headAvatar,
                                                        item.nickName,
                                                        item.anonymStatus
                                                    )
                                                }
                                                )
                                            // Example: multi-send on with 3 selected users gives
                                            // sendType 1; one selected user, or multi-send off,
                                            // gives 2.
                                            if (giftList.isMultiSend && giftList.selectedUsers().size > 1) 1 else 2
                                        } else {
                                            if (giftType == 1) 3 else 0
                                        }
                                        )
                                }

                                // Holds the user ids from getOnMicUsers, or an empty array when it
                                // returns null.
                                sendGift.onMicUsers = (
                                    giftUserList.getOnMicUsers()?.map { it.userId }?.toTypedArray() ?: emptyArray()
                                    )
                                // Each used seat becomes a ReceiveUser marked on mic, with its
                                // index and anonymStatus 1 when hideInfo is set; mapNotNull drops
                                // none of them, and a null seat list yields an empty list.
                                sendGift.onMicIndexes = (
                                    ArrayList(
                                        lantaRenCommonViewModel.seatEntityListLiveData.value
                                            ?.filter { it.isUsed }
                                            ?.mapNotNull { entityItem ->
                                                ReceiveUser(
                                                    true,
                                                    entityItem.userId,
                                                    entityItem.index,
                                                    anonymStatus = if (entityItem.hideInfo) 1 else 0
                                                )
                                            }
                                            .orEmpty()
                                    )
                                    )
                            }

                            if (giftType != 3) {
                                // sendGift returns the text the combo view displays; the combo
                                // view is left untouched for gifts the condition below rejects.
                                val comboText = viewModel.sendGift(sendGift, gift)
                                // && binds tighter than ||, so the combo view shows for a type -1
                                // gift that can combo, or for any gift canComboState accepts.
                                if (gift.type == -1 && gift.canCombo() || GiftListDialogFragment.canComboState(gift)) {
                                    giftBinding.comboView.show(comboText)
                                }
                                return@run
                            }
                            // Reached only for giftType 3, since every other type returned above.
                            viewModel.sendGift1v1(sendGift, gift)
                        } else {
                            viewModel.setCanSend(false)
                        }
                    }
                })
                // Runs after any early return@run in the gift branch, so enter and exit stay
                // paired.
                TraceLog.exit(
                    "onViewCreated\$lambda\$35\$lambda\$21",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
            }
            5 -> {
                val fragment = target as HomePageMeV2Fragment
                val binding = arg as HomepageMeRelationFamilyBinding
                TraceLog.enter(
                    "setupRelationAndFamilyModule\$lambda\$55",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                )
                // getOrNull covers a pager position past the adapter's items, for example while
                // the list is empty, and the click then does nothing.
                val items = fragment.relationCardAdapter.items
                val page = binding.pager.currentItem
                items.getOrNull(page)?.let { relationCard ->
                    HomePageMeV2Fragment.onSelfRelationCardClick(relationCard as MeRelationCardUi)
                }
                TraceLog.exit(
                    "setupRelationAndFamilyModule\$lambda\$55",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                )
            }
            6 -> {
                val holder = target as RelationInviteSentAdapter.RecommendVH
                val `item` = arg as RelationSentItemModel
                TraceLog.enter(
                    "bind\$lambda\$2",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$RecommendVH"
                )
                // The send callback gets the bound item and the fixed value 1.
                holder.onSendClick.invoke(`item`, 1)
                TraceLog.exit(
                    "bind\$lambda\$2",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$RecommendVH"
                )
            }
            7 -> {
                (target as UserLinkInfoViewHolder).run {
                    val blockedUserInfo = arg as BlockedUserInfo
                    TraceLog.enter(
                        "bindUserInfo\$lambda\$23\$lambda\$10",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder"
                    )
                    // A click judged too fast leaves run before the callback, but TraceLog.exit
                    // below still runs; a null callback is skipped.
                    if (TimeUtils2.isClickTooFast()) return@run
                    callback?.invoke(blockedUserInfo)
                }
                TraceLog.exit(
                    "bindUserInfo\$lambda\$23\$lambda\$10",
                    "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder"
                )
            }
            8 -> {
                val fragment = target as MenuFragment
                val guildFragment = arg as GuildMainFragment
                // The menu is dismissed with state loss allowed, so it closes even after the host
                // has saved its state; then the guild view model switches to the period search
                // type.
                fragment.dismissAllowingStateLoss()
                guildFragment.viewModel.setSearchType("SEARCH_TYPE_PERIOD")
            }
            else -> {
                val `item` = target as RoomInfo
                val fragment = arg as RoomInfoBottomSheetDialogFragment
                // A too-fast click returns from onClick itself; this branch makes no trace calls.
                if (TimeUtils2.isClickTooFast()) return
                // Any exception from building or showing the photo dialog is caught and discarded,
                // so the click then does nothing visible.
                try {
                    val photoUrl = `item`.roomCover
                    PhotoDisPlayDialogFragment().apply {
                        // The cover URL reaches the dialog only as the EXTRA_PHOTO_URL argument,
                        // and the dialog is shown on the parent fragment manager with the
                        // photoDisplay tag.
                        arguments = android.os.Bundle().apply { putString("EXTRA_PHOTO_URL", photoUrl) }
                    }.show(fragment.parentFragmentManager, "photoDisplay")
                } catch (e: Exception) {
                }
            }
        }
    }
}
