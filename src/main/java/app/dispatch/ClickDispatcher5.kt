package app.dispatch

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.BaseApplication
import app.bus.UIBusServiceImpl
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.callbacks.GenderDismissListener
import app.callbacks.GenderShowListener
import app.helper.CoinListDialogLauncher
import app.miniprofile.MiniCardConfirmListener
import router.Router
import app.session.UserInfoService
import app.trace.TraceLog
import com.talbetix.soulu.common.utils.ResourceHelper
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.admob.RegisterRewardedAdDialogFragment
import com.talbetix.func.match.dialog.TimeTipDialogFragment
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.lantaren.rocket.RocketResultDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.EditRoomBaseInfoDialog
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.roomlist.FollowingUsersViewHolder
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeStarUserDialogFragment
import com.talbetix.jsbridge.core.activity.BaseWebViewActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.GameLuckyMoment2DialogFragment
import com.talbetix.soulu.common.dialog.PicPreviewDialogFragment
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import com.talbetix.soulu.common.packet.LordeNiaBottomSheetDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.login.act.Hobby2Activity
import com.talbetix.soulu.message.fragment.MessageFragment
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet
import com.talbetix.soulu.user.model.Tag
import com.talbetix.soulu.user.ui.BlockedFragment
import com.talbetix.soulu.user.ui.friends.common.FriendsDialog
import com.talbetix.soulu.user.ui.me.InformationAdapter
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.talbetix.soulu.user.ui.setting.PrivilegeCenterActivity
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMChatMenuDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.LuckyStarInviteFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.VoiceRecordDialog
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.ConversationMenuFragment

// Shared click listener: [kind] selects which handler runs against [target].
class ClickDispatcher5(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as RoomMusicFragment).apply {
                    if (!TimeUtils2.isClickTooFast()) {
                        if (musicViewModel.isPlaying()) musicViewModel.pause() else musicViewModel.resume()
                        handler.removeCallbacks(hideRunnable)
                    }
                }
            }

            1 -> {
                (target as HomeFragment).apply {
                    TraceLog.begin(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                    if (TimeUtils2.isClickTooFast()) {
                        TraceLog.end(
                            u69f_2.א("", ""),
                            u69f_2.א("", "")
                        )
                        return
                    }
                    ReportBuilder().eventName(u69f_2.א("", "")).send()
                    binding.newDot.visibility = View.GONE
                    SpUtils.getInitSp().putBoolean(
                        u69f_2.א("", ""),
                        false,
                        false
                    )
                    Router.getInstance().build(u69f_2.א("", ""))
                        .withString(
                            u69f_2.א("", ""),
                            u69f_2.א("", "")
                        )
                        .withString(
                            u69f_2.א("", ""),
                            u69f_2.א("", "")
                        )
                        .withString(
                            u69f_2.א("", ""),
                            u69f_2.א("", "")
                        )
                        .withString(
                            u69f_2.א("", ""),
                            u69f_2.א("", "")
                        )
                        .navigation(context)
                    TraceLog.end(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                }
            }

            2 -> {
                (target as TaskPopDialogFragment).apply {
                    TraceLog.begin("updateSignView\$lambda\$25", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                    dismissAllowingStateLoss()
                    TraceLog.end("updateSignView\$lambda\$25", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                }
            }

            3 -> IMChatMenuDialogFragment.handleBlockClick(target as IMChatMenuDialogFragment, v)
            4 -> LuckyStarInviteFragment.onAcceptClick(target as LuckyStarInviteFragment, v)
            5 -> VoiceRecordDialog.onRecordButtonClick(target as VoiceRecordDialog, v)
            6 -> ConversationMenuFragment.onDeleteItemClick(
                target as ConversationMenuFragment,
                v
            )

            7 -> {
                (target as LordeNiaBottomSheetDialogFragment).apply {
                    TraceLog.begin("initView\$lambda\$8", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment")
                    binding.packetPager.setCurrentItem(1)
                    TraceLog.end("initView\$lambda\$8", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment")
                }
            }

            8 -> {
                (target as MessageFragment).apply {
                    TraceLog.begin("initView\$lambda\$14", "com/talbetix/soulu/message/fragment/MessageFragment")
                    ReportBuilder().eventName("im_ownerstatus_click").send()
                    binding.tvNew.setVisibility(View.GONE)
                    SpUtils.getKVSp().putBoolean("im_state_btn_new", false, false)
                    try {
                        ElleLiaFragment.newInstance().show(childFragmentManager, "ElleLiaFragment")
                    } catch (e:Exception) {

                    }
                    TraceLog.end("initView\$lambda\$14", "com/talbetix/soulu/message/fragment/MessageFragment")
                }
            }

            9 -> {
                (target as FollowingUsersViewHolder).apply {
                    roomInfo?.followingUsersInfo?.let { list ->
                        val followingUserInfo  = list.getOrNull(1)
                        followingUserInfo?.let { followingUserInfo ->
                            followingUserInfo.roomSystemId?.toLongOrNull()?.let { roomId ->
                                val uid = followingUserInfo.userId
                                setExposureListener(uid, v!!, roomId)
                            }
                        }
                    }
                }
            }

            10 -> {
                (target as BaseWebViewActivity).apply {
                    setLoadingVisible(true)
                    webView.reload()
                }
            }

            11 -> {
                (target as Context).apply {
                    TraceLog.begin("getTopAreaSettingList\$lambda\$2\$lambda\$1", "com/talbetix/soulu/user/helper/SettingItemHelper")
                    (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, "soulu://user/user/EmptyHolderActivity?routerStr=/user/BlockedFragment")
                    StringCryptoUtil.logReport("me_setting_block_click")
                    StringCryptoUtil.logReport("general_basicset_setting_click", item = "BlockList")
                    TraceLog.end("getTopAreaSettingList\$lambda\$2\$lambda\$1", "com/talbetix/soulu/user/helper/SettingItemHelper")
                }
            }

            12 -> {
                (target as GameLuckyMoment2DialogFragment).apply {
                    TraceLog.begin("initListener\$lambda\$5", "com/haflla/soulu/common/dialog/GameLuckyMoment2DialogFragment")
                    dismissAllowingStateLoss()
                    TraceLog.end("initListener\$lambda\$5", "com/haflla/soulu/common/dialog/GameLuckyMoment2DialogFragment")
                }
            }

            13 -> {
                (target as PicPreviewDialogFragment).apply {
                    TraceLog.begin("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/PicPreviewDialogFragment")
                    dismiss()
                    TraceLog.end("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/PicPreviewDialogFragment")
                }
            }

            14 -> (target as TaskNotifyDialog).onTaskCompletionClick()

            15 -> {
                (target as RoomBaseSettingActivity).apply {
                    StringCryptoUtil.logReport(
                        "room_setting_click",
                        room_id = roomInfo?.roomSystemId.toString(),
                        tag = roomInfo?.getRole().orEmpty(),
                        entry = "topic"
                    )
                    roomInfo?.let { info ->
                        val title =
                            getString(R.string.room_topic)
                        EditRoomBaseInfoDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("ARG_ROOM_INFO", info)
                                putInt("ARG_EDIT_TYPE", 4)
                                putString("ARG_TITLE", title)
                            }
                        }.show(supportFragmentManager,"EditAnnouncementDialog3")
                    }
                }
            }

            16 -> (target as FriendsDialog).onClick(v!!)

            17 -> {
                (target as Hobby2Activity).apply {
                    TraceLog.begin("onCreate\$lambda\$13\$lambda\$12", "com/haflla/soulu/login/act/Hobby2Activity")
                    ReportBuilder().eventName("save_step_click").refer(getPageName()).send()
                    viewModel.viewModelScope.launch { app.callbacks.hobby2Save(viewModel) }
                    TraceLog.end("onCreate\$lambda\$13\$lambda\$12", "com/haflla/soulu/login/act/Hobby2Activity")
                }
            }

            18 -> {
                (target as InformationAdapter.TagsViewHolder.ItemAdapter.ViewHolder).apply {
                    TraceLog.begin(
                        "_init_\$lambda\$1",
                        "com/talbetix/soulu/user/ui/me/InformationAdapter\$TagsViewHolder\$ItemAdapter\$ViewHolder"
                    )
                    val model: Tag? = item
                    TraceLog.end(
                        "_init_\$lambda\$1",
                        "com/talbetix/soulu/user/ui/me/InformationAdapter\$TagsViewHolder\$ItemAdapter\$ViewHolder"
                    )
                }
            }

            19 -> {
                (target as RoomTypeStarUserDialogFragment).apply {
                    binding.nameInput.let { binding ->
                        val inputMethodManager =
                            binding.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(binding.windowToken, 0)
                    }
                }
            }

            20 -> {
                (target as RelationInviteFragment).apply {
                    TraceLog.begin("setupSearch\$lambda\$9", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                    triggerSearch()
                    TraceLog.end("setupSearch\$lambda\$9", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                }
            }

            21 -> {
                (target as FirstPurchaseSheetDialogFragment).apply {
                    walletViewModel.selectCoin(2)
                }
            }

            22 -> {
                (target as PrivilegeCenterActivity).apply {
                    TraceLog.begin("onUpdateRankInfo\$lambda\$5", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                    val bean = getBinding().relativeLayout2.getTag() as? UserPrivilege
                    if (bean == null) {
                        TraceLog.end("onUpdateRankInfo\$lambda\$5", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                        return
                    }
                    if (bean.isHold == 1) {
                        selectedLevel = if (selectedLevel == 1) 0 else 1
                        getBinding().icon2.isSelected = selectedLevel == 1
                    } else {
                        (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, bean.shortUrl)
                    }
                    TraceLog.end("onUpdateRankInfo\$lambda\$5", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                }
            }

            23 -> {
                (target as WishListAddFragmentBottomSheet).apply {
                    TraceLog.begin("initView\$lambda\$11\$lambda\$4", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet")
                    dismissAllowingStateLoss()
                    TraceLog.end("initView\$lambda\$11\$lambda\$4", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet")
                }
            }

            24 -> {
                (target as RegisterRewardedAdDialogFragment).apply {
                    StringCryptoUtil.logReport(
                        "recharge_insuf_popup_click",
                        tag = source,
                        action = "recharge_now",
                        simple = "GetRegBonus2Ads"
                    )
                    extra.let {
                        when(it) {
                            "Accost" -> CoinListDialogLauncher.showCoinListDialog(extra, null, null, true, 14)
                            "quick_reply_msg" -> CoinListDialogLauncher.showCoinListDialog(extra, null, null, true, 14)
                            "quick_reply_voice" -> CoinListDialogLauncher.showCoinListDialog(extra, null, null, true, 14)
                            "Message_noresult" -> CoinListDialogLauncher.showCoinListDialog(extra, null, null, true, 14)
                            else -> CoinListDialogLauncher.showCoinListDialog(
                                extra,
                                BaseApplication.context.getString(R.string.first_recharge_block1),
                                BaseApplication.context.getString(R.string.first_recharge_block2),
                                true,
                                2
                            )
                        }
                    }
                    dismissAllowingStateLoss()
                }
            }

            25 -> {
                (target as TimeTipDialogFragment).apply {
                    if (!TimeUtils2.isClickTooFast()) {
                        try {
                            CoinListDialogLauncher.showCoinListDialog(info, null, null, true, 14)
                        } catch (e: Exception) {

                        }
                        dismissAllowingStateLoss()
                    }
                }
            }

            26 -> {
                (target as ChatEndFragment).apply {
                    if (TimeUtils2.isClickTooFast()) return
                    openUserCenter(UserInfoService.userInfo?.userId ?: "")
                }
            }

            27 -> {
                (target as CallResponseFragment).apply {
                    binding.banReceiveView.isSelected = !binding.banReceiveView.isSelected
                    if (binding.banReceiveView.isSelected) {
                        val channel = if (callMaterData?.isVideo == 1) {
                            "videocall"
                        } else {
                            "imcall"
                        }
                        StringCryptoUtil.logReport("social_call_banreceive", tag = channel)
                    }
                }
            }

            28 -> {
                (target as RocketResultDialogFragment).apply {
                    dismissAllowingStateLoss()
                }
            }

            else -> {
                (target as MiniUserCardBottomSheetDialogFragment).apply {
                    trackEvent("room_profile_mic_invite", "remove", "")
                    CommonDialog.Builder(context)
                        .setTitle(ResourceHelper.getStr(R.string.pop_off_mic))
                        .setCancelable(true)
                        .setMessage(
                            ResourceHelper.getFormattedString(
                                R.string.pop_offmic_tips,
                                extraInfo?.userName.orEmpty()
                            )
                        )
                        .setButtonOrientation(1)
                        .setNegativeButton(R.string.cancel)
                        .setPositiveButton(
                            ResourceHelper.getStr(R.string.pop_remove),
                            MiniCardConfirmListener(this)
                        )
                        .setOnDismissListener(GenderDismissListener(1))
                        .setOnShowListener(GenderShowListener(1))
                        .show()
                }
            }
        }
    }
}
