package app.dispatch

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.gonghui.ui.join.JoinAgencyFragment
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.float_.WelvoTiaData
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.roomlist.ExploreRecommendViewHolder
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaCustomFragment
import com.talbetix.func.lantaren.ui.setting.EditRoomMemberFeeFragment
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.jsbridge.core.activity.WebViewActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.DebugActivity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.databinding.DialogTaskNotifyBoyBinding
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment
import com.talbetix.soulu.home.rec.RecUserDialogFragment
import com.talbetix.soulu.login.LoginMainActivity
import com.talbetix.soulu.login.act.BioEditActivity
import com.talbetix.soulu.login.act.ChangePasswordActivity
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.PersonalSignatureActivity
import com.talbetix.soulu.login.act.PhoneLoginActivity
import com.talbetix.soulu.login.fragment.PhoneUnbindFragment
import com.talbetix.soulu.message.fragment.RelationPendingInviteDialogFragment
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.talbetix.ui_component.paging3.ui.NetworkStateItemWithEndViewHolder
import com.talbetix.wallet.TestMainActivity
import com.talbetix.wallet.act.WalletActivity
import com.talbetix.wallet.dialog.GrowthBenefitUpdateDialog
import com.talbetix.wallet.fragment.ChannelsCoinListDialogFragment
import com.talbetix.wallet.fragment.LimitedTimeFirstRechargeDialogFragment
import app.config.CallTracker
import app.config.CallType
import app.config.SafeStringGetter
import app.welvotia.FloatBallManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import guild.dialog.GuildMainDismissClickListener
import app.util.ClipboardUtils
import app.util.StringCryptoUtil
import app.util.ExperimentEventHandler
import app.util.MatchUtils
import util.RouterHelper
import util.TimeUtils
import app.util.ToastHelper

/**
 * Click listener shared by several screens: [kind] selects the action,
 * [target] is the screen or object the action works on.
 */
class ClickDispatcher(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as RoomMusicFragment).apply {
                if (!TimeUtils.isClickTooFast()) scheduleHide()
            }
            1 -> (target as TaskPopResultDialogFragment).apply {
                StringCryptoUtil.logReport("sign_click",
                    refer = refer,
                    extra = data?.signDayIndex?.toString(),
                    extra1 = "sign_finish",
                    extra2 = "to_task_center",
                    extra3 = if (data?.userType == 1) "new" else "old")
                RouterHelper.getRouter().navigate(null,
                    SafeStringGetter.buildTaskCenterUrlWithDefault(6, "checkin_reward"))
                dismissAllowingStateLoss()
            }
            2 -> (target as NetworkStateItemWithEndViewHolder).apply {
                retryCallback(this)
            }
            3 -> (target as RelationPendingInviteDialogFragment).apply {
                RouterHelper.getRouter().navigate(null,
                    "soulu://user/user/EmptyHolderActivity?routerStr=/user/RelationInviteFragment&statusBar=false")
                dismissAllowingStateLoss()
            }
            4 -> (target as ExploreRecommendViewHolder).apply {
                roomInfo?.recommendInfo?.getOrNull(0)?.let { onclick(it) }
            }
            5 -> (target as CydeLiaCustomFragment).apply {
                if (!TimeUtils.isClickTooFast()) photoManager?.selectPhoto(null, 1)
            }
            6 -> (target as RecUserDialogFragment).apply {
                val defaultUsers = dataNow.value?.filter { it.isDefault }?.map { it.userId }
                if (defaultUsers.isNullOrEmpty()) return@apply
                if (loading) return@apply
                CallTracker.track(CallType.ACCOST_POPUP_15)
                val loadingDialog = LoadingUtils.showLoadingDialog(requireActivity())
                loading = true
                GlobalScope.launch(Dispatchers.Main) {
                    sendAccost(loadingDialog, defaultUsers)
                }
            }
            7 -> {
                TaskNotifyDialog.flipBoyCardOpen(target as DialogTaskNotifyBoyBinding, view)
            }
            8 -> (target as VoiceCallBottomDialogFragment).apply {
                val userId = userId
                val key = "2"
                MatchUtils.callSomeBody(
                    userId, key, "GuestProfile",
                    { dismissAllowingStateLoss() }, viewModel.viewModelScope, isVideo = false
                )
            }
            9 -> (target as TestMainActivity?)?.let { context ->
                context.startActivity(Intent(context, WalletActivity::class.java).putExtra("param1", ""))
            }
            10 -> (target as EditRoomMemberFeeFragment).apply {
                val inputFee = binding.feeInput.text.toString()
                if (TextUtils.isEmpty(inputFee)) return@apply
                if (roomInfo != null) {
                    viewModel.modifyRoomInfo(
                        roomInfo!!, "memberFee", getFeeValue(), null, this
                    )
                }
            }
            11 -> (target as RoomBaseSettingActivity).apply {
                StringCryptoUtil.logReport("room_setting_click",
                    itemId = roomInfo?.roomSystemId.toString(),
                    refer = roomInfo?.getRole() ?: "",
                    actionParam = "permission")
                val talk = micPermissionsLazy.value
                val numbers = ArrayList<String>()
                var position = 0
                talk.forEach {
                    if (roomInfo?.takeMicPermission?.toInt() == it.id) position = talk.indexOf(it)
                    it.name?.let { name -> numbers.add(name) }
                }
                showItemPicker(
                    getString(R.string.permission_to_take_the_mic), numbers, position,
                    { picked ->
                        // The picked name's permission becomes the room's take-mic permission.
                        val permission = talk.getOrNull(numbers.indexOf(picked.toString()))
                        if (permission != null) {
                            editRoomViewModelLazy.value.modifyRoomInfo(roomInfo, "takeMicPermission", permission.id, null, null)
                        }
                    }
                )
            }
            12 -> (target as LoginMainActivity).apply {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            13 -> (target as ChangePasswordActivity).apply {
                // The screen hints newPasswordInput (passwordEditText) as the current password and
                // oldPasswordInput (new_passwordEditText) as the new one.
                val current = binding.newPasswordInput.mPasswordView.text.toString()
                val new = binding.oldPasswordInput.mPasswordView.text.toString()
                if (current.length < 6) return@apply
                viewModel.viewModelScope.launch { app.callbacks.changePassword(viewModel, current, new) }
            }
            14 -> (target as LoginActivity).apply {
                emailLogin()
            }
            15 -> (target as PersonalSignatureActivity).apply {
                ReportBuilder().eventName("skip_label").refer(getPageName()).send()
                startActivity(Intent(this, BioEditActivity::class.java).putExtra("edit_mode", false))
                finish()
            }
            16 -> (target as CustomViewDialog?)?.apply {
                dismiss()
            }
            17 -> (target as UserInfo).apply {
                ClipboardUtils.copyText(userViewId)
                ToastHelper.showText(ResourceHelper.getStr(R.string.pop_copied))
            }
            18 -> {
                GrowthBenefitUpdateDialog.handleViewNowClick(target as GrowthBenefitUpdateDialog, view)
            }
            19 -> (target as ChannelsCoinListDialogFragment).apply {
                if (binding!!.emptyView.visibility == View.GONE) dismissAllowingStateLoss()
            }
            20 -> (target as LimitedTimeFirstRechargeDialogFragment).also { fragment ->
                ExperimentEventHandler.newReport("first_recharge_click")
                    .itemId(fragment.coinListResponse?.productId)
                    .extra1("1")
                    .extra2(fragment.extra2)
                    .refer(fragment.refer)
                    .send()
                fragment.dismissAllowingStateLoss()
            }
            21 -> (target as PhoneUnbindFragment).apply {
                context?.let { PhoneLoginActivity.start(it, 3) }
            }
            22 -> (target as DebugActivity).apply {
                val url = u69f_2.א("", "")
                Intent(this, WebViewActivity::class.java)
                    .putExtra(u69f_2.א("", ""), url)
                    .also { startActivity(it) }
            }
            23 -> (target as TVWallFragment.ItemAdapter.ViewHolder1).let { holder ->
                holder.item?.also { TVWallFragment.ItemAdapter.onClick(it) }
            }
            24 -> {
                val activity = target as GuildMainActivity
                val builder = CommonDialog.Builder(activity)
                builder.setMessage(activity.getString(R.string.guild_tip_new))
                builder.setCancelable(true)
                builder.setPositiveButton(ResourceHelper.getStr(R.string.ok), GuildMainDismissClickListener())
                builder.show()
            }

            25 -> (target as JoinAgencyFragment).apply {
                // The header's action icon leaves the page.
                (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }

            26 -> (target as CallFragment).also { fragment ->
                if (TimeUtils.isViewClickTooFast(view)) return@also
                FloatBallManager.openWelvoTiaWithPermission(
                    WelvoTiaData(
                        1,
                        fragment.roomId,
                        fragment.title,
                        fragment.avatarUrl,
                        fragment.inviteId,
                        fragment.targetUserId,
                        fragment.callSource,
                        if (fragment.isVideoCall()) {
                            "video_call"
                        } else {
                            "im_voice"
                        },
                        true,
                        fragment.referPage,
                        fragment.isVideoCall()
                    ), { CallbackDispatcher(fragment, 26).invoke(it) }
                )
            }

            27 -> (target as MatchFragment).also { fragment ->
                if (TimeUtils.isClickTooFast()) {
                    return@also
                }
                ExperimentEventHandler.newReport("next_target").itemId(fragment.viewModel.userLiveData.value?.userId).send()
                if (fragment.viewModel.inviteFlag.value == true) {
                    val inviteId = fragment.inviteId
                    if (inviteId == null) {
                        return@also
                    } else {
                        fragment.cancelCall()
                    }
                }
                fragment.viewModel.getMatchUser()
            }

            28 -> (target as CallResponseFragment).also { fragment ->
                if (TimeUtils.isClickTooFast()) {
                    return@also
                }
                ExperimentEventHandler.newReport("im_hang_up")
                    .itemId(fragment.callMaterData?.userId)
                    .label("called")
                    .extra(
                        if (fragment.callMaterData?.isVideo == 1) {
                            "video_call"
                        } else {
                            "im_voice"
                        }
                    )
                    .extra1(fragment.callMaterData?.recordId)
                    .extra3(fragment.callMaterData?.extra3)
                    .send()
                val isOpen = fragment.binding.switchImage.visibility == View.VISIBLE &&
                    fragment.binding.switchImage.isSelected
                val viewModel = fragment.viewModel
                val recordId = fragment.callMaterData?.recordId
                viewModel.viewModelScope.launch { app.call.starter.hangUpIM(recordId, "1", isOpen) }
                fragment.closePage()
            }
            else -> (target as RoomRocketDialogFragment).apply {
                dismissAllowingStateLoss()
            }
        }
    }
}
