/*
 * Routes each view click to one of many screen-specific handlers, chosen by the integer type given
 * at construction, so one listener class can serve many dialogs, fragments, activities, view
 * holders and popup windows. The target object is cast to the single class that its type number
 * expects, and that handler then reads or changes the target's state. Most handlers wrap their
 * work in paired TraceLog.enter and TraceLog.exit calls with fixed method and class labels.
 * Several handlers first check a click-too-fast guard and do nothing when it trips. Any type
 * outside 0 to 28 falls through to the notification-permission handler.
 */
package app.ui.click2

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import app.cylalix.UserCenterDismissListener
import app.cylalix.UserCenterShowListener
import app.binding.DelegateLambda
import app.dialog.ReportAndBlockClickListener
import app.event5.HeartbeatEvent
import com.talbetix.soulu.calvofen.dialog.SelectModePopupWindow
import app.helper.CoinListDialogLauncher
import app.image.EventBus2
import app.vellemex.PriceOrSeatLambda
import app.lazyinit.UnbindDialogClickListener
import app.redpoint.MessageSortState
import app.router.ServiceRouter
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.trace.TraceLog
import app.util.Analytics
import app.util.ExperimentEventHandler
import app.util.ImageLoader
import app.util.LanguageHelper
import app.util.NotificationUtils
import app.util.ResUtils
import app.util.TimeUtils2
import app.util.ToastHelper
import app.dialog.ReportBlockConfirmListener
import com.talbetix.game.BraraLioDialog2Fragment
import com.talbetix.game.BraraLioGuideDialogFragment
import com.talbetix.game.BraraLioTipDialogFragment
import com.talbetix.game.GameListActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.activity.NotifyPermissionActivity
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.CommonSoulHeaderImageDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import com.talbetix.soulu.common.dialog.TagSelectBottomDialogFragment
import com.talbetix.soulu.common.dialog.TranslateDialogFragment
import com.talbetix.soulu.common.dialog.accost.AccostTextSettingDialogFragment
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import com.talbetix.soulu.common.dialog.videocard.VideoCardEndDialog
import com.talbetix.soulu.common.emoji.adapter.EmojiViewHolder
import com.talbetix.soulu.common.livedata.TranslateLimitViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.RoomService
import app.util.ResourceHelper
import com.talbetix.soulu.common.widget.active.ActiveLayout
import com.talbetix.soulu.home.dailytask.TaskPanFragment
import com.talbetix.soulu.home.milestone.RegistrationMilestoneDialogFragment
import com.talbetix.soulu.home.search.HomeFilterFragment
import com.talbetix.soulu.login.act.RegisterInformationActivity
import com.talbetix.soulu.login.fragment.EmailLoginSignFragment
import com.talbetix.soulu.message.fragment.MessageSortFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.user.model.UserInformationFeed
import com.talbetix.soulu.user.ui.me.InformationAdapter
import com.talbetix.soulu.user.ui.search.SearchFragment
import com.talbetix.soulu.user.ui.setting.PriceSettingActivity
import com.talbetix.wallet.dialog.BestPayChannelDialog
import com.talbetix.wallet.fragment.ExchangeDialogFragment
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetCoinDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5e2_2

/**
 * The target and the type must match: each branch casts target with a hard cast, so pairing a type
 * with an object of another class throws ClassCastException on the first click. For example, type
 * 25 needs a WalletFragmentV6 and type 13 needs an ActiveLayout.
 */
class ClickDispatcher4(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * The view v may be null here. Branches 4 and 7 assert it with !! and throw on null. Branches
     * 3 and 20 pass it through unchanged, and the other branches ignore it.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {

                // Closes the daily-task panel. dismissAllowingStateLoss does not throw if the host
                // state has already been saved.
                val fragment = target as TaskPanFragment
                TraceLog.enter("onViewCreated\$lambda\$1", "com/talbetix/soulu/home/dailytask/TaskPanFragment")
                fragment.dismissAllowingStateLoss()
                TraceLog.exit("onViewCreated\$lambda\$1", "com/talbetix/soulu/home/dailytask/TaskPanFragment")

            }

            1 -> {

                val fragment = target as BraraLioDialog2Fragment
                // The guard is given 1000L, so a second tap inside that window opens nothing. When
                // the fragment is no longer attached to an activity, nothing is shown either.
                if (!TimeUtils2.isClickTooFastWithin(1000L)) {
                    fragment.activity?.let { activity ->
                        BraraLioGuideDialogFragment()
                            .also { dialog ->
                                dialog.arguments = Bundle().apply {
                                    // The guide dialog always gets isShowTitle set to false, and
                                    // it is tagged "BraraLioGuideDialogFragment" in the activity's
                                    // fragment manager.
                                    putBoolean("isShowTitle", false)
                                }
                            }
                            .show(activity.supportFragmentManager, "BraraLioGuideDialogFragment")
                    }
                }

            }

            2 -> {

                val fragment = target as BraraLioTipDialogFragment
                // When there is no top activity, this branch does nothing at all: no route, no
                // heartbeat and no dismiss.
                val topActivity = ActivityLifecycleManager.getTopActivity()
                if (topActivity != null) {
                    if ((topActivity !is GameListActivity)) {
                        val roomService = ServiceRouter.getService(RoomService::class.java)
                        // Comparing with != true treats a missing RoomService the same as a false
                        // result. For example, getService returning null still lets the game list
                        // route be dispatched.
                        if (roomService?.isInSideLantaRen() != true) {
                            // The !! throws if getUIBusService returns null. The route is only
                            // dispatched when the top screen is not already GameListActivity.
                            LanguageHelper.getUIBusService()!!.dispatch(
                                null,
                                "soulu://soulu/game/ListActivity"
                            )
                        }
                    }
                    // The heartbeat with 0 is posted and the tip dialog dismissed whether or not
                    // the route was dispatched, as long as a top activity exists.
                    EventBus2.Holder.instance.post(HeartbeatEvent(0))
                    fragment.dismissAllowingStateLoss()

                }

            }

            3 -> {

                // Passes the possibly null view straight to the static handler on the chat
                // fragment's class.
                TUIBaseChatFragment.ٲ(target as TUIBaseChatFragment, v)

            }
            4 -> {

                // Unlike branch 3, this asserts v with !! before handing it over.
                GetCoinDialog.ٮ(target as GetCoinDialog, v!!)

            }
            5 -> {

                val fragment = target as MessageSortFragment
                TraceLog.enter("initView\$lambda\$8", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                // This value is only published for the "chat" type. For any other fragment type,
                // the click just dismisses the sort sheet.
                var sortState = MessageSortState.SortItemState.SORT_NOT_REPLY
                if (fragment.type == "chat") {
                    // Publishing to the shared sort LiveData lets every observer pick up the
                    // not-replied ordering before the sheet closes.
                    MessageSortState.getSortLiveData().value = sortState
                    ReportBuilder().eventName("social_msg_orderclick").extra("chat_reply")
                        .send()
                }
                fragment.dismissAllowingStateLoss()
                TraceLog.exit("initView\$lambda\$8", "com/talbetix/soulu/message/fragment/MessageSortFragment")

            }
            6 -> {

                val fragment = target as RegistrationMilestoneDialogFragment
                TraceLog.enter(
                    "onViewCreated\$lambda\$3",
                    "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment"
                )
                // When milestoneInfo is null, the safe call yields null and toString turns it into
                // the text "null", so index3 is never absent. A dayCount of 7 gives "7".
                Analytics.logReport(
                    eventCode = "activity_popup_click",
                    index1 = "Share",
                    index2 = "ActiveUsersReward",
                    index3 = fragment.milestoneInfo?.dayCount.toString(),
                )
                // handleShare runs only after the report call, so the click is logged first.
                fragment.handleShare()
                TraceLog.exit(
                    "onViewCreated\$lambda\$3",
                    "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment"
                )

            }
            7 -> {

                // Asserts the view non-null before delegating the positive-button handling to the
                // dialog class.
                CommonSoulHeaderImageDialog.onPositiveClick(
                    target as CommonSoulHeaderImageDialog,
                    v!!
                )

            }
            8 -> {

                val fragment = target as ReportAndBlockDialogFragment
                TraceLog.enter("initView\$lambda\$6", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                // A too-fast click leaves here after closing the outer trace, so the block report
                // and the dialog are skipped.
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.exit("initView\$lambda\$6", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                    return
                }
                // A second trace pair nested inside the outer one marks the block step. It is
                // closed before the outer pair.
                TraceLog.enter("onClickBlock", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                ReportBuilder().eventName("private_chat_block")
                    .itemId(fragment.userId)
                    .send()
                // The confirmation dialog is built from fragment.context and shown before the
                // fragment is dismissed below. The confirm button gets a listener holding this
                // fragment, and the cancel button gets ReportAndBlockClickListener(0).
                CommonDialog.Builder(fragment.context).apply {
                    setTitle(R.string.im_calling_antidisturb_tips6)
                    setMessage(R.string.im_calling_antidisturb_tips5)
                    setButtonOrientation(LinearLayout.HORIZONTAL)
                    setPositiveButton(
                        R.string.im_calling_antidisturb_tips7,
                        ReportBlockConfirmListener(fragment)
                    )
                    setNegativeButton(
                        R.string.im_calling_antidisturb_tips8,
                        ReportAndBlockClickListener(0)
                    )
                }.show()
                TraceLog.exit("onClickBlock", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                // The report-and-block sheet closes right after the confirmation dialog appears,
                // so only the confirmation stays on screen.
                fragment.dismissAllowingStateLoss()
                TraceLog.exit("initView\$lambda\$6", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")

            }
            9 -> {

                val fragment = target as TagSelectBottomDialogFragment
                TraceLog.enter(
                    "initView\$lambda\$7\$lambda\$6",
                    "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment"
                )
                // The report reads initHueTag and the current colorLiveData value before submit()
                // runs. A null color value is reported as the text "null".
                ReportBuilder().eventName("social_preferences_click")
                    .refer(fragment.refer).extra(fragment.viewModel.initHueTag.toString())
                    .label(fragment.viewModel.colorLiveData.value.toString()).send()
                fragment.viewModel.submit()
                TraceLog.exit(
                    "initView\$lambda\$7\$lambda\$6",
                    "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment"
                )

            }
            10 -> {

                val fragment = target as TranslateDialogFragment
                TraceLog.enter(
                    "onViewCreated\$lambda\$5\$lambda\$4",
                    "com/talbetix/soulu/common/dialog/TranslateDialogFragment"
                )
                // remainTimes comes from the shared translate-limit LiveData. When no limit has
                // been loaded, index1 becomes "null". index2 is always "cancel".
                Analytics.logReport(
                    eventCode = "transl_tip_pop_click",
                    index1 = TranslateLimitViewModel.limitLiveData().value?.remainTimes.toString(),
                    index2 = "cancel"
                )
                fragment.dismissAllowingStateLoss()
                TraceLog.exit(
                    "onViewCreated\$lambda\$5\$lambda\$4",
                    "com/talbetix/soulu/common/dialog/TranslateDialogFragment"
                )

            }
            11 -> {

                val fragment = target as AccostTextSettingDialogFragment
                TraceLog.enter(
                    "bindViews\$lambda\$5",
                    "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment"
                )
                // The delete logic is left entirely to the fragment. This branch adds only the
                // trace pair.
                fragment.handleDeleteClick()
                TraceLog.exit(
                    "bindViews\$lambda\$5",
                    "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment"
                )

            }
            12 -> {

                val fragment = target as HomeFilterFragment
                TraceLog.enter("initView\$lambda\$5", "com/talbetix/soulu/home/search/HomeFilterFragment")
                // Every path closes the trace, but only a non-too-fast click reaches the VIP
                // check.
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.exit("initView\$lambda\$5", "com/talbetix/soulu/home/search/HomeFilterFragment")
                } else {
                    // VIP users flip the selected state of arrowImage1 on each click, so two
                    // clicks restore the original state. Non-VIP users instead see the text of the
                    // PRIVILEGE_48 privilege and are guided toward it. If the privilege lookup
                    // returns null, a null text is passed to the toast helper.
                    if (FeatureFlags.isVip()) {
                        fragment.binding.arrowImage1.isSelected =
                            fragment.binding.arrowImage1.isSelected.not()
                        TraceLog.exit("initView\$lambda\$5", "com/talbetix/soulu/home/search/HomeFilterFragment")
                    } else {
                        ToastHelper.showText(FeatureFlags.getPrivilege(PrivilegeType.PRIVILEGE_48)?.text)
                        FeatureFlags.guideToPrivilege(PrivilegeType.PRIVILEGE_48)
                        TraceLog.exit("initView\$lambda\$5", "com/talbetix/soulu/home/search/HomeFilterFragment")
                    }
                }

            }
            13 -> {

                val layout = target as ActiveLayout
                TraceLog.enter(
                    "initView\$lambda\$13\$lambda\$12\$lambda\$10",
                    "com/talbetix/soulu/common/widget/active/DragActiveFragment"
                )
                // When the guard trips, only the trace is closed. Otherwise the adapter is asked
                // to click its current item.
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.exit(
                        "initView\$lambda\$13\$lambda\$12\$lambda\$10",
                        "com/talbetix/soulu/common/widget/active/DragActiveFragment"
                    )
                } else {
                    //手动触发当前item点击
                    layout.mAdapter.performClickCurrent()

                    TraceLog.exit(
                        "initView\$lambda\$13\$lambda\$12\$lambda\$10",
                        "com/talbetix/soulu/common/widget/active/DragActiveFragment"
                    )
                }


            }
            14 -> {

                val fragment = target as ElleLiaFragment
                TraceLog.enter("initView\$lambda\$9", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                ReportBuilder().eventName("im_ownerstatus_onlinestatus_click").extra("2").send()
                // The report is sent before checkSvip. The callback passed to checkSvip builds
                // DelegateLambda(fragment, 20) and invokes it, so what happens next depends on how
                // checkSvip calls back.
                fragment.checkSvip("invisible", false) { DelegateLambda(fragment, 20).invoke() }
                TraceLog.exit("initView\$lambda\$9", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")

            }
            15 -> {

                val activity = target as RegisterInformationActivity
                TraceLog.enter(
                    "initViews\$lambda\$7\$lambda\$5",
                    "com/talbetix/soulu/login/act/RegisterInformationActivity"
                )
                // Selects gender value 0 on the registration screen. Other listener instances can
                // pass other values.
                activity.selectGender(0)
                TraceLog.exit(
                    "initViews\$lambda\$7\$lambda\$5",
                    "com/talbetix/soulu/login/act/RegisterInformationActivity"
                )

            }
            16 -> {

                // The nullable cast lets dismiss be skipped with a safe call instead of throwing.
                val dialog = target as CustomViewDialog?
                TraceLog.enter(
                    "onCreate\$lambda\$14\$lambda\$13\$lambda\$8",
                    "com/talbetix/soulu/login/act/UnbindActivity"
                )
                dialog?.dismiss()
                TraceLog.exit(
                    "onCreate\$lambda\$14\$lambda\$13\$lambda\$8",
                    "com/talbetix/soulu/login/act/UnbindActivity"
                )

            }
            17 -> {

                val fragment = target as GiftListDialogFragment
                TraceLog.enter(
                    "onTabSelected\$lambda\$132",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                // The gift list fragment opens its own party rule dialog. This branch adds only
                // tracing around it.
                fragment.showPartyRuleDialog()
                TraceLog.exit(
                    "onTabSelected\$lambda\$132",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )

            }
            18 -> {

                val window = target as SelectModePopupWindow
                TraceLog.enter("_init_\$lambda\$3", "com/talbetix/soulu/calvofen/dialog/SelectModePopupWindow")
                // Reports mode 1 to whoever set the listener. If no listener is set, the safe call
                // makes the click do nothing beyond tracing.
                window.listener?.invoke(1)
                TraceLog.exit("_init_\$lambda\$3", "com/talbetix/soulu/calvofen/dialog/SelectModePopupWindow")

            }
            19 -> {

                val holder = target as InformationAdapter.HobbyViewHolder
                TraceLog.enter(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/user/ui/me/InformationAdapter\$HobbyViewHolder"
                )
                holder.item as UserInformationFeed
                TraceLog.exit(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/user/ui/me/InformationAdapter\$HobbyViewHolder"
                )

            }
            20 -> {

                // Passes the possibly null view to the static continue handler of the pay channel
                // dialog.
                BestPayChannelDialog.handleContinueClick(target as BestPayChannelDialog, v)
            }
            21 -> {

                val dialog = target as VideoCardEndDialog
                TraceLog.enter("initView\$lambda\$3", "com/talbetix/soulu/common/dialog/videocard/VideoCardEndDialog")
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.exit("initView\$lambda\$3", "com/talbetix/soulu/common/dialog/videocard/VideoCardEndDialog")
                } else {
                    // Both paths dismiss the dialog. Only the non-income case then opens the coin
                    // list, passing the dialog's refer so the source carries over.
                    if (dialog.isIncome) {
                        dialog.dismissAllowingStateLoss()
                    } else {
                        dialog.dismissAllowingStateLoss()
                        CoinListDialogLauncher.getCoinListDialog(dialog.refer)
                    }

                    TraceLog.exit("initView\$lambda\$3", "com/talbetix/soulu/common/dialog/videocard/VideoCardEndDialog")
                }


            }
            22 -> {

                val fragment = target as SearchFragment
                TraceLog.enter("initView\$lambda\$8", "com/talbetix/soulu/user/ui/search/SearchFragment")
                // The input method service comes from the edit text's own context, and the
                // keyboard is hidden with that field's window token before the activity finishes.
                val inputMethodManager =
                    fragment.toolBarView.etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(fragment.toolBarView.etInput.windowToken, 0)
                // If the fragment is detached, activity is null and only the keyboard is hidden.
                fragment.activity?.finish()
                TraceLog.exit("initView\$lambda\$8", "com/talbetix/soulu/user/ui/search/SearchFragment")

            }
            23 -> {
                val fragment = target as ExchangeDialogFragment
                // Only a click outside the too-fast window dismisses the exchange dialog.
                if (!TimeUtils2.isClickTooFast()) {
                    fragment.dismiss()
                }

            }
            24 -> {
                val fragment = target as FirstPurchaseSheetDialogFragment
                // Picks the first coin entry marked selected. When the list is not loaded or
                // nothing is selected, the result is null and the report gets a null itemId.
                val selectedCoin = fragment.walletViewModel.coinListData.value?.firstOrNull { it.selected }
                // Picks the first pay channel marked selected in the same way, so a missing
                // selection reports a null extra.
                val selectedPayChannel = fragment.payChannelViewModel.displayChannels.value?.firstOrNull { it.selected }
                ExperimentEventHandler.newReport("recharge_levelfirst_popup_click")
                    .itemId(selectedCoin?.productId)
                    .extra(selectedPayChannel?.payChannelCode)
                    .label("1")
                    .refer(fragment.referFrom)
                    .extra2(fragment.referTag)
                    .send()
                // The dialog is dismissed only after the report is sent, so the report can still
                // read the view models' current values.
                fragment.dismissAllowingStateLoss()

            }

            25 -> {
                val fragment = target as WalletFragmentV6
                // The flag is flipped before updateCoinListExpansion is called, so that call runs
                // with the new state. Each click alternates between expanded and collapsed.
                fragment.expanded = !fragment.expanded
                fragment.updateCoinListExpansion()
            }
            26 -> {

                val holder = target as EmojiViewHolder
                TraceLog.enter("_init_\$lambda\$1", "com/talbetix/soulu/common/emoji/adapter/EmojiViewHolder")
                val item = holder.item
                val fragment = holder.fragment
                // A holder with no bound item stops here, after closing the trace.
                if (item == null) {
                    TraceLog.exit("_init_\$lambda\$1", "com/talbetix/soulu/common/emoji/adapter/EmojiViewHolder")
                    return
                }
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.exit("_init_\$lambda\$1", "com/talbetix/soulu/common/emoji/adapter/EmojiViewHolder")
                    return
                }
                // TextUtils.equals accepts null, so an item whose type is null goes to
                // onEmojiClick. Only a type equal to the string "4" goes to onStaticEmojiClick. If
                // the holder has no fragment, the safe calls make both paths do nothing.
                if (TextUtils.equals(holder.item?.type, "4")) {
                    fragment?.onStaticEmojiClick(holder.item)
                } else {
                    fragment?.onEmojiClick(item)
                }
                TraceLog.exit("_init_\$lambda\$1", "com/talbetix/soulu/common/emoji/adapter/EmojiViewHolder")
            }
            27 -> {

                val fragment = target as EmailLoginSignFragment
                TraceLog.enter("initView\$lambda\$5", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment")
                // The click is reported before the dialog is built. extra4 is taken from the
                // fragment's view model at click time.
                ReportBuilder().eventName("register_emailpage_click")
                    .extra1("email_input").extra2("no_use")
                    .extra4(fragment.viewModel.getExtra4())
                    .send()
                //弹框提示
                CommonSoulDialog.Builder(fragment.context).apply {
                    // The dialog can be cancelled by back or outside touch as well as by its
                    // buttons. Each button and the show and dismiss events get their own listener
                    // instances.
                    this.setCancelable(true)
                    this.setMessage(ResUtils.getString(R.string.Binding_Account_35))
                    this.setButtonOrientation(LinearLayout.VERTICAL)
                    this.setPositiveButtonText(ResUtils.getString(R.string.confirm), UnbindDialogClickListener(0))
                    this.setNegativeButton(ResUtils.getString(R.string.user_cancel), u5e2_2(2))
                    this.setOnDismissListener(UserCenterDismissListener(1))
                    this.setOnShowListener(UserCenterShowListener(1))
                }.show()
                TraceLog.exit("initView\$lambda\$5", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment")

            }
            28 -> {

                val activity = target as PriceSettingActivity
                TraceLog.enter(
                    "onCreate\$lambda\$16\$lambda\$15",
                    "com/talbetix/soulu/user/ui/setting/PriceSettingActivity"
                )
                // callVideoPriceSetting supplies the selectable prices. Each price is formatted
                // with moneyFormat into the register43 string, so one tip line is built per price,
                // in the same order.
                val priceList = activity.getViewModel().configLiveData.value?.callVideoPriceSetting
                val tipsStr: ArrayList<String>? =
                    priceList?.map {
                        activity.getString(R.string.register43, ImageLoader.moneyFormat(it))
                    }?.let { ArrayList(it) }

                // The dialog opens only when the config and its price list are loaded. Otherwise
                // the click does nothing beyond tracing.
                if (tipsStr != null && priceList != null) {
                    // The preselected row is the index of the current callPrice in priceList. For
                    // example, with prices [100, 200, 300] and callPrice 200 the index is 1, and a
                    // price not in the list gives -1. The chosen value goes to
                    // PriceOrSeatLambda(0, activity, priceList).
                    activity.showPriceDialog(
                        ResourceHelper.getStr(R.string.me_setting_price5),
                        tipsStr,
                        priceList.indexOf(activity.getViewModel().configLiveData.value?.callPrice)
                    ) { PriceOrSeatLambda(0, activity, priceList).invoke(it) }
                }
                TraceLog.exit(
                    "onCreate\$lambda\$16\$lambda\$15",
                    "com/talbetix/soulu/user/ui/setting/PriceSettingActivity"
                )

            }
            else -> {

                // Every type number not matched above lands here, so a type outside 0 to 28 must
                // carry a NotifyPermissionActivity.
                val activity = target as NotifyPermissionActivity
                TraceLog.enter("onCreate\$lambda\$1", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
                ReportBuilder().eventName("notify_perm_open_click").send()
                // The click is always reported, but the permission screen opens only while
                // notifications are disabled. When they are already enabled, only the report and
                // trace happen.
                if (NotificationUtils.isNotificationEnabled().not()) {
                    NotificationUtils.openNotifyPermission(activity, null)
                }
                TraceLog.exit("onCreate\$lambda\$1", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")

            }
        }

    }
}
