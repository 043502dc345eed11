/*
 * Each instance wraps one of four no-argument actions behind a single callable, picked by the
 * branch number given at construction, with its two captured objects cast back to their types when
 * invoke runs. Branch 0 announces an equipment change and closes the mall dialog. Branch 1 reports
 * a room click and opens that room. Branch 2 routes a floating gift or notice click by its type,
 * and every other branch records a payment-guide click and then runs the alternative pay action.
 * The casts assume the constructor arguments match the branch, so a mismatch fails with a
 * ClassCastException only when invoked.
 */
package app.binding

import android.text.TextUtils
import app.BaseApplication
import app.bus.UIBusServiceImpl
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.roomlist.LivesViewHolder
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.mall.dialog.MallProductDialog
import app.event5.EquipmentChangeEvent
import app.image.EventBus2
import app.gift.event.CalvoFenEvent
import app.pay.model.BestPayModel
import app.wallet.recharge.PayChannelAltAction
import app.pay.callback.PaymentAnalytics
import app.trace.TraceLog
import app.util.ExperimentEventHandler

// The branch picks which of the captured callbacks runs.
class ActionDispatcher(
    private val branch: Int,
    private val firstArg: Any,
    private val secondArg: Any,
) : () -> Any {
    /**
     * The when is the result of invoke, so each branch ends in the value the caller receives,
     * which is Unit except where branch 1 returns what enterRoom returns.
     */
    override fun invoke(): Any = when (branch) {
        0 -> run {
            val equipment = firstArg as Equipment
            val dialog = secondArg as MallProductDialog
            TraceLog.begin(
                "initView\$lambda\$21\$lambda\$12\$lambda\$11\$lambda\$10",
                "com/talbetix/soulu/mall/dialog/MallProductDialog"
            )
            // Listeners hear of the change before the dialog goes away; dismissAllowingStateLoss
            // lets the dismiss go through even after the host has saved its state.
            EventBus2.Holder.instance.post(EquipmentChangeEvent(equipment))
            dialog.dismissAllowingStateLoss()
            TraceLog.end(
                "initView\$lambda\$21\$lambda\$12\$lambda\$11\$lambda\$10",
                "com/talbetix/soulu/mall/dialog/MallProductDialog"
            )
            Unit
        }
        1 -> run {
            val holder = firstArg as LivesViewHolder
            val roomInfo = secondArg as RoomInfo
            val source = holder.source
            // The click is reported only when the holder carries a non-empty source.
            if (!TextUtils.isEmpty(source)) {
                // The extra is the 1-based list position, so an item at adapter position 0 is sent
                // as "1".
                ExperimentEventHandler.newReport("room_click")
                    .itemId(roomInfo.roomSystemId.toString())
                    .actionParam("voice_live_show")
                    .refer(source)
                    .extra(((holder.getBindingAdapterPosition() + 1)).toString())
                    .send()
            }
            // If the item view has no context or the room has no system id, the branch returns
            // Unit without entering the room.
            LantaRenActivity.Companion.enterRoom(
                holder.itemView.context ?: return@run Unit,
                roomInfo.roomSystemId ?: return@run Unit,
                roomInfo,
                "explore_live",
                true
            )
        }
        2 -> run {
            val tt = firstArg as CalvoFenEvent
            val gift = secondArg as GiftPlayerFragment
            TraceLog.begin("onClick\$lambda\$59", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            if (tt.type != null && tt.type == GiftAdapter.TYPE_TOP_GIFT && tt.roomId != null) {
                ExperimentEventHandler.newReport("room_gift_flow_click")
                    .itemId(tt.giftInfo?.giftId)
                    .actionParam(gift.commonViewModel.from)
                    .extra(tt.roomId.toString())
                    .send()
                (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(
                    null,
                    "soulu://soulu/LantaRen/LantaRenActivity?room_id=" + tt.roomId + "&inputPassword=false&from=" + "piaoping"
                )
            } else if (tt.type != null && tt.type == GiftAdapter.TYPE_VIP_UP) {
                val user = tt.from
                val userId = user?.userId
                // Nothing is opened when the sender or its user id is missing.
                if (userId != null) {
                    android.support.v4.media.u5d1_2.ב(
                        "jumpUserCenter",
                        "com/talbetix/soulu/common/arouter/ServiceRouterUtils",
                        "/user/UserCenterActivity",
                        "userId",
                        userId
                    ).withString("refer", null)
                        .navigation()
                    TraceLog.end("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                }
            }
            // These checks are separate ifs, not part of the chain above, so each type is tested
            // on its own against its constant.
            if (tt.type != null && tt.type == GiftAdapter.TYPE_DISMISS && tt.roomId != null) {
                ExperimentEventHandler.newReport("room_redpacket_flow_click")
                    .actionParam(gift.commonViewModel.from)
                    .extra(tt.roomId.toString())
                    .send()
                (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(
                    null,
                    "soulu://soulu/LantaRen/LantaRenActivity?room_id=" + tt.roomId + "&inputPassword=false&from=" + "lordeNia"
                )
            }
            if (tt.type != null && tt.type == GiftAdapter.TYPE_NOTICE) {
                val jumpUrl = tt.jumpUrl
                // A notice item without a jump URL is neither reported nor routed.
                if (jumpUrl != null) {
                    ExperimentEventHandler.newReport("room_common_flow_click")
                        .actionParam(gift.commonViewModel.from)
                        .extra(jumpUrl)
                        .send()
                    (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(
                        null,
                        jumpUrl
                    )
                }
            }
            TraceLog.end("onClick\$lambda\$59", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            Unit
        }
        else -> run {
            val model = firstArg as BestPayModel
            val onUseAmericanBill = secondArg as PayChannelAltAction
            // The click is tracked before the alternative action runs, so it is recorded even if
            // that action throws.
            PaymentAnalytics.trackEvent("recharge_guide_popup_click", "2", model)
            onUseAmericanBill.invoke()
            Unit
        }
    }
}
