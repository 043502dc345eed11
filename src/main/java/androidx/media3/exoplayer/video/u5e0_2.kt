/*
 * Runs one deferred UI action, chosen by opcode, with two arguments that each branch casts to the
 * types it needs. The branches start an endless float animation on a view, scroll gift lists to a
 * position, show a load-state callback on wallet dialogs, fly a gift image toward the seats of its
 * recipients, and spin a turntable to a result item. Several branches wrap their work in
 * TraceLog.beginTrace and endTrace calls with matching names. Any opcode not listed is handled as
 * the turntable branch.
 */
package androidx.media3.exoplayer.video

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.u5d2
import app.gift.event.CalvoFenEvent
import app.image.DensityUtils
import app.valrilor.ui.SpinResultCallback
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.ImageLoader
import app.util.loadCacheImage
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.game.TranslationAlphaListener
import com.talbetix.soulu.common.data.custommsg.GiftInfo
import com.talbetix.soulu.common.data.custommsg.ValriLorModel
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.dialog.GiftAndEquipmentListFragment
import com.talbetix.soulu.calvofen.dialog.GiftLuckyListFragment
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.kingja.loadsir.callback.Callback

class u5e0_2(val opcode: Int, val arg1: Any, val arg2: Any?) : Runnable {
    override fun run() {
        when (opcode) {
            5     -> run {
                val view = arg1 as View
                val fragment = arg2 as BraraLioDialogFragment
                // Keyframes go from 0 to minus a quarter of the view's height and back to 0.
                // height / 4 is integer division, so a 100 px view moves to -25f, and a view under
                // 4 px does not move at all.
                val animator = ValueAnimator.ofFloat(0.0f, -(view.height / 4).toFloat(), 0.0f)
                // Each pass through the three keyframes lasts 3000 ms.
                animator.duration = 3000L
                animator.interpolator = AccelerateDecelerateInterpolator()
                // With infinite reverse repeats the animator never ends by itself. It is kept in
                // the fragment's animators list, which is created on first use.
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.REVERSE
                // TranslationAlphaListener is given the view and code 0 and receives every frame
                // update.
                animator.addUpdateListener(TranslationAlphaListener(view, 0))
                animator.start()
                if (fragment.animators == null) {
                    fragment.animators = ArrayList()
                }
                fragment.animators?.add(animator)
            }
            7     -> run {
                // A null position skips the scroll, so only the trace pair runs.
                val position = arg1 as Int?
                val fragment = arg2 as GiftAndEquipmentListFragment
                TraceLog.beginTrace("updateList\$lambda\$8\$lambda\$7", "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment")
                if (position != null) {
                    fragment.getBinding().recyclerView.scrollToPosition(position)
                }
                TraceLog.endTrace("updateList\$lambda\$8\$lambda\$7", "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment")
            }
            8     -> run {
                val position = arg1 as Int?
                val fragment = arg2 as GiftLuckyListFragment
                TraceLog.beginTrace("updateList\$lambda\$6", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
                // onListUpdated runs only when a position was given.
                if (position != null) {
                    fragment.binding.recyclerView.scrollToPosition(position)
                    fragment.onListUpdated()
                }
                TraceLog.endTrace("updateList\$lambda\$6", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
            }
            // arg2 must be a Class, or the cast throws.
            9     -> (arg1 as FirstPurchaseSheetDialogFragment).showCallBack(arg2 as Class<*>)
            // Nothing is shown if the fragment has no load service or no callback class was
            // passed.
            10    -> { val f = arg1 as PayWeekCardDialogFragment; val cls = arg2 as Class<out Callback>?; val ls = f.loadService; if (ls != null && cls != null) ls.showCallback(cls) }
            11    -> run {
                val event = arg1 as CalvoFenEvent
                val fragment = arg2 as GiftPlayerFragment
                TraceLog.beginTrace("videoGiftQueue_delegate\$lambda\$24\$lambda\$23\$lambda\$22", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                // Collects the seat rectangle of each recipient found in the view model's
                // seatPositionMap, in recipient order. Recipients with no entry are skipped.
                val arrayList = ArrayList<Rect>()
                TraceLog.beginTrace("getAnimaToUserList", "com/talbetix/soulu/common/service/CalvoFenEvent")
                val list = event.animaToUserList
                TraceLog.endTrace("getAnimaToUserList", "com/talbetix/soulu/common/service/CalvoFenEvent")
                if (list != null) {
                    for (userSimpleInfoVO in list) {
                        val userId: String? = userSimpleInfoVO.userId
                        TraceLog.beginTrace("getGiftViewModelOrNull", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                        // If the giftViewModel getter throws, the result becomes null. That
                        // recipient is skipped and the run continues.
                        val giftViewModel: GiftViewModel? = try {
                            TraceLog.beginTrace("get_giftViewModel", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                            val cast = fragment.giftViewModel
                            TraceLog.endTrace("get_giftViewModel", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                            cast
                        } catch (unused: Exception) {
                            null
                        }
                        TraceLog.endTrace("getGiftViewModelOrNull", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                        val seatPositionMap = giftViewModel?.seatPositionMap
                        if ((if (seatPositionMap != null) seatPositionMap[userId] else null) != null) {
                            arrayList.add((if (seatPositionMap != null) seatPositionMap[userId] else null)!!)
                        }
                    }
                }
                val giftInfo: GiftInfo? = event.giftInfo
                val imgUrl: String? = giftInfo?.imgUrl
                // An image URL and at least one seat rectangle are both needed; otherwise no views
                // are touched.
                if (imgUrl != null && arrayList.isNotEmpty()) {
                    TraceLog.beginTrace("endAnima", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                    val context = fragment.getContext()
                    // Without a context no image view can be created, so only the trace is closed.
                    if (context == null) {
                        TraceLog.endTrace("endAnima", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                    } else {
                        var i = 0
                        for (rect in arrayList) {
                            val nextIndex = i + 1
                            // The i-th child of contentLayout is reused if it is an
                            // AppCompatImageView, after resetting the translation and alpha left
                            // by an earlier run. Otherwise a new 40 dp view is added. Example:
                            // three rectangles and two image children reuse both children and add
                            // one new view.
                            val childAt = fragment.binding.contentLayout.getChildAt(i)
                            var appCompatImageView = if (childAt is AppCompatImageView) childAt else null
                            if (appCompatImageView != null) {
                                appCompatImageView.setTranslationX(0.0f)
                                appCompatImageView.setTranslationY(0.0f)
                                appCompatImageView.setAlpha(1.0f)
                            } else {
                                appCompatImageView = AppCompatImageView(context)
                                fragment.binding.contentLayout.addView(appCompatImageView, ConstraintLayout.LayoutParams(DensityUtils.dpToPx(40), DensityUtils.dpToPx(40)).apply {
                                    // A constraint value of 0 is
                                    // ConstraintLayout.LayoutParams.PARENT_ID, so the new view is
                                    // centred in its parent.
                                    this.topToTop = 0
                                    this.startToStart = 0
                                    this.endToEnd = 0
                                    this.bottomToBottom = 0
                                })
                            }
                            val view = appCompatImageView
                            view.loadCacheImage(imgUrl, 0, 0)
                            // Posts a u5d2 with code 7, the view and its target rectangle to the
                            // view's queue, so it runs after the image load has started.
                            view.post(u5d2(7, view, rect))
                            i = nextIndex
                        }
                        TraceLog.endTrace("endAnima", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                    }
                }
                TraceLog.endTrace("videoGiftQueue_delegate\$lambda\$24\$lambda\$23\$lambda\$22", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            }
            else  -> run {
                val fragment = arg1 as ValriLorFragment
                val model = arg2 as ValriLorModel
                var index = 0
                // Item labels are set for every message, including ones that do not spin.
                fragment.binding.panView.setStrs(fragment.itemNames)
                // A new "go" message of type 1 skips the checks below and spins directly.
                if (model.type != "go" || model.messageType != 1 || model === fragment.lastModel) {
                    // Otherwise only a "go" message with message type 0 may still start a spin
                    if (model.type != "go" || model.messageType != 0) {
                        // lastModel is recorded on every return. If the same model object arrives
                        // again, the identity checks reject it.
                        fragment.lastModel = model
                        return
                    }

                    // It must belong to the current user, be new and not yet expired
                    val userId = model.userId
                    // Example: a "go" message of type 0 with the current user's id,
                    // systemTimeStamp 100 and endTimeStamp 200 spins. The same message with
                    // systemTimeStamp 200 does not.
                    if (userId != UserInfoService.getUserInfo()?.userId ||
                        model === fragment.lastModel ||
                        model.systemTimeStamp >= model.endTimeStamp
                    ) {
                        fragment.lastModel = model
                        return
                    }
                }

                // Spin logic
                for (item in model.turntableItem) {
                    val nextIndex = index + 1
                    val turntableItem = item
                    // index is the item's position in turntableItem. If no item id matches
                    // resultId, no spin starts; each matching item calls spinToItem.
                    if (item.itemId == model.resultId) {
                        fragment.binding.panView.spinToItem(index, SpinResultCallback(fragment, model, turntableItem))
                    }
                    index = nextIndex
                }
                fragment.lastModel = model
            }
        }
    }
}
