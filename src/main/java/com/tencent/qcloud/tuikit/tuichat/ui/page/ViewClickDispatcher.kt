package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.media.u5d2
import android.view.View
import androidx.constraintlayout.core.state.u5d3
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.callbacks.BirthDayPickerCallback
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.admob.RewardedAdSayDialogFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment
import com.talbetix.func.lantaren.ui.pk.viewmodel.CreatePkViewModel
import com.talbetix.func.lantaren.ui.popwidget.ImPopFragmentBottomSheet
import com.talbetix.func.lantaren.ui.setting.SelectPickerBottomSheetDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.DebugActivity
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.UserBadgeList
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import com.talbetix.soulu.common.dialog.TagSelectBottomDialogFragment
import com.talbetix.soulu.common.dialog.accost.AccostTextGuideDialogFragment
import com.talbetix.soulu.common.dialog.accost.AccostTextSettingDialogFragment
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import com.talbetix.soulu.common.dialog.relation.RelationCertificateDialogFragment
import com.talbetix.soulu.common.packet.LordeNiaDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.viewmodel.DailyTaskBridgeViewModel
import com.talbetix.soulu.home.search.AgeRangeDialogFragment
import com.talbetix.soulu.home.search.HomeFilterFragment
import com.talbetix.soulu.login.act.GoodJobActivity
import com.talbetix.soulu.login.act.HobbyActivity
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.RegisterInformationActivity
import com.talbetix.soulu.login.fragment.DatePickerBottomSheet
import com.talbetix.soulu.login.fragment.VerifyCodeFragment
import com.talbetix.soulu.message.fragment.MessageSortFragment
import com.talbetix.soulu.user.badges.adapter.UserBadgeViewHolder
import com.talbetix.soulu.user.ui.identity.IdentitySearchDialogFragment
import com.talbetix.soulu.user.ui.mate.MateSettingFragment
import com.talbetix.soulu.user.ui.me.HonorInformationAdapter
import com.talbetix.soulu.user.ui.setting.PriceSettingActivity
import com.tencent.qcloud.tuikit.tuichat.R as TuiR
import app.BaseApplication
import app.image.SpKvStore
import app.util.VoicePlayUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.config.USER_LEVEL
import com.talbetix.soulu.common.databinding.DialogLoadingBinding
import debug.DebugSettings
import com.talbetix.soulu.calvofen.dialog.SelectModePopupWindow
import util.ClickUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.user.model.PriceConfig
import app.redpoint.MessageSortState
import trace.MethodTrace
import java.util.Calendar
import java.util.Date
import app.freegift.onGiveUpClick
import util.moneyFormat

// Shared click listener; actionId selects which screen's handler runs on the target.
class ViewClickDispatcher(@JvmField val target: Any?, @JvmField val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                CallBottomDialogFragment.onViewClicked(target as CallBottomDialogFragment, view)
            }
            1 -> {
                IMDiamondRuleDialogFragment.onViewClicked(target as IMDiamondRuleDialogFragment, view)
            }
            2 -> {
                TUIBaseChatFragment.onViewClicked(target as TUIBaseChatFragment, view)
            }
            3 -> {
                `TUIC2CChatFragment$initView$6`.onViewClicked(target as TUIC2CChatFragment, view)
            }
            4 -> {
                val holder = target as UserBadgeViewHolder
                MethodTrace.begin("_init_\$lambda\$1", "com/talbetix/soulu/user/badges/adapter/UserBadgeViewHolder")
                val list: UserBadgeList? = holder.item
                if (list != null) {
                    if (ClickUtils.isFastClick()) {
                        MethodTrace.end("_init_\$lambda\$1", "com/talbetix/soulu/user/badges/adapter/UserBadgeViewHolder")
                        return
                    }
                    holder.clickListener?.onBadgeClick(list)
                }
                MethodTrace.end("_init_\$lambda\$1", "com/talbetix/soulu/user/badges/adapter/UserBadgeViewHolder")
            }
            5 -> {
                val fragment: DialogFragment = target as LordeNiaDialogFragment
                MethodTrace.begin("onViewCreated\$lambda\$13", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
                fragment.dismissAllowingStateLoss()
                MethodTrace.end("onViewCreated\$lambda\$13", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
            }
            6 -> {
                val fragment = target as MessageSortFragment
                MethodTrace.begin("initView\$lambda\$6", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                val sortType = MessageSortState.SortType.SORT_BY_TIME
                val type = fragment.type
                if (type == "chat") {
                    MessageSortState.chatSortType().value = sortType
                    ReportBuilder().eventName("social_msg_orderclick").extra("chat_time").send()
                } else if (type == "call") {
                    MessageSortState.callSortType().value = sortType
                    ReportBuilder().eventName("social_msg_orderclick").extra("call_time").send()
                }
                fragment.dismissAllowingStateLoss()
                MethodTrace.end("initView\$lambda\$6", "com/talbetix/soulu/message/fragment/MessageSortFragment")
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Int) -> Unit
                MethodTrace.begin("setUserFollowInfo\$lambda\$3", "com/talbetix/soulu/user/helper/UserFollowInfoHelper")
                callback.invoke(3)
                MethodTrace.end("setUserFollowInfo\$lambda\$3", "com/talbetix/soulu/user/helper/UserFollowInfoHelper")
            }
            8 -> {
                val fragment: BottomSheetDialogFragment = target as ReportAndBlockDialogFragment
                MethodTrace.begin("initView\$lambda\$5", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                fragment.dismissAllowingStateLoss()
                MethodTrace.end("initView\$lambda\$5", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
            }
            9 -> {
                val fragment = target as TagSelectBottomDialogFragment
                MethodTrace.begin("initView\$lambda\$7\$lambda\$4",
                    "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment")
                fragment.viewModel.selectColor(0)
                MethodTrace.end("initView\$lambda\$7\$lambda\$4",
                    "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment")
            }
            10 -> {
                val fragment: Fragment = target as AccostTextSettingDialogFragment
                MethodTrace.begin("bindViews\$lambda\$3",
                    "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment")
                val activity: FragmentActivity? = fragment.activity
                if (activity == null) {
                    MethodTrace.end("bindViews\$lambda\$3",
                        "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment")
                } else {
                    MethodTrace.begin("newInstance",
                        "com/talbetix/soulu/common/dialog/accost/AccostTextGuideDialogFragment\$Companion")
                    val guide: DialogFragment = AccostTextGuideDialogFragment()
                    MethodTrace.end("newInstance",
                        "com/talbetix/soulu/common/dialog/accost/AccostTextGuideDialogFragment\$Companion")
                    guide.show(activity.supportFragmentManager, "accost_guide")
                    MethodTrace.end("bindViews\$lambda\$3",
                        "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment")
                }
            }
            11 -> {
                val fragment = target as HomeFilterFragment
                MethodTrace.begin("initView\$lambda\$3", "com/talbetix/soulu/home/search/HomeFilterFragment")
                if (ClickUtils.isFastClick()) {
                    MethodTrace.end("initView\$lambda\$3", "com/talbetix/soulu/home/search/HomeFilterFragment")
                } else {
                    val childFragmentManager: FragmentManager? = fragment.childFragmentManager
                    MethodTrace.begin("show", "com/talbetix/soulu/home/search/AgeRangeDialogFragment\$Companion")
                    if (childFragmentManager != null) {
                        try {
                            val ageRange = AgeRangeDialogFragment()
                            MethodTrace.begin("access\$setListener\$p",
                                "com/talbetix/soulu/home/search/AgeRangeDialogFragment")
                            ageRange.listener = fragment
                            MethodTrace.end("access\$setListener\$p",
                                "com/talbetix/soulu/home/search/AgeRangeDialogFragment")
                            ageRange.show(childFragmentManager, null)
                        } catch (e: Exception) {
                        }
                    }
                    MethodTrace.end("show", "com/talbetix/soulu/home/search/AgeRangeDialogFragment\$Companion")
                    MethodTrace.end("initView\$lambda\$3", "com/talbetix/soulu/home/search/HomeFilterFragment")
                }
            }
            12 -> {
                val pickerDialog = target as SelectPickerBottomSheetDialog
                val activity: FragmentActivity? = pickerDialog.activity
                var loadingDialog: CustomViewDialog? = null
                MethodTrace.begin("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                if (activity == null) {
                    MethodTrace.end("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                } else {
                    val dialog = CustomViewDialog.Builder(activity)
                        .setView(DialogLoadingBinding.inflate(activity.layoutInflater).root)
                        .setCancelable()
                        .create()
                    val lifecycleScope: LifecycleCoroutineScope = activity.lifecycleScope
                    lifecycleScope.launch(Dispatchers.Main) { dialog.show() }
                    MethodTrace.end("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                    loadingDialog = dialog
                }
                pickerDialog.dialog = loadingDialog
                // The dialog's listener takes (position, item, dialog), as its own confirm calls it.
                pickerDialog.listener.invoke(
                    pickerDialog.selectedPosition,
                    pickerDialog.items[pickerDialog.selectedPosition],
                    pickerDialog
                )
            }
            13 -> {
                val fragment = target as ElleLiaFragment
                MethodTrace.begin("initView\$lambda\$5", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                ReportBuilder().eventName("im_ownerstatus_chatstatus_click").extra("1").send()
                fragment.checkSvip("chat", false) { fragment.viewModel.setSpecificMode("chat") }
                MethodTrace.end("initView\$lambda\$5", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
            }
            14 -> {
                val mark = target as String
                MethodTrace.begin("bindMarkAndCLick\$lambda\$4", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
                if (ClickUtils.isFastClick()) {
                    MethodTrace.end("bindMarkAndCLick\$lambda\$4",
                        "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
                } else {
                    val navigator = BaseApplication.AppHolder.fetchUIBus()
                    MethodTrace.begin("getUSER_LEVEL", "com/talbetix/soulu/common/config/CommonConfigKt")
                    val urlFunction = USER_LEVEL
                    MethodTrace.end("getUSER_LEVEL", "com/talbetix/soulu/common/config/CommonConfigKt")
                    val url = urlFunction.invoke(mark)
                    navigator.dispatch(null, url)
                    MethodTrace.end("bindMarkAndCLick\$lambda\$4",
                        "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
                }
            }
            15 -> {
                val activity = target as GoodJobActivity
                MethodTrace.begin("onCreate\$lambda\$4", "com/talbetix/soulu/login/act/GoodJobActivity")
                val builder = ReportBuilder().eventName("next_step_click")
                activity.getPageName()
                val referBuilder = builder.refer("CreateLabelPage")
                val kvStore: SpKvStore = u5d2.כ("getLoginWay",
                    "com/talbetix/soulu/common/user/UserHelper", "getKVSp",
                    "com/talbetix/soulu/common/utils/SpUtils", "S_KV_SP")
                MethodTrace.end("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                val loginWay: String? = kvStore.getString("last_LOGINKEY")
                MethodTrace.end("getLoginWay", "com/talbetix/soulu/common/user/UserHelper")
                referBuilder.extra3(loginWay).send()
                MethodTrace.begin("start", "com/talbetix/soulu/login/act/HobbyActivity\$Companion")
                val intent = Intent(activity, HobbyActivity::class.java).putExtra("edit_mode", false)
                    .putExtra("from", "register")
                activity.startActivity(intent)
                MethodTrace.end("start", "com/talbetix/soulu/login/act/HobbyActivity\$Companion")
                activity.finish()
                MethodTrace.end("onCreate\$lambda\$4", "com/talbetix/soulu/login/act/GoodJobActivity")
            }
            16 -> {
                val activity = target as LoginActivity
                MethodTrace.begin("initBarViews\$lambda\$38\$lambda\$37", "com/talbetix/soulu/login/act/LoginActivity")
                MethodTrace.begin("onTiktokClick", "com/talbetix/soulu/login/act/LoginActivity")
                activity.isNetworkAvailable({}, { activity.tiktokLogin() })
                MethodTrace.end("onTiktokClick", "com/talbetix/soulu/login/act/LoginActivity")
                MethodTrace.end("initBarViews\$lambda\$38\$lambda\$37", "com/talbetix/soulu/login/act/LoginActivity")
            }
            17 -> {
                val activity = target as RegisterInformationActivity
                MethodTrace.begin("initViews\$lambda\$7\$lambda\$3",
                    "com/talbetix/soulu/login/act/RegisterInformationActivity")
                if (ClickUtils.isFastClick()) {
                    MethodTrace.end("initViews\$lambda\$7\$lambda\$3",
                        "com/talbetix/soulu/login/act/RegisterInformationActivity")
                } else {
                    MethodTrace.begin("openDatePicker", "com/talbetix/soulu/login/act/RegisterInformationActivity")
                    val sheet = DatePickerBottomSheet()
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, 0)
                    val maxYear = calendar.get(Calendar.YEAR)
                    MethodTrace.begin("setMaxYear", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
                    sheet.maxYear = maxYear
                    MethodTrace.end("setMaxYear", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
                    val birthday: Date? = activity.viewModel.birthDay.value
                    if (birthday != null) {
                        val initCalendar = Calendar.getInstance()
                        initCalendar.time = birthday
                        val year = initCalendar.get(Calendar.YEAR)
                        val month = initCalendar.get(Calendar.MONTH) + 1
                        val day = initCalendar.get(Calendar.DAY_OF_MONTH)
                        MethodTrace.begin("setInitDate", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
                        sheet.selectedYear = year
                        sheet.selectedMonth = month
                        sheet.selectedDay = day
                        MethodTrace.end("setInitDate", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
                    } else {
                        val initCalendar = Calendar.getInstance()
                        val year = initCalendar.get(Calendar.YEAR)
                        val month = initCalendar.get(Calendar.MONTH) + 1
                        val day = initCalendar.get(Calendar.DAY_OF_MONTH)
                        MethodTrace.begin("setInitDate", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
                        sheet.selectedYear = year
                        sheet.selectedMonth = month
                        sheet.selectedDay = day
                        MethodTrace.end("setInitDate", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
                    }
                    val listener = BirthDayPickerCallback(activity)
                    MethodTrace.begin("setOnDateSelectedListener",
                        "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
                    sheet.callback = listener
                    MethodTrace.end("setOnDateSelectedListener",
                        "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
                    sheet.show(activity.supportFragmentManager, "DatePickerBottomSheet")
                    MethodTrace.end("openDatePicker", "com/talbetix/soulu/login/act/RegisterInformationActivity")
                    MethodTrace.end("initViews\$lambda\$7\$lambda\$3",
                        "com/talbetix/soulu/login/act/RegisterInformationActivity")
                }
            }
            18 -> {
                val dialog = target as CustomViewDialog?
                MethodTrace.begin("onCreate\$lambda\$14\$lambda\$13\$lambda\$6", "com/talbetix/soulu/login/act/UnbindActivity")
                dialog?.dismiss()
                MethodTrace.end("onCreate\$lambda\$14\$lambda\$13\$lambda\$6", "com/talbetix/soulu/login/act/UnbindActivity")
            }
            19 -> {
                val fragment: BaseDialogFragment = target as IdentitySearchDialogFragment
                MethodTrace.begin("onCreateView\$lambda\$1",
                    "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment")
                fragment.dismissAllowingStateLoss()
                MethodTrace.end("onCreateView\$lambda\$1",
                    "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment")
            }
            20 -> {
                val fragment: DialogFragment = target as RelationCertificateDialogFragment
                MethodTrace.begin("bindViews\$lambda\$1",
                    "com/talbetix/soulu/common/dialog/relation/RelationCertificateDialogFragment")
                fragment.dismissAllowingStateLoss()
                MethodTrace.end("bindViews\$lambda\$1",
                    "com/talbetix/soulu/common/dialog/relation/RelationCertificateDialogFragment")
            }
            21 -> {
                val popupWindow = target as SelectModePopupWindow
                MethodTrace.begin("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/dialog/SelectModePopupWindow")
                val callback = popupWindow.listener
                callback?.invoke(1)
                MethodTrace.end("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/dialog/SelectModePopupWindow")
            }
            22 -> {
                val fragment = target as MateSettingFragment
                MethodTrace.begin("_init_\$lambda\$9", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                val info = fragment.mateInfo
                if (info != null) {
                    val voiceUrl = info.voiceUrl
                    if (voiceUrl != null) {
                        MethodTrace.begin("initStopState", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                        fragment.binding.imageView.setImageResource(R.drawable.ic_voice_stop)
                        fragment.binding.frameLayout.setOnClickListener(fragment.stopClickListener)
                        MethodTrace.end("initStopState", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                        val context: Context = fragment.requireContext()
                        VoicePlayUtils.play(context, voiceUrl, {}, { fragment.initPlayState() })
                    }
                }
                MethodTrace.end("_init_\$lambda\$9", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
            }
            23 -> {
                val adapter = target as HonorInformationAdapter
                MethodTrace.begin("bind\$lambda\$0",
                    "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$NormalGiftItemAdapter\$GiftItemViewHolder")
                val action = adapter.onGiftWallEntryClick
                action?.invoke()
                MethodTrace.end("bind\$lambda\$0",
                    "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$NormalGiftItemAdapter\$GiftItemViewHolder")
            }
            24 -> {
                val fragment = target as VerifyCodeFragment
                MethodTrace.begin("onViewCreated\$lambda\$15\$lambda\$14",
                    "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
                fragment.viewModel.report("sms_skip", fragment.pageType.toString())
                ARouter.getInstance().build("/app/main").navigation()
                val activity: Activity? = fragment.activity
                activity?.finish()
                MethodTrace.end("onViewCreated\$lambda\$15\$lambda\$14",
                    "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
            }
            25 -> {
                val activity = target as PriceSettingActivity
                MethodTrace.begin("onCreate\$lambda\$16\$lambda\$11",
                    "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
                val value = activity.getViewModel().configLiveData.value as PriceConfig?
                val prices: Array<Int?>? = value?.msgPriceSetting
                val list: ArrayList<String>?
                if (prices != null) {
                    list = ArrayList(prices.size)
                    for (price in prices) {
                        list.add(activity.getString(TuiR.string.register43, moneyFormat(price)))
                    }
                } else {
                    list = null
                }
                if (list != null) {
                    MethodTrace.begin("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    val str: String? = u5d3.ג(TuiR.string.me_setting_price5)
                    val title = str ?: ""
                    MethodTrace.end("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    val current = activity.getViewModel().configLiveData.value as PriceConfig?
                    activity.showPriceDialog(title, list, prices!!.indexOf(current?.msgPrice)) { position ->
                        activity.getBinding().tv1.text = list.getOrNull(position)
                    }
                }
                MethodTrace.end("onCreate\$lambda\$16\$lambda\$11",
                    "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
            }
            26 -> {
                val activity = target as DebugActivity
                MethodTrace.begin(u69f_2.א("", ""),
                    u69f_2.א("", ""))
                activity.applyValue(DebugSettings.currentValue())
                MethodTrace.end(u69f_2.א("", ""),
                    u69f_2.א("", ""))
            }
            27 -> {
                val fragment = target as RewardedAdSayDialogFragment
                val viewModel: DailyTaskBridgeViewModel = fragment.viewModel
                viewModel.onGiveUpClick()
                fragment.dismissAllowingStateLoss()
            }
            28 -> {
                val fragment = target as CreatePkFragment
                if (!ClickUtils.isFastClick()) {
                    val info: RoomInfo? = fragment.roomInfo
                    if (info != null) {
                        val model: CreatePkViewModel = fragment.pkViewModel
                        val roomSystemId = info.roomSystemId
                        val punish = fragment.binding.nameInput.text.toString()
                        val selected = fragment.binding.closeImage.isSelected
                        model.createPk(roomSystemId, punish, selected, fragment.team1Seats, fragment.team2Seats)
                    }
                }
            }
            else -> {
                (target as ImPopFragmentBottomSheet).dismissAllowingStateLoss()
            }
        }
    }
}
