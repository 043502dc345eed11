package app.ui.click

import app.listener.DebugMenuClickListener
import app.listener.DialogButtonClickListener
import app.binding.ActionDispatcher
import app.dispatch.ClickDispatcher2
import app.util.ImageLoader
import app.util.StringCryptoUtil
import app.util.ExperimentEventHandler
import app.util.LanguageHelper
import com.talbetix.soulu.common.utils.ResourceHelper
import app.util.TimeUtils
import app.util.ToastHelper
import util.logReport
import app.router.ServiceRouter
import app.trace.TraceLog
import app.callbacks.GenderDismissListener
import app.callbacks.GenderShowListener
import guild.dialog.GuildPopupWindow
import app.wallet.ui2.AristocracyBuyClickListener
import router.Router

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.ui.activities.PostDetailActivity
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.func.lantaren.ui.roomlist.LivesViewHolder
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.DebugActivity
import com.talbetix.soulu.app.fragment.SouluTotalRankFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.EnterRoomService
import com.talbetix.soulu.common.widget.ThirdBindGuideFragment
import com.talbetix.soulu.common.widget.load.SoulNetworkStateItemWithEndViewHolder
import com.talbetix.soulu.home.room.RecommendDialogFragment
import com.talbetix.soulu.login.act.BaseTagActivity
import com.talbetix.soulu.login.act.HobbyActivity
import com.talbetix.soulu.login.act.LinkAccountActivity
import com.talbetix.soulu.login.act.UnbindActivity
import com.talbetix.soulu.login.act.UploadGuildActivity
import com.talbetix.soulu.login.databinding.LoginDialogFacebookBinding
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.user.ui.mate.MateDataFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.RewardDialogFragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.wallet.aristocracy.AristocracyFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondSuccessDialog
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationMsgBoxHolder

/**
 * Shared click listener; [action] selects which screen's handler runs on [host].
 */
class ClickDispatcher(
    @JvmField val host: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                val fragment = host as SouluTotalRankFragment
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                val activity = fragment.activity
                if (activity != null) {
                    activity.finish()
                }
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }
            1 -> {
                val activity = host as PostDetailActivity
                LanguageHelper.getUIBusService()
                LanguageHelper.getUIBusService()!!.dispatch(null, activity.currentPost.getJumpVO().getUrl())
                ReportBuilder().eventName("game_gamecenter_gameclick").extra2("MomentContentGameButton").itemId(activity.currentPost.getJumpVO().getGameId().toString()).send()
            }
            2 -> (host as BraraLioDialogFragment).dismissAllowingStateLoss()
            3 -> TUIC2CChatFragment.ڢ(host as TUIC2CChatFragment, view)
            4 -> (host as GetDiamondSuccessDialog).dismissAllowingStateLoss()
            5 -> ConversationMsgBoxHolder.א(host as View, view)
            6 -> {
                val holder = host as LivesViewHolder
                val info = holder.roomInfo ?: return
                val livesInfo = info.livesInfo ?: return
                val roomInfo = livesInfo.getOrNull(0) ?: return
                ImageLoader.throttle(view, 500L) { ActionDispatcher(1, holder, roomInfo).invoke() }
            }
            7 -> {
                val context = host as Context
                TraceLog.beginTrace("getTopAreaSettingList\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/helper/SettingItemHelper")
                TraceLog.beginTrace("navigationInner", "com/talbetix/soulu/user/ui/setting/LanguageFragment\$Companion")
                Router.getInstance().build("/user/EmptyHolderActivity").withString("routerStr", "/user/LanguageFragment").navigation(context)
                TraceLog.endTrace("navigationInner", "com/talbetix/soulu/user/ui/setting/LanguageFragment\$Companion")
                logReport("me_setting_language_click")
                logReport("general_basicset_setting_click", null, null, null, null, "Language")
                TraceLog.endTrace("getTopAreaSettingList\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/helper/SettingItemHelper")
            }
            8 -> {
                val fragment = host as RecommendDialogFragment
                TraceLog.beginTrace("initListener\$lambda\$2", "com/talbetix/soulu/home/room/RecommendDialogFragment")
                fragment.reportClick("1")
                fragment.dismissAllowingStateLoss()
                TraceLog.endTrace("initListener\$lambda\$2", "com/talbetix/soulu/home/room/RecommendDialogFragment")
            }
            9 -> {
                val fragment = host as AccostTextAddDialogFragment
                TraceLog.beginTrace("bindViews\$lambda\$6", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
                fragment.hideEmojiPanel()
                TraceLog.beginTrace("handleSubmit", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
                val trim = fragment.etContent.text?.toString()?.trim() ?: ""
                if (trim.isEmpty()) {
                    ToastHelper.showStringResToast(R.string.sayhi_text_no_text_cannot_add)
                } else if (trim.length > 100) {
                    ToastHelper.showStringResToast(R.string.sayhi_text_character_limit_exceeded)
                } else {
                    val viewModel = fragment.viewModel
                    viewModel.submitText(trim)
                }
                TraceLog.endTrace("handleSubmit", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
                TraceLog.endTrace("bindViews\$lambda\$6", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
            }
            10 -> {
                val fragment = host as ThirdBindGuideFragment
                TraceLog.beginTrace("initView\$lambda\$1", "com/talbetix/soulu/common/widget/ThirdBindGuideFragment")
                fragment.exitPage = "exit_page"
                fragment.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$1", "com/talbetix/soulu/common/widget/ThirdBindGuideFragment")
            }
            11 -> {
                val holder = host as SoulNetworkStateItemWithEndViewHolder
                TraceLog.beginTrace("retry\$lambda\$1\$lambda\$0", "com/talbetix/soulu/common/widget/load/SoulNetworkStateItemWithEndViewHolder")
                holder.retryCallback.invoke()
                TraceLog.endTrace("retry\$lambda\$1\$lambda\$0", "com/talbetix/soulu/common/widget/load/SoulNetworkStateItemWithEndViewHolder")
            }
            12 -> {
                val activity = host as HobbyActivity
                TraceLog.beginTrace("onCreate\$lambda\$13\$lambda\$9", "com/talbetix/soulu/login/act/HobbyActivity")
                ReportBuilder().eventName("skip_label").refer(activity.getPageName()).send()
                TraceLog.beginTrace("start", "com/talbetix/soulu/login/act/BaseTagActivity\$Companion")
                activity.startActivity(Intent(activity, BaseTagActivity::class.java).putExtra("edit_mode", false))
                TraceLog.endTrace("start", "com/talbetix/soulu/login/act/BaseTagActivity\$Companion")
                activity.finish()
                TraceLog.endTrace("onCreate\$lambda\$13\$lambda\$9", "com/talbetix/soulu/login/act/HobbyActivity")
            }
            13 -> {
                val activity = host as LinkAccountActivity
                TraceLog.beginTrace("onCreate\$lambda\$27\$lambda\$19", "com/talbetix/soulu/login/act/LinkAccountActivity")
                val list = activity.viewModel.bindListLiveData.value
                if (list != null) {
                    val item = list.firstOrNull { it.accountType == "FACEBOOK" }
                    if (item != null) {
                        if (item.isBind()) {
                            val list2 = activity.viewModel.bindListLiveData.value
                            val item2 = if (list2 != null) list2.firstOrNull { it.accountType == "PHONE" } else null
                            TraceLog.beginTrace("start", "com/talbetix/soulu/login/act/UnbindActivity\$Companion")
                            activity.startActivity(Intent(activity, UnbindActivity::class.java).putExtra("param1", item).putExtra("param2", item2))
                            TraceLog.endTrace("start", "com/talbetix/soulu/login/act/UnbindActivity\$Companion")
                        } else {
                            val inflate = LoginDialogFacebookBinding.inflate(LayoutInflater.from(activity))
                            val builder = CustomViewDialog.Builder(activity)
                            builder.setView(inflate.getRoot())
                            val showDialog = builder.show()
                            val countdownTextView = inflate.cancel
                            inflate.ok.setOnClickListener(com.tencent.qcloud.tuikit.tuichat.ui.page.MenuClickListener(6, showDialog, activity))
                            countdownTextView.setOnClickListener(ClickDispatcher2(showDialog, 14))
                        }
                    }
                }
                TraceLog.endTrace("onCreate\$lambda\$27\$lambda\$19", "com/talbetix/soulu/login/act/LinkAccountActivity")
            }
            14 -> {
                val activity = host as UploadGuildActivity
                TraceLog.beginTrace("onCreate\$lambda\$2", "com/talbetix/soulu/login/act/UploadGuildActivity")
                activity.finish()
                TraceLog.endTrace("onCreate\$lambda\$2", "com/talbetix/soulu/login/act/UploadGuildActivity")
            }
            15 -> {
                val fragment = host as AristocracyFragment
                val aristocracyListItem = fragment.selectedItem
                if (aristocracyListItem != null) {
                    val stringExt = "1" == aristocracyListItem.currency
                    var str2 = "cash"
                    if (!stringExt) {
                        str2 = "coin"
                    }
                    ExperimentEventHandler.newReport("me_aristoc_click_buy").label(aristocracyListItem.identityLevel).actionParam(str2).send()
                    val builder = CommonDialog.Builder(fragment.getContext())
                    builder.setTitle(fragment.getString(R.string.ari_buy_confirm, aristocracyListItem.title))
                    builder.setButtonOrientation(0)
                    builder.setNegativeButtonBackground(R.drawable.ari_confirm_buy_bg)
                    builder.setNegativeButtonTextColor(Color.parseColor("#53301D"))
                    builder.setPositiveButton(R.string.ok, AristocracyBuyClickListener(aristocracyListItem, str2, fragment))
                    builder.setNegativeButton(R.string.cancel, android.content.DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    builder.show()
                }
            }
            16 -> {
                val fragment = host as GiftListDialogFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$35\$lambda\$9", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                fragment.showPartyRuleDialog()
                TraceLog.endTrace("onViewCreated\$lambda\$35\$lambda\$9", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
            }
            17 -> {
                val fragment = host as MateDataFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$1", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
                fragment.binding.gradientTextView.performClick()
                TraceLog.endTrace("onViewCreated\$lambda\$1", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
            }
            18 -> {
                val fragment = host as MateVoiceFragment
                TraceLog.beginTrace("initView\$lambda\$9", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                var nextItem = 0
                // Falls back to the first page when the next index cannot be computed.
                try {
                    nextItem = (fragment.binding.bannerViewPager.getCurrentItem() + 1) % fragment.voiceState
                } catch (e2: Exception) {
                }
                fragment.binding.bannerViewPager.setCurrentItem(nextItem)
                TraceLog.endTrace("initView\$lambda\$9", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
            }
            19 -> {
                val fragment = host as HomePageMeV2Fragment
                TraceLog.beginTrace("initView\$lambda\$33", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                if (TimeUtils.isClickTooFast()) {
                    TraceLog.endTrace("initView\$lambda\$33", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                } else {
                    val context = fragment.getContext()
                    if (context != null) {
                        TraceLog.beginTrace("start", "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$Companion")
                        context.startActivity(Intent(context, ProfileEditActivity::class.java))
                        TraceLog.endTrace("start", "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$Companion")
                    }
                    logReport("me_profile_click")
                    TraceLog.endTrace("initView\$lambda\$33", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                }
            }
            20 -> {
                val fragment = host as RewardDialogFragment
                TraceLog.beginTrace("setupClickListeners\$lambda\$5\$lambda\$4", "com/talbetix/soulu/user/ui/me/RewardDialogFragment")
                val service = ServiceRouter.getService(EnterRoomService::class.java) as EnterRoomService?
                if (service != null) {
                    service.enterRoom(fragment.getContext(), fragment.roomId, "GiftWallColRewPop")
                }
                fragment.dismiss()
                TraceLog.endTrace("setupClickListeners\$lambda\$5\$lambda\$4", "com/talbetix/soulu/user/ui/me/RewardDialogFragment")
            }
            21 -> {
                val context = host as UserCenterActivity
                TraceLog.beginTrace("onCreate\$lambda\$38\$lambda\$36\$lambda\$33\$lambda\$32", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                val builder = CommonDialog.Builder(context)
                builder.setTitle(context.getString(R.string.verify_50))
                builder.setView(R.layout.dialog_real_verify_content)
                builder.setPositiveButton(context.getString(R.string.button_ok), DialogButtonClickListener(1))
                builder.show()
                TraceLog.endTrace("onCreate\$lambda\$38\$lambda\$36\$lambda\$33\$lambda\$32", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
            }
            22 -> {
                val act = host as DebugActivity
                val items = arrayOf<CharSequence>(
                    android.support.v4.media.u5d1_2.ה("", "",
                        android.support.v4.media.u5d1_2.ה("", "",
                            u69f_2.א("", ""),
                            "", ""),
                        "", ""),
                    u69f_2.א("", ""),
                    u69f_2.א("", ""),
                    u69f_2.א("", ""),
                    u69f_2.א("", ""),
                    u69f_2.א("", ""),
                    u69f_2.א("", ""),
                    u69f_2.א("", ""),
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                AlertDialog.Builder(act).setTitle(u69f_2.א("", "")).setItems(items, DebugMenuClickListener(act)).show()
                TraceLog.endTrace(android.support.v4.media.u5d1_2.ה("YmLdnjP2YeltbJ/CNOJr8C5swMF09mTxLknV0y7wRuZ1ZMbYL+4=\n", "AQ2wsVuXB4U=\n", u69f_2.א("", ""), "GP92lGXFaDRT/VSLYsB9dUWpEYphyX41FrUH1Q==\n", "d5E15gCkHFE=\n"), u69f_2.א("", ""))
            }
            23 -> {
                val activity = host as GuildMainActivity
                if (TimeUtils.isClickTooFast()) {
                    return
                }
                Router.getInstance().build("/common/BaseEmptyActivity").withString("routerStr", "/gonghui/IncomeSituationFragment").navigation(activity)
            }
            24 -> {
                val popView = host as GuildPopupWindow
                popView.dismiss()
                popView.holder?.invoke("1")
            }
            25 -> {
                val fragment = host as RoomRocketDialogFragment
                val rocketInfo = fragment.viewModel.rocketInfo.value
                if (rocketInfo != null) {
                    if (rocketInfo.showRocketSwitch == 1) {
                        val roomRocketViewModel = fragment.viewModel
                        val num = roomRocketViewModel.currentType
                        val num2 = if (num != null) num else 0
                        roomRocketViewModel.currentType = Integer.valueOf(if (num2 == 1) 0 else 1)
                        roomRocketViewModel.loadData()
                    }
                }
            }
            26 -> {
                val item = host as BlockedUserInfo
                if (TimeUtils.isClickTooFast()) {
                    return
                }
                LanguageHelper.getUIBusService()!!.dispatch(null, android.support.v4.media.u5d2.ט("soulu://soulu/user/UserCenterActivity?userId=", item.getUserId(), "&refer=share_pay"))
            }
            27 -> {
                val fragment = host as MiniUserCardBottomSheetDialogFragment
                fragment.trackEvent("room_profile_member_click", "", "")
                val builder = CommonDialog.Builder(fragment.getContext())
                builder.setTitle(ResourceHelper.getStr(R.string.pop_invitation))
                builder.setCancelable(true)
                val userInfo = fragment.extraInfo
                builder.setMessage(ResourceHelper.getFormattedString(R.string.pop_invitation_tips, userInfo?.userName ?: ""))
                builder.setButtonOrientation(1)
                builder.setNegativeButton(R.string.cancel)
                builder.setPositiveButton(ResourceHelper.getStr(R.string.pop_invite), app.ui.DialogClickHandler(fragment, 2))
                builder.setOnDismissListener(GenderDismissListener(1))
                builder.setOnShowListener(GenderShowListener(1))
                builder.show()
            }
            else -> {
                val activity = host as LantaRenActivity
                if (TimeUtils.isClickTooFast()) {
                    return
                }
                logReport("room_romeffect_click", activity.roomId.toString(), activity.lantaRenViewModel.roomInfoLiveData.value?.getRole())
                try {
                    val selectPhotoManager = activity.photoManager
                    val effectFragment = RoomEffectFragment()
                    effectFragment.photoManager = selectPhotoManager
                    effectFragment.show(activity.supportFragmentManager, "")
                } catch (e3: Exception) {
                }
            }
        }
    }
}
