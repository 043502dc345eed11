/*
 * Adapts four unrelated two-argument callbacks into one Function2: caseIndex picks the branch, and
 * owner is cast to the object that branch works on. Each branch casts owner and its arguments to
 * fixed types, so a mismatched owner or argument throws ClassCastException. Branches 0, 2 and the
 * default wrap their work in TraceLog begin/end pairs, with nested pairs closed in reverse order.
 * Branch 0 may defer its menu action until the menu is attached, and branch 2 may defer work
 * through View.post, so their effects can finish after invoke returns.
 */
package app.user.handlers

import android.os.Bundle
import android.view.ViewGroup
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftFragmentBottomSheet
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.soulu.user.ui.BottomMenuFragment
import com.talbetix.soulu.user.ui.PhotoEditFragment
import com.talbetix.wallet.adapter.CoinSellersAdapter
import com.talbetix.wallet.data.PayChannel
import app.gift.event.CalvoFenEvent
import app.trace.TraceLog

/**
 * 按 [caseIndex] 选分支的二参回调；[owner] 是回调所属的对象：
 *   0 · PhotoEditFragment 相册项点击
 *   1 · CoinSellersAdapter 渠道选中
 *   2 · GiftPlayerFragment 小礼物特效队列
 *   其他 · WishListSelectGiftFragmentBottomSheet 心愿礼物选择
 */
class DropEffectCallback(private val owner: Any, private val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result is the value of the chosen branch's last expression; branch 1 returns Unit
     * explicitly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // [0] 相册编辑（PhotoEditFragment）：上传中不处理；点击添加项打开选图，否则弹出 dialog_title_photo_edit 底部菜单（替换 / 删除）
        0 -> {
            p2 as Int
            val frag = owner as PhotoEditFragment
            val model = p1 as PhotoModel
            TraceLog.beginTrace("adapter_delegate\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/ui/PhotoEditFragment")
            // A null uploading value counts as not uploading, because only an exact true blocks
            // the click.
            if (frag.viewModel.uploading.value != true) {
                if (model == PhotoModel.ADD) {
                    ReportBuilder().eventName("photo_add_click").send()
                    TraceLog.beginTrace("showAddDialog", "com/talbetix/soulu/user/ui/PhotoEditFragment")
                    // Reset before launching the picker so that no replace target left over from
                    // an earlier menu stays set for this add.
                    frag.pendingReplaceId = null
                    frag.systemImage.launch(1)
                    TraceLog.endTrace("showAddDialog", "com/talbetix/soulu/user/ui/PhotoEditFragment")
                } else {
                    TraceLog.beginTrace("showReplaceOrDeleteDialog", "com/talbetix/soulu/user/ui/PhotoEditFragment")
                    val title = frag.getString(R.string.dialog_title_photo_edit)
                    TraceLog.beginTrace("newInstance", "com/talbetix/soulu/user/ui/BottomMenuFragment${'$'}Companion")
                    val bottomMenu = BottomMenuFragment()
                    bottomMenu.arguments = Bundle().apply { putString("title", title) }
                    TraceLog.endTrace("newInstance", "com/talbetix/soulu/user/ui/BottomMenuFragment${'$'}Companion")
                    // Any exception from show is caught and dropped, so the action below is still
                    // created and wired even if the menu did not appear.
                    try {
                        bottomMenu.show(frag.childFragmentManager, "dialog")
                    } catch (e: Exception) {
                    }
                    val action = ReplaceOrDeleteDialogAction(bottomMenu, frag, model)
                    TraceLog.beginTrace("whenReady", "com/talbetix/soulu/user/ui/BottomMenuFragment")
                    // If bottomMenu is already attached, the action runs at once; otherwise it is
                    // stored in attachCallback for later.
                    if (bottomMenu.attached) {
                        action.invoke()
                    } else {
                        bottomMenu.attachCallback = action
                    }
                    TraceLog.endTrace("whenReady", "com/talbetix/soulu/user/ui/BottomMenuFragment")
                    TraceLog.endTrace("showReplaceOrDeleteDialog", "com/talbetix/soulu/user/ui/PhotoEditFragment")
                }
            }
            TraceLog.endTrace("adapter_delegate\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/ui/PhotoEditFragment")
        }
        // [1] 充值渠道列表（CoinSellersAdapter）：选中时回调该渠道，取消时回调 null
        1 -> (p2 as Boolean).let { sel ->
            val onSel = (owner as CoinSellersAdapter).onPayMethodSelected
            val ch = p1 as PayChannel
            // true passes the channel and false passes null, so a deselect is reported as no
            // channel.
            if (sel) onSel.invoke(ch) else onSel.invoke(null)
            Unit
        }
        // [2] 小礼物特效（GiftPlayerFragment）：有 imgUrl 且 fragment 视图可用时在 View.post 中处理，否则直接调用完成回调
        2 -> {
            val frag = owner as GiftPlayerFragment
            val event = p1 as CalvoFenEvent
            // The cast to a function type is unchecked, so a wrong p2 only fails when prevComplete
            // is invoked.
            val prevComplete = p2 as () -> Unit
            TraceLog.beginTrace("smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$28", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            val imgUrl = event.giftInfo?.imgUrl
            // With no imgUrl there is nothing to show, so completion is reported at once and the
            // queue can move on.
            if (imgUrl == null) {
                prevComplete.invoke()
            } else {
                (frag.view as? ViewGroup).takeIf { frag.isAdded && !frag.isDetached }?.let { container ->
                    container.post { frag.tryEnqueue(container, imgUrl, prevComplete) }
                } ?: run {
                    // Reached when the view is not a ViewGroup or is null, or the fragment is not
                    // added or is detached; prevComplete is still called so the queue does not
                    // wait on this event.
                    prevComplete.invoke()
                }
            }
            // This runs before any posted tryEnqueue, because post only schedules the work on the
            // view's queue.
            TraceLog.endTrace("smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$28", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
        }
        // 心愿礼物选择：仅把与所点礼物 giftId 相同的项标为选中
        else -> {
            p2 as Int
            val sheet = owner as WishListSelectGiftFragmentBottomSheet
            val gift = p1 as Gift
            TraceLog.beginTrace("giftAdapter_delegate\$lambda\$5\$lambda\$4", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
            // The selection below changes the gifts LiveData held by this view model, not the
            // sheet's own state.
            val vm = sheet.getViewModel()
            TraceLog.beginTrace("select", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
            // A new list replaces the old one, and a null list becomes empty. Gifts that share the
            // clicked giftId are all selected, and all others are cleared.
            vm.getGiftsData().apply { value = (value.orEmpty()).map { it.copy(isSelected = it.giftId == gift.giftId) } }
            TraceLog.endTrace("select", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
            TraceLog.endTrace("giftAdapter_delegate\$lambda\$5\$lambda\$4", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        }
    }
}
