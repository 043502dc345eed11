package app.ui.listeners

import app.vellemex.MenuActionClickListener
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import app.lantaren.coroutine.clearAllRoomMessage
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.gonghui.databinding.LayoutGuildMenuBinding
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.chat.BeautyDialogFragment
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.data.MiniCardUserBean
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.EditSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.RoomPublicScreenSettingViewModel
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.app.databinding.ActivityDebugBinding
import com.talbetix.soulu.common.activity.NotifyPermissionActivity
import com.talbetix.soulu.common.appscore.AppRateDialog
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.talbetix.soulu.calvofen.wish.WishListBannerFragment
import com.zhihu.matisse.internal.ui.MediaSelectionFragment
import guild.dialog.GuildMainPopupDismissListener
import app.miniprofile.FollowRoomContinuation
import app.call.starter.hangUpIM
import app.image.DensityUtils
import app.wallet.ui.InviteActionClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.ui.misc.AdvancePopupMenu
import app.trace.TraceLog
import app.util.LanguageHelper
import app.util.ExperimentEventHandler
import app.util.StringCryptoUtil
import app.util.ThreadUtils
import util.TimeUtils
import app.util.UiRunnable

/**
 * Click listener shared by several screens; [kind] selects which action runs on [target].
 */
class ViewClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dialog = target as InputTextMsgDialog
                if (TimeUtils.isClickTooFast()) {
                    return
                }
                if (dialog.isRoomVisible) {
                    if (!dialog.isInputEnabled) {
                        dialog.isInputEnabled = true
                        GlobalScope.launch(Dispatchers.Main + ExceptionHandlerElement(dialog)) {
                            sendBulletChatMessage(dialog)
                        }
                    }
                } else {
                    dialog.sendMessage(dialog.context)
                }
            }
            1 -> {
                val activity = target as NotifyPermissionActivity
                TraceLog.beginTrace("onCreate\$lambda\$2", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
                ReportBuilder().eventName("notify_perm_skip_click").send()
                activity.finish()
                TraceLog.endTrace("onCreate\$lambda\$2", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
            }
            2 -> {
                val binding = target as ActivityDebugBinding
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                binding.firstEditText.setText(null)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }
            3 -> {
                val fragment = target as MediaSelectionFragment
                if (v.context is MediaSelectionFragment.OnViewAllPermission) {
                    val context = v.context
                    (context as MediaSelectionFragment.OnViewAllPermission).ץ()
                } else if (fragment.parentFragment is MediaSelectionFragment.OnViewAllPermission) {
                    val parentFragment = fragment.parentFragment as MediaSelectionFragment.OnViewAllPermission
                    parentFragment.ץ()
                }
            }
            4 -> {
                val dialog = target as AppRateDialog
                TraceLog.beginTrace("initView\$lambda\$6", "com/talbetix/soulu/common/appscore/AppRateDialog")
                dialog.dismissAllowingStateLoss()
                ThreadUtils.postDelayed(UiRunnable(dialog, 9), 600L)
                TraceLog.endTrace("initView\$lambda\$6", "com/talbetix/soulu/common/appscore/AppRateDialog")
            }
            5 -> {
                val holder = target as TVWallFragment.ItemAdapter.ViewHolder
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/wish/TVWallFragment\$ItemAdapter\$ViewHolder")
                holder.item?.also { TVWallFragment.ItemAdapter.onClickSender(it) }
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/wish/TVWallFragment\$ItemAdapter\$ViewHolder")
            }
            6 -> {
                val fragment = target as WishListBannerFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$9\$lambda\$7", "com/talbetix/soulu/calvofen/wish/WishListBannerFragment")
                // Remove this banner from its parent right away
                fragment.parentFragment?.childFragmentManager?.beginTransaction()?.remove(fragment)?.commitNowAllowingStateLoss()
                val userId = fragment.userId
                if (userId != null) {
                    WishListBannerFragment.wishCache.add(userId)
                }
                TraceLog.endTrace("onViewCreated\$lambda\$9\$lambda\$7", "com/talbetix/soulu/calvofen/wish/WishListBannerFragment")
            }
            7 -> {
                val activity = target as GuildMainActivity
                val binding = LayoutGuildMenuBinding.inflate(activity.layoutInflater)
                val advancePopupMenu = AdvancePopupMenu(activity, binding.rootView)
                binding.editText.setOnClickListener(InviteActionClickListener(6, activity, advancePopupMenu))

                val guildInfo = activity.viewModel.guildInfo.value
                if (guildInfo != null) {
                    val guildId = guildInfo.id
                    if (guildId != null) {
                        val longValue = guildId.toLong()
                        // Red point shows when there is an application newer than the last one seen
                        binding.dividerView.visibility = if (longValue > SpUtils.getInitSp().prefs.getLong("guild_last_application_id", 0L)) View.VISIBLE else View.GONE
                    }
                }
                binding.officialGroupText.setOnClickListener(MenuActionClickListener(activity, binding, advancePopupMenu, 1))
                advancePopupMenu.setOnDismissListener(GuildMainPopupDismissListener(activity))
                advancePopupMenu.showAsDropDown(v, DensityUtils.dpToPx(if (LanguageHelper.isRtl()) 12 else -12), 0, (if (!LanguageHelper.isRtl()) Gravity.RIGHT else Gravity.LEFT) or Gravity.TOP)

                // Dim the activity while the menu is shown
                val attr = activity.window.attributes
                attr.alpha = 0.5f
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity.window.attributes = attr
            }
            8 -> {
                val callFragment = target as CallFragment
                if (TimeUtils.isViewClickTooFast(v)) {
                    return
                }
                ExperimentEventHandler.newReport("im_hang_up").itemId(callFragment.roomId).refer(callFragment.referPage).label("caller").extra(if (callFragment.isVideoCall()) "video_call" else "im_voice").extra1(callFragment.callSource).extra3(callFragment.extraParam).send()
                val userId = callFragment.callViewModel.userId
                MainScope().launch { hangUpIM(userId, "1", null) }
                callFragment.flag = true
                callFragment.exitPage()
            }
            9 -> {
                val beautyDialogFragment = target as BeautyDialogFragment
                beautyDialogFragment.viewModel.beautyLevel.setValue(2)
            }
            10 -> {
                (target as ChatEndFragment).activity?.finish()
            }
            11 -> {
                val itemProfileFragment = target as ItemProfileFragment
                val itemProfileViewModel = itemProfileFragment.itemProfileViewModel
                val roomInfo: RoomInfo? = itemProfileFragment.roomInfoViewModel.mRoomInfo
                val roomSystemId = roomInfo?.roomSystemId
                val eventTag = itemProfileFragment.lantaRenViewModel.eventTag
                if (roomSystemId != null) {
                    itemProfileViewModel.viewModelScope.launch { FollowRoomContinuation(roomSystemId, roomSystemId, itemProfileViewModel, eventTag).invoke() }
                }
                StringCryptoUtil.logReport("room_follow_click", itemProfileFragment.logRoomId, itemProfileFragment.logUserRefer, null, null, "follow")
            }
            12 -> {
                val miniCardUserBean = target as MiniCardUserBean
                if (!TextUtils.isEmpty(miniCardUserBean.cpInfo?.userId)) {
                    ServiceRouterUtils.jumpUserCenter(miniCardUserBean.cpInfo?.userId, "mini_profile")
                }
            }
            13 -> {
                val miniUserCardBottomSheetDialogFragment = target as MiniUserCardBottomSheetDialogFragment
                miniUserCardBottomSheetDialogFragment.showAddGuestDialog()
            }
            14 -> {
                val editSeatTagDialogFragment = target as EditSeatTagDialogFragment
                editSeatTagDialogFragment.dismiss()
            }
            else -> {
                val roomMessageManagerFragment = target as RoomMessageManagerFragment
                roomMessageManagerFragment.lantaRenViewModel.messageList.clear()
                roomMessageManagerFragment.lantaRenViewModel.messageListLiveData.setValue(roomMessageManagerFragment.lantaRenViewModel.messageList)
                val settingViewModel: RoomPublicScreenSettingViewModel = roomMessageManagerFragment.settingViewModel
                val roomInfo: RoomInfo? = roomMessageManagerFragment.lantaRenViewModel.roomInfoLiveData.value
                val roomSystemId = roomInfo?.roomSystemId
                if (roomSystemId != null) {
                    settingViewModel.viewModelScope.launch { clearAllRoomMessage(roomSystemId) }
                }
            }
        }
    }
}
