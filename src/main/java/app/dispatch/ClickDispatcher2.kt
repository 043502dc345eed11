package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.BaseApplication
import app.click.SwitchClickListener
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.chat.adapter.vh.AudioChatTextMsgViewHolder
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.roomlist.ExploreRecommendViewHolder
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaCustomFragment
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.game.BraraLioGuideDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.DebugActivity
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.soulu.common.databinding.DialogLoadingBinding
import com.talbetix.soulu.common.databinding.DialogTaskNotifyGirlBinding
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.videocard.VideoCardTipDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment
import com.talbetix.soulu.login.act.BioEditActivity
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.PersonalSignatureActivity
import com.talbetix.soulu.login.fragment.SetPasswordFragment
import com.talbetix.soulu.mall.fragment.RoomCardPreviewFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.fragment.TopLordeNiaViewHolder
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.talbetix.soulu.user.ui.PhotoEditFragment
import com.talbetix.soulu.user.ui.mate.MateSettingFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.setting.DeleteAccountActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatGroupSettingFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.FreeChatDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondDialog
import com.yalantis.ucrop.UCropFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mate.voice.DialogConfirmListener
import app.binding.DialogVerifyListener
import app.room.ui.RoomInfoRefreshCallback
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.trace.TraceLog
import util.ClickUtils
import app.util.StringCryptoUtil
import app.util.ToastHelper

class ClickDispatcher2(val target: Any?, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val frag = target as RoomMusicFragment
                if (ClickUtils.isFastClick()) return
                val state = frag.musicViewModel.playState.value
                if (state == 0) {
                    frag.musicViewModel.startPlay()
                } else if (state == 1) {
                    frag.musicViewModel.pause()
                } else if (state == 2) {
                    frag.musicViewModel.resume()
                }
                frag.scheduleHide()
            }

            1 -> {
                val frag = target as TaskPopResultDialogFragment
                TraceLog.enter("initVipView\$lambda\$7", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
                val day = frag.data?.signDayIndex?.toString()
                val userType = if (frag.data?.userType == 1) "new" else "old"
                StringCryptoUtil.logReport(
                    eventName = "sign_click",
                    refer = frag.refer,
                    extra = day,
                    extra1 = "sign_guide",
                    extra2 = "vip_reward_doubled",
                    extra3 = userType
                )
                FeatureFlags.guideToPrivilege(PrivilegeType.PRIVILEGE_30)
                TraceLog.exit("initVipView\$lambda\$7", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
            }

            2 -> {
                val frag = target as RoomCardPreviewFragment
                TraceLog.enter("initView\$lambda\$5", "com/talbetix/soulu/mall/fragment/RoomCardPreviewFragment")
                frag.dismissAllowingStateLoss()
                TraceLog.exit("initView\$lambda\$5", "com/talbetix/soulu/mall/fragment/RoomCardPreviewFragment")
            }

            3 -> {
                val fragment = target as BraraLioDialogFragment
                val activity = fragment.activity ?: return
                val bankFragment = BraraLioGuideDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("isShowTitle", false)
                bankFragment.arguments = bundle
                bankFragment.show(activity.supportFragmentManager, "BraraLioGuideDialogFragment")
            }

            4 -> {
                val f = target as ChatGroupSettingFragment
                ChatGroupSettingFragment.onFilterClick(f, v)
            }

            5 -> {
                val f = target as FreeChatDialog
                FreeChatDialog.onConfirmClick(f, v)
            }

            6 -> {
                val d = target as GetDiamondDialog
                GetDiamondDialog.onGetDiamondClick(d, v)
            }

            7 -> {
                val function = target as () -> Unit
                TraceLog.enter("setTvHi\$lambda\$2", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView")
                function.invoke()
                TraceLog.exit("setTvHi\$lambda\$2", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView")
            }

            8 -> {
                val fragment = target as UCropFragment
                fragment.cropAndSaveImage()
            }

            9 -> {
                val holder = target as ExploreRecommendViewHolder
                val recommend = holder.roomInfo?.recommendInfo?.getOrNull(1)
                if (recommend != null) {
                    holder.onclick(recommend)
                }
            }

            10 -> {
                val fragment = target as CydeLiaCustomFragment
                if (ClickUtils.isFastClick()) return
                fragment.photoManager?.selectPhoto(null, 1)
            }

            11 -> {
                val binding = target as DialogTaskNotifyGirlBinding
                TaskNotifyDialog.flipGirlCard(binding)
            }

            12 -> {
                val fragment = target as PhotoEditFragment
                TraceLog.enter("onViewCreated\$lambda\$13", "com/talbetix/soulu/user/ui/PhotoEditFragment")
                ReportBuilder().eventName("photo_add_click").send()
                fragment.systemImage.launch(1)
                TraceLog.exit("onViewCreated\$lambda\$13", "com/talbetix/soulu/user/ui/PhotoEditFragment")
            }

            13 -> {
                val activity = target as RoomBaseSettingActivity
                val roomId = activity.roomInfo?.roomSystemId.toString()
                val activityName = activity.roomInfo?.getRole().orEmpty()
                StringCryptoUtil.logReport(
                    eventName = "room_setting_auto_invite_mic_click",
                    label = roomId,
                    refer = activityName
                )
                val current = activity.roomInfo
                // 1 becomes 0, anything else becomes 1
                val nextAutoInvite = (current?.autoOnMicInvite != 1).compareTo(false)
                activity.editRoomViewModelLazy.value.modifyRoomInfo(
                    activity.roomInfo,
                    "autoOnMicInvite",
                    nextAutoInvite,
                    null,
                    RoomInfoRefreshCallback(),
                )
            }

            14 -> {
                TraceLog.enter(
                    "onCreate\$lambda\$27\$lambda\$19\$lambda\$18\$lambda\$17",
                    "com/talbetix/soulu/login/act/LinkAccountActivity"
                )
                (target as CustomViewDialog?)?.dismiss()
                TraceLog.exit(
                    "onCreate\$lambda\$27\$lambda\$19\$lambda\$18\$lambda\$17",
                    "com/talbetix/soulu/login/act/LinkAccountActivity"
                )
            }

            15 -> {
                val activity = target as LoginActivity
                TraceLog.enter("initRoundViews\$lambda\$51\$lambda\$49", "com/talbetix/soulu/login/act/LoginActivity")
                activity.tiktokLogin()
                TraceLog.exit("initRoundViews\$lambda\$51\$lambda\$49", "com/talbetix/soulu/login/act/LoginActivity")
            }

            16 -> {
                val activity = target as PersonalSignatureActivity
                val builder = android.support.v4.media.session.u5d4.ה(
                    "onCreate\$lambda\$5\$lambda\$4",
                    "com/talbetix/soulu/login/act/PersonalSignatureActivity",
                    "next_step_click"
                ).actionParam(if (activity.isEditMode) "edit" else "register")
                activity.getPageName()
                val referBuilder = builder.refer("SignaturePage")
                val kv = android.support.v4.media.u5d2.כ(
                    "getLoginWay",
                    "com/talbetix/soulu/common/user/UserHelper",
                    "getKVSp",
                    "com/talbetix/soulu/common/utils/SpUtils",
                    "S_KV_SP"
                )
                TraceLog.exit("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                val loginWay = kv.getString("last_LOGINKEY")
                TraceLog.exit("getLoginWay", "com/talbetix/soulu/common/user/UserHelper")
                referBuilder.extra3(loginWay).send()
                TraceLog.enter("start", "com/talbetix/soulu/login/act/BioEditActivity\$Companion")
                val intent = Intent(activity, BioEditActivity::class.java).putExtra("edit_mode", false)
                activity.startActivity(intent)
                TraceLog.exit("start", "com/talbetix/soulu/login/act/BioEditActivity\$Companion")
                activity.finish()
                TraceLog.exit("onCreate\$lambda\$5\$lambda\$4", "com/talbetix/soulu/login/act/PersonalSignatureActivity")
            }

            17 -> {
                val fragment = target as GiftListDialogFragment
                TraceLog.enter(
                    "onViewCreated\$lambda\$35\$lambda\$25",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                fragment.showBalanceNotEnough()
                TraceLog.exit(
                    "onViewCreated\$lambda\$35\$lambda\$25",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
            }

            18 -> {
                val fragment = target as MateSettingFragment
                TraceLog.enter("initView\$lambda\$14\$lambda\$13", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                if (!ClickUtils.isFastClick()) {
                    val info = fragment.mateInfo
                    var canChange = true
                    // the overlay permission is only needed when on-call is not already on
                    if (info == null || info.oncall != 1) {
                        TraceLog.enter("canDrawOverlays", "com/talbetix/soulu/common/utils/PermissionUtils")
                        val canDrawOverlays = Settings.canDrawOverlays(BaseApplication.context)
                        TraceLog.exit("canDrawOverlays", "com/talbetix/soulu/common/utils/PermissionUtils")
                        canChange = canDrawOverlays
                    }
                    if (canChange) {
                        fragment.changeOnCallNet()
                    } else {
                        val builder = CommonDialog.Builder(fragment.context)
                        builder.setMessage(R.string.get_draw_overlays_des)
                        builder.setButtonOrientation(1)
                        builder.setPositiveButton(R.string.to_open, DialogConfirmListener(fragment, 0))
                        builder.setNegativeButton(R.string.keep_close, DialogVerifyListener(1))
                        builder.show()
                    }
                }
                TraceLog.exit("initView\$lambda\$14\$lambda\$13", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
            }

            19 -> {
                val holder = target as TopLordeNiaViewHolder
                TraceLog.enter("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/fragment/TopLordeNiaViewHolder")
                val item = holder.getItem()
                if (item != null) {
                    holder.eventListener.onItemAction(item)
                }
                TraceLog.exit("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/fragment/TopLordeNiaViewHolder")
            }

            20 -> {
                val fragment = target as HomePageMeV2Fragment
                TraceLog.enter(
                    "initView\$lambda\$43\$lambda\$42\$lambda\$40",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                )
                fragment.topViewBinding.clickTarget.performClick()
                TraceLog.exit(
                    "initView\$lambda\$43\$lambda\$42\$lambda\$40",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                )
            }

            21 -> {
                val dialog = target as VideoCardTipDialog
                TraceLog.enter("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog")
                dialog.dismissAllowingStateLoss()
                TraceLog.exit("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog")
            }

            22 -> {
                val fragment = target as SetPasswordFragment
                TraceLog.enter(
                    "onViewCreated\$lambda\$4\$lambda\$2",
                    "com/talbetix/soulu/login/fragment/SetPasswordFragment"
                )
                fragment.viewModel.setPasswordFragmentErrorMsg.value = null
                val password = fragment.binding.passwordInput.getText().toString()
                if (password.length < 6) {
                    TraceLog.exit(
                        "onViewCreated\$lambda\$4\$lambda\$2",
                        "com/talbetix/soulu/login/fragment/SetPasswordFragment"
                    )
                    return
                }
                if (fragment.viewModel.type == 3) {
                    fragment.viewModel.settingBindPhoneSetPassword(password)
                } else if (fragment.viewModel.isBindOrUnbind(fragment.viewModel.type)) {
                    fragment.viewModel.thirdSetPasswordAndBind(password)
                } else {
                    androidx.constraintlayout.core.widgets.analyzer.u5d0_2.ד(
                        if (fragment.viewModel.isEmail()) "register_emailpage_click" else "register_phonepage_click",
                        "pw_setup",
                        "next_step"
                    ).refer(fragment.refer).extra4(fragment.viewModel.getExtra4()).send()
                    fragment.viewModel.registerOrModifyPassword(
                        password,
                        fragment.sourceType
                    )
                }
                TraceLog.exit(
                    "onViewCreated\$lambda\$4\$lambda\$2",
                    "com/talbetix/soulu/login/fragment/SetPasswordFragment"
                )
            }

            23 -> {
                val activity = target as DeleteAccountActivity
                TraceLog.enter("onCreate\$lambda\$5", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity")
                if (ClickUtils.isFastClick()) {
                    TraceLog.exit("onCreate\$lambda\$5", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity")
                    return
                }
                if (activity.pageType == "type_third") {
                    activity.showDeleteConfirmDialog()
                } else if (activity.pageType == "type_zero" && activity.viewModel.deleteReasonIndex == -1) {
                    ToastHelper.showStringResToast(R.string.deleteaccount_25)
                } else {
                    activity.switchPageType()
                    activity.notifyDataSetChanged()
                }
                TraceLog.exit("onCreate\$lambda\$5", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity")
            }

            24 -> {
                val dialog = target as InputTextMsgDialog
                val binding = dialog.binding
                if (binding.editFrame.visibility == View.VISIBLE) {
                    binding.emojiButton.setImageResource(R.drawable.icon_emoji)
                    dialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    dialog.showKeyboard()
                    binding.editFrame.visibility = View.GONE
                } else {
                    dialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    dialog.showEmojiPanel()
                }
            }

            25 -> {
                val activity = target as DebugActivity
                TraceLog.enter(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                TraceLog.enter("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                val builder = CustomViewDialog.Builder(activity)
                builder.setView(DialogLoadingBinding.inflate(activity.layoutInflater).root)
                builder.setCancelable()
                val dialog = builder.create()
                activity.lifecycleScope.launch(Dispatchers.Main) { dialog.show() }
                TraceLog.exit("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")

                activity.lifecycleScope.launch(Dispatchers.IO) {
                    Thread.sleep(1000L)
                    activity.lifecycleScope.launch(Dispatchers.Main) { dialog.dismiss() }
                }
                TraceLog.exit(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }

            26 -> {
                val holder = target as TVWallFragment.ItemAdapter.ViewHolder1
                TraceLog.enter(
                    "_init_\$lambda\$3",
                    "com/talbetix/soulu/calvofen/wish/TVWallFragment\$ItemAdapter\$ViewHolder1"
                )
                val item = holder.item
                if (item != null && item.sender != null && item.sender!!.getAnonymStatus() != "1") {
                    ServiceRouterUtils.jumpUserCenter(
                        item.sender!!.getUserId(),
                        "tv_wall"
                    )
                }
                TraceLog.exit(
                    "_init_\$lambda\$3",
                    "com/talbetix/soulu/calvofen/wish/TVWallFragment\$ItemAdapter\$ViewHolder1"
                )
            }

            27 -> {
                val activity = target as GuildMainActivity
                val builder = CommonDialog.Builder(activity)
                builder.setMessage(activity.getString(R.string.incomesitution_5))
                builder.setCancelable(true)
                TraceLog.enter("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                val okText = androidx.constraintlayout.core.state.u5d3.ג(R.string.ok) ?: ""
                TraceLog.exit("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                builder.setPositiveButtonText(okText, com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.DialogClickListener(2))
                builder.show()
            }

            28 -> {
                val fragment = target as AudioChatFragment
                if (ClickUtils.isFastClick()) {
                    return
                }
                try {
                    val dialog = fragment.dialogHolder.value
                    if (dialog != null && !dialog.isShowing) {
                        fragment.dialogHolder.value?.show()
                    }
                } catch (_: Exception) {
                }
            }

            else -> {
                val holder = target as AudioChatTextMsgViewHolder
                holder.listener?.onActionClick()
            }
        }
    }
}
