/*
 * Routes clicks from many list rows, dialogs and adapters through one View.OnClickListener, where
 * the integer actionId picks the branch and target and payload are cast to the types that branch
 * expects. Each branch reads state from the holder or adapter in target, then does one or more of
 * these: sends a ReportBuilder event, posts to the event bus, launches a coroutine, invokes a
 * callback or starts an activity. The casts are only checked at click time, so whoever builds the
 * listener must pair each actionId with matching argument types, or the click throws
 * ClassCastException. Any id outside 0 to 8 falls into the share-room branch.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.core.state.u5d3
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import app.bus.UIBusServiceImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.share.ShareRoomToMoreAdapter
import com.talbetix.func.lantaren.ui.room.viewholder.PrivaZoRebateViewHolder
import com.talbetix.func.lantaren.ui.roomlist.Banner3ViewHolder
import com.talbetix.func.lantaren.ui.roomlist.LudoAndLiveAction
import com.talbetix.func.lantaren.ui.roomlist.LudoAndLiveViewHolder
import com.talbetix.func.lantaren.ui.roomlist.RoomInfoViewHolder
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.Menu2Fragment
import com.talbetix.soulu.calvofen.data.Wish
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.user.ui.me.GiftSeriesFragment
import com.talbetix.soulu.user.ui.me.GiftWallViewModel
import com.talbetix.soulu.user.ui.me.MeRelationFriendAdapter
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.tencent.qcloud.tuikit.tuichat.R
import app.config.SafeStringGetter
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.event4.MsgEntityEvent
import app.image.EventBus2
import app.user.model.GiftSeriesModel
import java.util.concurrent.ThreadPoolExecutor
import kotlin.math.abs
import kotlinx.coroutines.launch
import router.Router
import app.session.UserInfoService
import app.lantaren.share.shareRoom
import app.lantaren.share.ShareRoomItem
import app.trace.TraceLog
import unnamed.ImageLink
import app.cylalix.CollectSeriesRewardCoroutine
import app.cylalix.RelationCardUi
import app.cylalix.UserCenterBindingLambda
import app.cylalix.UserNameUpdateFunction
import app.util.ClipboardUtils
import app.util.LanguageHelper
import app.util.TimeUtils2
import app.util.ToastHelper

/**
 * 按 actionId 分发点击事件的通用 OnClickListener；target 与 payload 为对应处理所需的对象。
 */
class ViewClickHandler(
    val actionId: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    /**
     * Keeps no state of its own between clicks. The only shared state it touches is the static
     * RoomInfoViewHolder.updateTimestamp used by branch 3.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Branch 0 only hands the red packet holder, the message and the clicked view to
                // MessageRedBagHolder.openRedPacket.
                val holder = target as MessageRedBagHolder
                val msg = payload as MessageInfo
                MessageRedBagHolder.openRedPacket(holder, msg, view)
            }
            1 -> {
                val holder = target as PrivaZoRebateViewHolder
                val msg = payload as MsgEntity
                // The whole branch is skipped when TimeUtils2.isClickTooFast reports a too-fast
                // click, so neither the report nor the bus post happens for that tap.
                if (!TimeUtils2.isClickTooFast()) {
                    val action = holder.rebateType
                    try {
                        // rebateType 1014 reports extra "4" and posts MsgEntityEvent with true and
                        // "room_gift_guide". Any other value, for example 0, reports extra "1" and
                        // posts with false and "room_return_gift".
                        if (1014 == action) {
                            ReportBuilder()
                                .eventName("consume_gift_guide_click")
                                .extra("4")
                                .itemId(msg.toUserId)
                                .refer("room")
                                .send()
                            val executor: ThreadPoolExecutor = EventBus2.executor
                            // In both paths the report is sent before the event is posted. An
                            // exception from either step is caught, and the click then ends with
                            // no further effect.
                            EventBus2.Holder.instance.post(
                                MsgEntityEvent(msg, true, "room_gift_guide")
                            )
                        } else {
                            ReportBuilder()
                                .eventName("consume_gift_guide_click")
                                .extra("1")
                                .itemId(msg.toUserId)
                                .refer("room")
                                .send()
                            val executor: ThreadPoolExecutor = EventBus2.executor
                            EventBus2.Holder.instance.post(
                                MsgEntityEvent(msg, false, "room_return_gift")
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            2 -> {
                val holder = target as Banner3ViewHolder
                val data = payload as RoomInfo?
                // The third slot's red point: its click marks the sail event as seen.
                holder.binding.tvNew3.performClick()
                // The branch ends after the red point click in any of these cases: data is null,
                // imageLinkList is null, the list has fewer than three entries, or the third link
                // is null. getOrNull(2) avoids IndexOutOfBoundsException, so a list of two banners
                // dispatches nothing.
                if (data != null) {
                    val infoList = data.imageLinkList
                    if (infoList != null) {
                        val result: ImageLink? = infoList.getOrNull(2)
                        if (result != null) {
                            val link = result.link
                            if (link != null) {
                                (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, link)
                                // The report is sent only after the link has been dispatched, and
                                // it carries the row position as a string. A holder at adapter
                                // position 5 sends extra "5".
                                ReportBuilder()
                                    .eventName("ListBanner3Click")
                                    .itemId(link)
                                    .label(holder.eventLabel)
                                    .extra(holder.bindingAdapterPosition.toString())
                                    .send()
                            }
                        }
                    }
                }
            }
            3 -> {
                val holder = target as LudoAndLiveViewHolder
                val scope = payload as LifecycleCoroutineScope
                // Each missing piece ends the click silently: the holder's roomInfo, its
                // gameAndLive list, a first entry in that list, or that entry's game id.
                val info = holder.roomInfo
                if (info == null) return
                val data = info.gameAndLive ?: return
                val gameInfo = if (0 < data.size) data[0] else null
                if (gameInfo == null) return
                val action = gameInfo.getGameId() ?: return
                val now = SystemClock.uptimeMillis()
                // updateTimestamp is static, so the 1.5 second window is shared by every
                // RoomInfoViewHolder, not kept per row. Because ignored clicks also refresh the
                // stamp, taps at 0, 1000 and 2000 ms all see a diff of 1000 and none of them
                // launches. A single tap 1600 ms after the last one passes the check.
                val diff = abs(now - RoomInfoViewHolder.updateTimestamp)
                // 1.5 秒内的重复点击只刷新时间戳
                if (diff < 1500L) {
                    RoomInfoViewHolder.updateTimestamp = now
                } else {
                    RoomInfoViewHolder.updateTimestamp = now
                    ReportBuilder()
                        .eventName("game_live_click")
                        .itemId(action)
                        .actionParam("0")
                        .send()
                    // The scope comes from payload, so the launched LudoAndLiveAction is cancelled
                    // together with the lifecycle that owns that scope.
                    CoroutineLauncher.launch(scope, null, null, LudoAndLiveAction(action, null), 3)
                }
            }
            4 -> {
                val holder = target as GiftSeriesFragment.GiftSeriesRowAdapter.Status1ViewHolder
                val fragment: GiftSeriesFragment = payload as GiftSeriesFragment
                TraceLog.beginTrace("setupClickListeners\$lambda\$4\$lambda\$1", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment\$GiftSeriesRowAdapter\$Status1ViewHolder")
                // When the item is null, the dialog and the reward call are skipped, but the
                // endTrace at the end of the branch still runs, so the outer begin/end pair stays
                // balanced.
                val item = holder.item as GiftSeriesModel?
                if (item != null) {
                    val giftSeriesModel: GiftSeriesModel = item
                    val context = fragment.getContext()
                    // When the fragment is no longer attached, getContext returns null and the
                    // dialog is shown with an empty title.
                    val title = if (context != null) context.getString(R.string.giftwall_new_txt8) else ""

                    TraceLog.beginTrace("access\$showRewardDialog", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment")
                    // The reward dialog opens before reward collection starts. Collection runs in
                    // the view model's scope, so it continues after the fragment view goes away,
                    // until the ViewModel is cleared.
                    fragment.showRewardDialog(giftSeriesModel, title, true)
                    TraceLog.endTrace("access\$showRewardDialog", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment")
                    TraceLog.beginTrace("access\$getViewModel", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment")
                    val giftWallViewModel: GiftWallViewModel = fragment.viewModel
                    TraceLog.endTrace("access\$getViewModel", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment")
                    // A missing series id is sent to collectSeriesReward as an empty string.
                    val seriesId = giftSeriesModel.id ?: ""
                    TraceLog.beginTrace("collectGiftSeriesReward", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
                    giftWallViewModel.viewModelScope.launch { CollectSeriesRewardCoroutine.collectSeriesReward(seriesId, giftWallViewModel) }
                    // This endTrace runs right after launch returns, not when the reward call
                    // finishes, so the traced span covers only the start of the coroutine.
                    TraceLog.endTrace("collectGiftSeriesReward", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
                }
                TraceLog.endTrace("setupClickListeners\$lambda\$4\$lambda\$1", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment\$GiftSeriesRowAdapter\$Status1ViewHolder")
            }
            5 -> {
                val holder = target as MeRelationFriendAdapter.RelationViewHolder
                val item = payload as RelationCardUi
                TraceLog.beginTrace("bind\$lambda\$1\$lambda\$0", "com/talbetix/soulu/user/ui/me/MeRelationFriendAdapter\$RelationViewHolder")
                // Branch 5 only forwards the bound RelationCardUi to the holder's onItemClick
                // callback.
                holder.onItemClick.invoke(item)
                TraceLog.endTrace("bind\$lambda\$1\$lambda\$0", "com/talbetix/soulu/user/ui/me/MeRelationFriendAdapter\$RelationViewHolder")
            }
            6 -> {
                val holder: BottomSheetDialogFragment = target as Menu2Fragment
                val activity: UserCenterActivity = payload as UserCenterActivity
                TraceLog.beginTrace("onMenuClick\$lambda\$58\$lambda\$55", "com/talbetix/soulu/user/ui/me/UserCenterActivity")

                // dismissAllowingStateLoss does not throw when the activity has already saved its
                // state, so the menu can close even during a late click.
                holder.dismissAllowingStateLoss()
                val userInfo = activity.viewModel.getUserInfo()
                // If getUserInfo returns null, a null user id is passed on to unBlockUser
                // unchanged.
                UserInfoService.unBlockUser(
                    userInfo?.userId,
                    UserCenterBindingLambda(activity, 1),
                    UserNameUpdateFunction()
                )

                TraceLog.endTrace("onMenuClick\$lambda\$58\$lambda\$55", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
            }
            7 -> {
                val holder = target as WishListAddFragmentBottomSheet.ItemAdapter.ViewHolder
                val adapter: WishListAddFragmentBottomSheet.ItemAdapter =
                    payload as WishListAddFragmentBottomSheet.ItemAdapter
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet\$ItemAdapter\$ViewHolder")
                // Branch 7 does nothing when the holder has no bound Recommend or when the adapter
                // has no onItemClick set.
                val item = holder.item as WishListAddFragmentBottomSheet.Recommend?
                if (item != null) {
                    val recommend: WishListAddFragmentBottomSheet.Recommend = item

                    TraceLog.beginTrace("access\$getOnClick\$p", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet\$ItemAdapter")
                    val onItemClick: Function1<WishListAddFragmentBottomSheet.Recommend, Unit>? = adapter.onItemClick
                    TraceLog.endTrace("access\$getOnClick\$p", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet\$ItemAdapter")
                    onItemClick?.invoke(recommend)
                }
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet\$ItemAdapter\$ViewHolder")
            }
            8 -> {
                val holder: WishListFragmentBottomSheet.Adapter.ViewHolder =
                    target as WishListFragmentBottomSheet.Adapter.ViewHolder
                // The cast checks only that payload is some function of two arguments, because its
                // parameter types are erased on the JVM. A mismatched lambda fails only when it is
                // invoked.
                val action = payload as (Int, Wish) -> Unit
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet\$Adapter\$ViewHolder")

                val item = holder.item as Wish?
                if (item != null) {
                    val wish: Wish = item
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION, which is -1, for
                    // a holder that is no longer bound. The callback receives that value as it is.
                    action.invoke(holder.getBindingAdapterPosition(), wish)
                }

                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet\$Adapter\$ViewHolder")
            }
            else -> {
                val adapter = target as ShareRoomToMoreAdapter
                val item = payload as ShareRoomItem
                // Default branch: the adapter supplies the context, the report callback, the room
                // and the view model for every share channel.
                val activity: FragmentActivity = adapter.context
                // The report runs before channel handling, so a click is reported even if the
                // share itself then fails.
                adapter.report.invoke(item)
                TraceLog.beginTrace("getSHARE_NEW_URL", "com/talbetix/soulu/common/config/CommonConfigKt")
                TraceLog.endTrace("getSHARE_NEW_URL", "com/talbetix/soulu/common/config/CommonConfigKt")
                val roomInfo = adapter.roomInfo
                val id = roomInfo?.roomSystemId
                // The share text is built once from the room system id and is used by the
                // copy_link, more and direct-app channels. A missing room passes a null id.
                val shareText = SafeStringGetter.fieldHolderSecondary.invoke(id?.toString()) as String
                // item.type chooses the channel. A type not listed here is treated as a target app
                // named by packageName.
                when (item.type) {
                    "copy_link" -> {
                        ClipboardUtils.copyText(shareText)
                        TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        val context = BaseApplication.context
                        // The toast text comes from the share_text10 resource through this
                        // resolver, with an empty string used if it returns null.
                        val resolve: String = u5d3.ג(R.string.share_text10) ?: ""
                        TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        ToastHelper.showText(resolve)
                    }
                    "copy_id" -> {
                        val roomInfo = adapter.roomInfo
                        // Unlike copy_link, copy_id copies the bare room system id rather than the
                        // share text, and it shows the same toast as copy_link.
                        ClipboardUtils.copyText(roomInfo?.roomSystemId?.toString())
                        TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        val context2 = BaseApplication.context
                        val resolve2: String = u5d3.ג(R.string.share_text10) ?: ""
                        TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        ToastHelper.showText(resolve2)
                    }
                    "family" -> {
                        val viewModel = adapter.viewModel
                        val roomInfo = adapter.roomInfo
                        val roomSystemId = if (roomInfo != null) roomInfo.roomSystemId else null
                        // The family share runs shareRoom on the main dispatcher inside the
                        // adapter view model's scope, using the channel string "FAMILY".
                        CoroutineLauncher.launch(viewModel.viewModelScope, CoroutineDispatchers.main, null, { shareRoom(viewModel, roomSystemId?.toString(), "FAMILY", null, activity) }, 2)
                    }
                    "moment" -> {
                        Router.getInstance()
                        // Opens the post editor route with type 1 and the room fields as extras.
                        // With no room, the strings are null and roomSystemId falls back to 0L.
                        val builder = Router.build("/circle/WritePostActivity")
                        val post = builder.withInt("type", 1)
                        val roomInfo = adapter.roomInfo
                        val get = adapter.roomInfo
                        val postBuilder = post.withString("roomId", roomInfo?.roomId)
                        val intExtra = postBuilder.withLong("roomSystemId", get?.roomSystemId ?: 0L)
                        val get2 = adapter.roomInfo
                        val builder2 = intExtra.withString("roomName", get2?.roomName)
                        val get3 = adapter.roomInfo
                        val builder3 = builder2.withString("roomDesc", get3?.announcement)
                        val get4 = adapter.roomInfo
                        builder3.withString("roomCover", get4?.roomCover).navigation(activity)
                    }
                    "more" -> {
                        try {
                            // With no package set, the system chooses the receiving app for this
                            // plain-text share. The subject is empty and the text is the share
                            // text.
                            val intent2 = Intent("android.intent.action.SEND")
                            // FLAG_ACTIVITY_NEW_TASK lets the share
                            // chooser start as its own task.
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent2.setType("text/plain")
                            intent2.putExtra("android.intent.extra.SUBJECT", "")
                            intent2.putExtra("android.intent.extra.TEXT", shareText)
                            activity.startActivity(intent2)
                        } catch (e2: Exception) {
                        }
                    }
                    else -> {
                        // 其他分享渠道：直接发送到该渠道对应的应用
                        try {
                            val intent = Intent("android.intent.action.SEND")
                            // With FLAG_ACTIVITY_NEW_TASK the share target opens
                            // as a separate task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // setPackage limits resolution to the channel's app. The component is
                            // set as well only when className is non-empty, so a className of ""
                            // sends by package alone. If no activity matches, the exception is
                            // caught and nothing opens.
                            intent.setPackage(item.packageName)
                            if (item.className.length > 0) {
                                intent.setClassName(item.packageName, item.className)
                            }
                            intent.setType("text/plain")
                            intent.putExtra("android.intent.extra.SUBJECT", "")
                            intent.putExtra("android.intent.extra.TEXT", shareText)
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }
}
