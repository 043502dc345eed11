/*
 * A single Runnable that chooses one UI action by kind and casts target to the type that kind
 * expects. DraggableHelper posts it with kind 0 through View.post, so the body runs after the
 * current layout pass. Kinds not listed fall to the else branch, which treats the target as a
 * RoomMsgFragment. A target of the wrong type throws ClassCastException when the runnable runs.
 */
package app.util

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.game.GameDialogFragment
import com.talbetix.soulu.common.appscore.AppRateDialog
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.calvofen.fragment.TopGiftViewHolder
import com.talbetix.soulu.user.ui.mate.MateSettingFragment
import com.talbetix.wallet.fragment.PayChannelDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.LimitTimeChatDialog
import app.BaseApplication
import action.PendingAction
import app.emptystate.EmptyCallback
import app.session.UserInfoService
import app.trace.TraceLog
import com.talbetix.soulu.common.report.ReportBuilder

class UiRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Runs after the dragged view is laid out. If the view has no ViewGroup parent at that
            // point, no layout listener is added.
            0 -> {
                val dragHelper = target as DraggableHelper
                TraceLog.beginTrace("setupDragListener\$lambda\$3", "com/talbetix/soulu/common/utils/DraggableHelper")
                dragHelper.parentView?.addOnLayoutChangeListener(ParentLayoutChangeListener(dragHelper))
                TraceLog.endTrace("setupDragListener\$lambda\$3", "com/talbetix/soulu/common/utils/DraggableHelper")
            }

            // This only widens the game layer to the full screen width and never shrinks it. For
            // example, a width of 1000 on a 1080 px screen becomes 1080. Setting layoutParams
            // again is what makes the new width take effect.
            4 -> {
                val fragment = target as GameDialogFragment
                val context = BaseApplication.context
                if (fragment.binding.gameLayer.width < UiUtils.getScreenWidth(context)) {
                    val lp = fragment.binding.gameLayer.layoutParams as ConstraintLayout.LayoutParams
                    lp.width = UiUtils.getScreenWidth(context)
                    fragment.binding.gameLayer.layoutParams = lp
                }
            }

            5 -> (target as LimitTimeChatDialog).updateDes()
            6 -> {
                val fragment = target as MateSettingFragment
                TraceLog.beginTrace("onStart\$lambda\$5", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                fragment.getData()
                TraceLog.endTrace("onStart\$lambda\$5", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
            }

            7 -> {
                val holder = target as TopGiftViewHolder
                TraceLog.beginTrace("bind\$lambda\$12\$lambda\$11", "com/talbetix/soulu/calvofen/fragment/TopGiftViewHolder")
                // A scaleX of -1 mirrors the icon for right-to-left layouts; this branch never
                // sets it back to 1.
                if (holder.binding.iconView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    holder.binding.iconView.scaleX = -1f
                }
                TraceLog.endTrace("bind\$lambda\$12\$lambda\$11", "com/talbetix/soulu/calvofen/fragment/TopGiftViewHolder")
            }

            8 -> {
                val fragment = target as PayChannelDialogFragment
                // If loadService is null, nothing is shown.
                fragment.loadService?.showCallback(EmptyCallback::class.java)
            }

            // Reports that the dialog was closed. A rating of 3 gives the label "review" and the
            // extra "3"; a rating of 0 gives "initial" and a null extra. extra1 carries the typed
            // feedback, or null if there is none.
            9 -> {
                val fragment = target as AppRateDialog
                android.support.v4.media.session.u5d4.ה(
                    "initView\$lambda\$6\$lambda\$5",
                    "com/talbetix/soulu/common/appscore/AppRateDialog",
                    "push_review_popresult"
                )
                    .label(if (fragment.getBinding().rateBar.currentRate > 0) "review" else "initial")
                    .actionParam("close")
                    .extra(if (fragment.getBinding().rateBar.currentRate > 0) fragment.getBinding().rateBar.currentRate.toString() else null)
                    .extra1(fragment.getBinding().etContent.text?.toString())
                    .send()
                TraceLog.endTrace("initView\$lambda\$6\$lambda\$5", "com/talbetix/soulu/common/appscore/AppRateDialog")
            }

            10 -> (target as PendingAction).execute()
            // Unlike kind 9, the label is always "review" and the extra is the rating string even
            // when it is 0.
            14 -> {
                val fragment = target as AppRateDialog
                // Reports the submitted result: the rating as extra and the feedback text.
                ReportBuilder().eventName("push_review_popresult")
                    .label("review")
                    .actionParam("submit")
                    .extra(fragment.getBinding().rateBar.currentRate.toString())
                    .extra1(fragment.getBinding().etContent.text?.toString())
                    .send()
            }
            11 -> {
                val fragment = target as AudioChatFragment
                fragment.msgListAdapter.itemCount
                // Scrolls to the last message; with 5 items that is position 4.
                fragment.binding.msgRecyclerView.scrollToPosition(fragment.msgListAdapter.itemCount - 1)
            }

            // The target is passed on as given, including null.
            12 -> ToastHelper.showText(target as String?)
            13 -> {
                val activity = target as LantaRenActivity
                // A message is added only when the current user has no familyId and the room owner
                // has one; the message carries the owner's family id.
                if (UserInfoService.getUserInfo()?.familyId == null && activity.viewModel.roomInfoLiveData.value?.ownerFamilyId != null) {
                    val msg = MsgEntity()
                    msg.type = 1011
                    msg.familyId = activity.viewModel.roomInfoLiveData.value?.ownerFamilyId
                    activity.viewModel.addImMessage(msg)
                }
            }

            else -> {
                (target as RoomMsgFragment).updateChatVisibility()
            }
        }
    }
}
