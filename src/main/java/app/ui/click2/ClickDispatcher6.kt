package app.ui.click2

import app.util.StringCryptoUtil
import android.app.DatePickerDialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import app.analytics.LoginChannel
import app.cylalix.BirthdayPickerListener
import app.bus.UIBusServiceImpl
import util.EventTracker
import router.Router
import app.router.ServiceRouter
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.trace.TraceLog
import util.TimeUtils
import app.util.ExperimentEventHandler
import app.util.LanguageHelper
import util.ReportUtils
import app.util.UserInfoKVUtils

import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.admob.RewardedAdTaskDialogFragment
import com.talbetix.func.gonghui.data.ApplyUserInfo
import com.talbetix.func.gonghui.ui.DateSelectorDialogFragment
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.lantaren.data.MyCydeLia
import com.talbetix.func.lantaren.ui.roomlist.FollowingUsersViewHolder
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPreviewFragment
import com.talbetix.func.lantaren.ui.setting.RoomEffectActivity
import com.talbetix.func.lantaren.ui.widget.LiveVersionDialog
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.task.TaskPopDialogLuckyDrawFragment
import com.talbetix.soulu.app.fragment.lantaren.RoomFragment
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.config.TOTAL_RANK
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.common.dialog.PrivilegeGiftDialog
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.EquipmentPreviewService
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.login.act.PhoneLoginActivity
import com.talbetix.soulu.login.act.SignEditActivity
import com.talbetix.soulu.message.fragment.MessageFragment
import com.talbetix.soulu.message.fragment.MessageSortFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListSelectNumFragmentBottomSheet
import com.talbetix.soulu.user.ui.me.CertificationMainFragment
import com.talbetix.soulu.user.ui.me.MeRelationFragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatMenuDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.VoiceRecordDialog
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.ConversationMenuFragment
import com.zhihu.matisse.dialog.CommonDialog

import guild.dialog.GuildDatePickerListener

import java.util.Calendar

// Shared click listener; kind selects which screen's handler runs on target.
class ClickDispatcher6(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as TaskPopDialogFragment
                TraceLog.beginTrace(
                    "initVipView\$lambda\$22",
                    "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment"
                )
                val signDays = fragment.data?.getSignDayIndex()?.toString()
                val refer = fragment.refer
                val userType = if (fragment.data?.userType == 1) "new" else "old"
                StringCryptoUtil.logReport(
                    "sign_click", null, refer, null, null, signDays,
                    "sign_guide", "vip_reward_doubled", userType, 1562, null, null
                )
                FeatureFlags.guideToPrivilege(PrivilegeType.PRIVILEGE_30)
                TraceLog.endTrace(
                    "initVipView\$lambda\$22",
                    "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment"
                )
            }

            1 -> {
                val fragment = target as BraraLioDialogFragment
                val isSelected = !fragment.binding.badgeImage.isSelected
                val iconView = fragment.binding.badgeImage

                // 视觉状态更新
                if (isSelected) {
                    iconView.visibility = View.VISIBLE
                } else {
                    iconView.visibility = View.GONE
                }
                iconView.isSelected = isSelected

                // 保存用户选择
                UserInfoKVUtils.INSTANCE.putBoolean("game_check_button_state", isSelected)

                // 勾选后关闭弹窗
                if (isSelected) {
                    fragment.dismissAllowingStateLoss()
                }
            }

            2 -> {
                TUIGroupChatFragment.ڋ(target as TUIGroupChatFragment, view)
            }

            3 -> {
                CustomChatMenuDialog.ٯ(target as CustomChatMenuDialog, view)
            }

            4 -> {
                VoiceRecordDialog.onSaveClick(target as VoiceRecordDialog, view)
            }

            5 -> {
                ConversationMenuFragment.onPinSwitchClick(target as ConversationMenuFragment, view)
            }
            6 -> {
                val fragment = target as TaskPopDialogLuckyDrawFragment
                run {
                    TraceLog.beginTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("","")
                    )
                    fragment.dismissAllowingStateLoss()
                    TraceLog.endTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("","")
                    )
                }
            }
            7 -> {
                val fragment = target as RoomFragment
                run {
                    TraceLog.beginTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("","")
                    )
                    ReportBuilder()
                        .eventName(
                            u69f_2.א("", "")
                        )
                        .label(fragment.refer)
                        .send()
                    if (TimeUtils.isClickTooFast()) {
                        TraceLog.endTrace(
                            u69f_2.א("", ""),
                            u69f_2.א("", "")
                        )
                        return@run
                    } else {
                        val plugin = LanguageHelper.getUIBusService()!!
                        (plugin as UIBusServiceImpl).dispatch(
                            null,
                            TOTAL_RANK
                        )
                    }
                    TraceLog.endTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                }
            }
            8 -> {
                val fragment3 = target as MessageFragment
                run {
                    TraceLog.beginTrace(
                        "initView\$lambda\$16",
                        "com/talbetix/soulu/message/fragment/MessageFragment"
                    )
                    val position = fragment3.binding.viewPager.getCurrentItem()
                    if (position == 0) {
                        MessageSortFragment.show(fragment3.childFragmentManager, "chat")
                    } else if (position == 1) {
                        MessageSortFragment.show(fragment3.childFragmentManager, "call")
                    }

                    val sp = SpUtils.getInitSp()
                    sp.putBoolean3("msg_sort_clicked", true, false)
                    fragment3.binding.ivSort.setImageResource(R.drawable.ic_msg_sort)
                    TraceLog.endTrace(
                        "initView\$lambda\$16",
                        "com/talbetix/soulu/message/fragment/MessageFragment"
                    )
                }
            }
            9 -> {
                val holder = target as FollowingUsersViewHolder
                run {
                    val info = holder.roomInfo
                    if (info == null) return@run
                    val followingUsersInfo = info.followingUsersInfo
                    if (followingUsersInfo == null) return@run
                    val userInfo = followingUsersInfo.getOrNull(3)
                    if (userInfo == null) return@run
                    val roomId = userInfo.roomSystemId ?: return@run
                    val id = roomId.toLongOrNull() ?: return@run
                    val userId = userInfo.userId
                    holder.setExposureListener(userId, view, id)
                }
            }
            10 -> {
                val theme = target as MyCydeLia
                run {
                    if (theme.auditStatus == 0) return@run
                    if (TimeUtils.isClickTooFast()) return@run
                    val activity =
                        ActivityLifecycleManager.getTopActivity() ?: return@run
                    if (activity is AppCompatActivity) {
                        val fm = activity.supportFragmentManager ?: return@run
                        val imageUrl = theme.imageUrl ?: return@run
                        try {
                            val fragment = CydeLiaPreviewFragment()
                            val arguments = Bundle()
                            arguments.putString("param_url", imageUrl)
                            fragment.setArguments(arguments)
                            fragment.show(fm, null)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            11 -> {
                val dialog = target as PrivilegeGiftDialog
                run {
                    TraceLog.beginTrace(
                        "onViewCreated\$lambda\$4",
                        "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                    )
                    TraceLog.beginTrace(
                        "getUrl",
                        "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                    )
                    val url = dialog.url
                    TraceLog.endTrace(
                        "getUrl",
                        "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                    )
                    if (url == null || url.length == 0) {
                        TraceLog.endTrace(
                            "onViewCreated\$lambda\$4",
                            "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                        )
                    } else {
                        if (TimeUtils.isClickTooFast()) {
                            TraceLog.endTrace(
                                "onViewCreated\$lambda\$4",
                                "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                            )
                        } else {
                            val plugin = LanguageHelper.getUIBusService()!!
                            TraceLog.beginTrace(
                                "getUrl",
                                "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                            )
                            val url2 = dialog.url
                            TraceLog.endTrace(
                                "getUrl",
                                "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                            )
                            (plugin as UIBusServiceImpl).dispatch(null, url2)
                            TraceLog.endTrace(
                                "onViewCreated\$lambda\$4",
                                "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                            )
                        }
                    }
                }
            }
            12 -> {
                val dialog = target as TaskNotifyDialog
                run {
                    dialog.openBackpackAndDismiss()
                }
            }
            13 -> {
                val fragment4 = target as AccostTextAddDialogFragment
                run {
                    TraceLog.beginTrace(
                        "bindViews\$lambda\$2",
                        "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment"
                    )
                    fragment4.hideEmojiPanel()
                    TraceLog.endTrace(
                        "bindViews\$lambda\$2",
                        "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment"
                    )
                }
            }
            14 -> {
                val activity = target as RoomEffectActivity
                run {
                    val arouter = Router.getInstance().build("/common/BaseEmptyActivity")
                        .withString("routerStr", "/LantaRen/RoomBagFragment")
                    val bundle = Bundle()
                    bundle.putInt("tagType", 15)
                    arouter.withBundle("childBundle", bundle).navigation(activity)
                }
            }
            15 -> {
                val activity = target as SignEditActivity
                run {
                    TraceLog.beginTrace(
                        "onCreate\$lambda\$6\$lambda\$4",
                        "com/talbetix/soulu/login/act/SignEditActivity"
                    )
                    val callback = activity.binding.userSign as View
                    val systemService =
                        callback.context.getSystemService("input_method")
                    val imm =
                        systemService as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        callback.windowToken,
                        0
                    )
                    activity.onBackPressedDispatcher.onBackPressed()
                    TraceLog.endTrace(
                        "onCreate\$lambda\$6\$lambda\$4",
                        "com/talbetix/soulu/login/act/SignEditActivity"
                    )
                }
            }
            16 -> {
                val fragment10 = target as GiftListDialogFragment
                run {
                    TraceLog.beginTrace(
                        "onViewCreated\$lambda\$35\$lambda\$6",
                        "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                    )
                    EventTracker.track("GiftPanel_wishlist_entry")
                    val activity9 = fragment10.activity
                    val manager = activity9?.supportFragmentManager
                    if (manager != null) {
                        try {
                            val userId = fragment10.userId
                            TraceLog.beginTrace(
                                "newInstance",
                                "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet\$Companion"
                            )
                            val wishListFragmentBottomSheet = WishListFragmentBottomSheet()
                            val bundle = Bundle()
                            bundle.putString("userId", userId)
                            wishListFragmentBottomSheet.setArguments(bundle)
                            TraceLog.endTrace(
                                "newInstance",
                                "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet\$Companion"
                            )
                            wishListFragmentBottomSheet.show(manager, "")
                        } catch (e: Exception) {
                        }
                        fragment10.dismissAllowingStateLoss()
                    }
                    TraceLog.endTrace(
                        "onViewCreated\$lambda\$35\$lambda\$6",
                        "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                    )
                }
            }
            17 -> {
                val fragment11 = target as CertificationMainFragment
                run {
                    TraceLog.beginTrace(
                        "onViewCreated\$lambda\$4",
                        "com/talbetix/soulu/user/ui/me/CertificationMainFragment"
                    )
                    ReportBuilder()
                        .eventName("register_bind_channel_click")
                        .extra1(LoginChannel.PHONE.value)
                        .actionParam("success")
                        .send()
                    val context = fragment11.requireContext()

                    PhoneLoginActivity.start(context, 2)
                    TraceLog.endTrace(
                        "onViewCreated\$lambda\$4",
                        "com/talbetix/soulu/user/ui/me/CertificationMainFragment"
                    )
                }
            }
            18 -> {
                val fragment12 = target as MeRelationFragment
                run {
                    TraceLog.beginTrace(
                        "onViewCreated\$lambda\$7\$lambda\$6",
                        "com/talbetix/soulu/user/ui/me/MeRelationFragment"
                    )
                    fragment12.onCpCardClick()
                    TraceLog.endTrace(
                        "onViewCreated\$lambda\$7\$lambda\$6",
                        "com/talbetix/soulu/user/ui/me/MeRelationFragment"
                    )
                }
            }
            19 -> {
                val activity = target as ProfileEditActivity
                run {
                    TraceLog.beginTrace(
                        "onCreate\$lambda\$31\$lambda\$25",
                        "com/talbetix/soulu/user/ui/me/ProfileEditActivity"
                    )
                    TraceLog.beginTrace(
                        "datePicker",
                        "com/talbetix/soulu/user/ui/me/ProfileEditActivity"
                    )
                    val instance = Calendar.getInstance()
                    instance.add(1, -20)
                    val datePickerDialog = DatePickerDialog(
                        activity,
                        3,
                        BirthdayPickerListener(activity),
                        instance[1],
                        instance[2],
                        instance[5]
                    )
                    val datePicker = datePickerDialog.datePicker
                    datePicker.setMaxDate(instance.getTimeInMillis())
                    datePickerDialog.setButton(
                        -1,
                        activity.getString(R.string.confirm),
                        datePickerDialog
                    )
                    datePickerDialog.setButton(
                        -2,
                        activity.getString(R.string.cancel),
                        datePickerDialog
                    )
                    datePickerDialog.show()
                    TraceLog.endTrace(
                        "datePicker",
                        "com/talbetix/soulu/user/ui/me/ProfileEditActivity"
                    )
                    TraceLog.endTrace(
                        "onCreate\$lambda\$31\$lambda\$25",
                        "com/talbetix/soulu/user/ui/me/ProfileEditActivity"
                    )
                }
            }
            20 -> {
                val activity = target as UserCenterActivity
                run {
                    TraceLog.beginTrace(
                        "onCreate\$lambda\$20\$lambda\$12",
                        "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                    )
                    activity.onBackPressedDispatcher.onBackPressed()
                    TraceLog.endTrace(
                        "onCreate\$lambda\$20\$lambda\$12",
                        "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                    )
                }
            }
            21 -> {
                val fragment = target as FirstPurchaseSheetDialogFragment
                run {
                    val selectProduct =
                        fragment.walletViewModel.coinListData.value?.firstOrNull { it.selected }
                    val channel =
                        fragment.payChannelViewModel.payChannelsLiveData.value?.firstOrNull { it.selected }

                    ExperimentEventHandler.newReport("recharge_levelfirst_popup_click")
                        .itemId(selectProduct?.productId)
                        .extra(channel?.payChannelCode)
                        .label("2")
                        .refer(fragment.referFrom)
                        .extra2(fragment.referTag)
                        .send()

                    Router.getInstance().build("/wallet/WalletActivity")
                        .withString("refer", "first_purchase_page")
                        .navigation()
                    fragment.dismissAllowingStateLoss()
                }
            }
            22 -> {
                (target as CommonDialog).onClick(view)
            }
            23 -> {
                val dialog3 = target as LiveVersionDialog
                run {
                    dialog3.dismiss()
                }
            }
            24 -> {
                val fragment11 = target as WishListAddFragmentBottomSheet
                run {
                    TraceLog.beginTrace(
                        "initView\$lambda\$11\$lambda\$6",
                        "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet"
                    )
                    TraceLog.beginTrace(
                        "newInstance",
                        "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet\$Companion"
                    )
                    val selectNumBottomSheet =
                        WishListSelectNumFragmentBottomSheet()
                    val emptyArgs = Bundle()
                    selectNumBottomSheet.setArguments(emptyArgs)
                    TraceLog.endTrace(
                        "newInstance",
                        "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet\$Companion"
                    )
                    try {
                        selectNumBottomSheet.show(
                            fragment11.childFragmentManager,
                            "WishListSelectNumFragmentBottomSheet"
                        )
                    } catch (e: Exception) {
                    }
                    TraceLog.endTrace(
                        "initView\$lambda\$11\$lambda\$6",
                        "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet"
                    )
                }
            }
            25 -> {
                val fragment12 = target as RewardedAdTaskDialogFragment
                run {
                    val isSelected = !fragment12.binding.iconImage.isSelected
                    fragment12.updateCheckIcon(isSelected)
                    UserInfoKVUtils.INSTANCE.putBoolean("is_show_ad_dialog", isSelected)
                    fragment12.reportEvent("no_remind", "task_popup_click")
                }
            }
            26 -> {
                val equipment = target as Equipment
                run {
                    val service = ServiceRouter.getService(
                        EquipmentPreviewService::class.java
                    )
                        ?: return@run
                    service.preview(
                        equipment.equipmentPositionType,
                        equipment.getEquipmentEffectUrl(),
                        equipment.colorName
                    )
                }
            }
            27 -> {
                val activity = target as GuildMainActivity
                run {
                    if (TimeUtils.isClickTooFast()) return@run
                    Router.getInstance().build("/common/BaseEmptyActivity")
                        .withString("routerStr", "/gonghui/GuildAnchorFragment")
                        .withInt("ARG_INDEX", 0)
                        .navigation(activity)
                }
            }
            28 -> {
                val fragment = target as GuildMainFragment
                run {
                    if (fragment.viewModel.searchTypeData.value == "SEARCH_TYPE_PERIOD") {
                        val pickerDialogFragment = DateSelectorDialogFragment()
                        val fragmentManager = fragment.childFragmentManager
                        pickerDialogFragment.show(fragmentManager, "ss")
                    } else {
                        val context = fragment.context ?: return@run
                        val instance = Calendar.getInstance()
                        instance.add(6, 0)
                        val datePickerDialog = DatePickerDialog(
                            context,
                            3,
                            GuildDatePickerListener(fragment),
                            instance[1],
                            instance[2],
                            instance[5]
                        )
                        if (fragment.viewModel.searchTypeData.value == "SEARCH_TYPE_MONTH") {
                            val dayId = Resources.getSystem()
                                .getIdentifier("day", "id", "android")
                            if (dayId != 0) {
                                val view2 = datePickerDialog.datePicker.findViewById<View?>(dayId)
                                view2?.visibility = View.GONE
                            }
                        }
                        val minDate =
                            Calendar.getInstance()
                                .apply {
                                    add(Calendar.MONTH, -2)
                                    set(Calendar.DAY_OF_MONTH, 1)
                                }
                        datePickerDialog.datePicker
                            .minDate = minDate.timeInMillis + 100
                        datePickerDialog.datePicker
                            .maxDate = instance.timeInMillis - 100
                        datePickerDialog.setButton(
                            -1,
                            fragment.getString(R.string.Angency_master_data4),
                            datePickerDialog
                        )
                        datePickerDialog.setButton(
                            -2,
                            fragment.getString(R.string.Angency_master_data5),
                            datePickerDialog
                        )
                        datePickerDialog.show()
                    }
                }
            }
            else -> {
                val info = target as ApplyUserInfo
                run {
                    if (TimeUtils.isClickTooFast()) return@run
                    val userId = info.userId
                    TraceLog.beginTrace(
                        "jumpUserCenter\$default",
                        "com/talbetix/soulu/common/arouter/ServiceRouterUtils"
                    )
                    TraceLog.beginTrace(
                        "jumpUserCenter",
                        "com/talbetix/soulu/common/arouter/ServiceRouterUtils"
                    )
                    Router.getInstance().build("/user/UserCenterActivity")
                        .withString("userId", userId)
                        .withString("refer", null)
                        .navigation()
                    TraceLog.endTrace(
                        "jumpUserCenter",
                        "com/talbetix/soulu/common/arouter/ServiceRouterUtils"
                    )
                    TraceLog.endTrace(
                        "jumpUserCenter\$default",
                        "com/talbetix/soulu/common/arouter/ServiceRouterUtils"
                    )
                }
            }
        }
    }

}
