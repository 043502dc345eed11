/*
 * Dispatches one click to one of several handlers picked by kind, with receiver and extra cast to
 * whatever that branch needs. Kinds 0 to 11 are explicit, and any other value goes to the
 * rank-entry branch. Kinds 0 to 4 pass view to static handlers of chat screens, message holders
 * and a popup; the rest act directly, by selecting list items, starting a login, opening dialogs
 * or dispatching routes. Several branches drop repeat taps, either through TimeUtils2 checks or a
 * throttle on the binding. A wrong pairing of kind and objects throws ClassCastException at the
 * first cast.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import app.BaseApplication
import android.os.Bundle
import android.view.View
import androidx.activity.u5d1_2
import androidx.recyclerview.widget.RecyclerView
import app.bus.UIBusServiceImpl
import app.callbacks.LinkFacebookCallback
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.ImageLoader
import app.util.throttle
import app.util.ToastHelper
import app.util.TimeUtils2
import com.talbetix.func.match.chat.adapter.vh.AudioChatTextMsgViewHolder
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.soulu.common.data.CustomChatVoice
import com.talbetix.soulu.common.data.DeepChatBox
import com.talbetix.soulu.common.data.FreePopupInfo
import com.talbetix.soulu.common.data.MatchDetail
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.data.custommsg.ValriLorModel
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.data.custommsg.RankInfo
import com.talbetix.soulu.common.databinding.CmpCollectionDialogLayoutBinding
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.FreePopupDialog
import com.talbetix.soulu.common.dialog.videocard.VideoCardTipDialog
import com.talbetix.soulu.login.act.LinkAccountActivity
import com.talbetix.soulu.calvofen.dialog.SelectNumPopupWindow
import com.talbetix.wallet.adapter.CoinOptionAdapter
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceViewHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageFlashPhotoHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageWishGiftHolder
import com.galviza.audiolive.common.dialog.CMPCollectionDialog

/**
 * The fields never change, so each instance always runs the same branch. Some branches reverse the
 * roles of receiver and extra: in kinds 3, 4 and 11 the data model comes first and the UI object
 * second.
 */
class MenuClickListener(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = receiver as TUIC2CChatFragment
                TUIC2CChatFragment.onDiamondBoxClick(fragment, extra as DeepChatBox, view)
            }
            1 -> {
                val holder = receiver as CustomChatVoiceViewHolder
                CustomChatVoiceViewHolder.onSendClick(holder, extra as CustomChatVoice, view)
            }
            2 -> {
                val holder = receiver as MessageFlashPhotoHolder
                MessageFlashPhotoHolder.onFlashPhotoOpen(holder, extra as MessageInfo, view)
            }
            3 -> {
                MessageWishGiftHolder.sendGiftClick(
                    (receiver as CustomRoomMessage),
                    extra as MessageWishGiftHolder,
                    view
                )
            }
            4 -> {
                val info = receiver as FreePopupInfo
                val dialog = extra as FreePopupDialog
                FreePopupDialog.onCallClick(info, dialog, view)
            }
            5 -> {
                val holder = receiver as CoinOptionAdapter.ViewHolder
                val adapter = extra as CoinOptionAdapter
                // The position is read at click time. RecyclerView.NO_POSITION (-1) means the
                // holder has no current position, and the tap is ignored rather than indexing
                // amounts with -1. Position 2, for example, passes amounts[2].
                holder.bindingAdapterPosition.let { position ->
                    if (position != RecyclerView.NO_POSITION) {
                        adapter.onItemSelected.invoke(adapter.amounts[position])
                    }
                }
            }
            6 -> {
                // The dialog may be null; in that case the login still starts and there is simply
                // nothing to dismiss.
                val customDialog = receiver as CustomViewDialog?
                val activity = extra as LinkAccountActivity
                TraceLog.beginTrace(
                    "onCreate\$lambda\$27\$lambda\$19\$lambda\$18\$lambda\$16",
                    "com/talbetix/soulu/login/act/LinkAccountActivity"
                )
                // The dialog is dismissed before the login begins, so it is already closed when
                // the login flow takes over.
                customDialog?.dismiss()
                val service = activity.loginService
                TraceLog.beginTrace("getFacebook", "com/talbetix/soulu/common/service/ApiLoginType\$Companion")
                TraceLog.endTrace("getFacebook", "com/talbetix/soulu/common/service/ApiLoginType\$Companion")
                // 2 is the Facebook login type
                service.login(
                    activity,
                    2,
                    LinkFacebookCallback(activity)
                )
                TraceLog.endTrace(
                    "onCreate\$lambda\$27\$lambda\$19\$lambda\$18\$lambda\$16",
                    "com/talbetix/soulu/login/act/LinkAccountActivity"
                )
            }
            7 -> {
                val holder = receiver as SelectNumPopupWindow.PeopleListAdapter.ViewHolder
                val window = extra as SelectNumPopupWindow
                TraceLog.beginTrace(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/calvofen/dialog/SelectNumPopupWindow\$PeopleListAdapter\$ViewHolder"
                )
                (holder.item as String?)?.let {
                    TraceLog.beginTrace("getOnclick", "com/talbetix/soulu/calvofen/dialog/SelectNumPopupWindow")
                    // The listener is read from the window at click time, so one assigned after
                    // the adapter was built is still used. A null item or a null listener ignores
                    // the tap.
                    val onclick = window.listener
                    TraceLog.endTrace("getOnclick", "com/talbetix/soulu/calvofen/dialog/SelectNumPopupWindow")
                    onclick?.invoke(it)
                }
                TraceLog.endTrace(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/calvofen/dialog/SelectNumPopupWindow\$PeopleListAdapter\$ViewHolder"
                )
            }
            8 -> {
                val binding = receiver as CmpCollectionDialogLayoutBinding
                val dialog = extra as CMPCollectionDialog
                // Throttled per binding (KtExKt.throttle, 500 ms): the consent choices are applied
                // and the dialog closes.
                binding.throttle { u5d1_2(dialog, 28).invoke() }
            }
            9 -> {
                val holder = receiver as AudioChatTextMsgViewHolder
                val entity = extra as MsgEntity
                // The message listener is optional; without one the tap does nothing.
                holder.listener?.onMsgAction(entity, false)
            }
            10 -> {
                val fragment = receiver as ChatEndFragment
                val detail = extra as MatchDetail
                // The check runs before the dialog is built, so a fast repeat tap never creates a
                // second VideoCardTipDialog.
                if (!TimeUtils2.isClickTooFast()) {
                    val childFragmentManager = fragment.childFragmentManager
                    val discount = detail.discount
                    TraceLog.beginTrace(
                        "show",
                        "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog\$Companion"
                    )
                    try {
                        val dialog = VideoCardTipDialog()
                        val bundle = Bundle()
                        // The match detail's discount reaches the dialog only through its
                        // "discount" argument.
                        bundle.putString("discount", discount)
                        dialog.arguments = bundle
                        // Using the child manager ties the dialog to ChatEndFragment rather than
                        // to the activity.
                        dialog.show(childFragmentManager, null)
                    } catch (e: Exception) {
                    }
                    TraceLog.endTrace(
                        "show",
                        "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog\$Companion"
                    )
                }
            }
            11 -> {
                val model = receiver as ValriLorModel
                val fragment = extra as ValriLorFragment
                // Unlike kind 10, this uses the per-view check. Returning early skips both the
                // authority check and any toast.
                if (TimeUtils2.isViewClickTooFast(view)) {
                    return
                }
                // A userAuth value outside 0 to 2 matches no branch, so the tap does nothing.
                val authority = model.userAuth
                // 0: everyone, 1: only users on a seat, 2: everyone except the plain "user" role
                when (authority) {
                    0 -> fragment.requestGo()
                    1 -> {
                        val userInfo = UserInfoService.getUserInfo()
                        // Seat membership comes from the latest seat list value. When no list has
                        // been posted yet, the comparison gives false and the user sees the
                        // no-authority toast.
                        val isInSeat = fragment.roomViewModel.seatListLiveData.value
                            ?.any { seat -> seat.userId == userInfo?.userId } == true

                        if (isInSeat) {
                            fragment.requestGo()
                        } else {
                            ToastHelper.showStringResToast(R.string.pan_no_authority)
                        }
                    }
                    2 -> {
                        // Only the exact role "user" is refused. Any other value, including null
                        // before a role is known, goes ahead to requestGo.
                        val role = fragment.roomViewModel.roomRoleLiveData.value
                        if (role == "user") {
                            ToastHelper.showStringResToast(R.string.pan_no_authority)
                        } else {
                            fragment.requestGo()
                        }
                    }

                }
            }
            else -> {
                val info = receiver as RankInfo
                val dialog = extra as FullServiceHonorDialog
                // An empty or missing userId leaves the dialog open and does nothing.
                if (!info.userId.isNullOrEmpty()) {
                    val service = BaseApplication.AppHolder.fetchUIBus()
                    // The id is placed straight into the route, so userId 42 gives
                    // "...UserCenterActivity?userId=42".
                    val url = "soulu://soulu/user/UserCenterActivity?userId=${info.userId}"
                    (service as UIBusServiceImpl).dispatch(null, url)
                    // clickAction is set before the dismissal, so it already reads "avatar" when
                    // the dialog closes.
                    dialog.clickAction = "avatar"
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
