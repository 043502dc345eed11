/*
 * Runs one of several small UI jobs chosen by caseIndex, casting target and argument to the types
 * that case expects, so a wrong pairing fails with a ClassCastException when run() is called. Case
 * 8 starts a queued batch of add animations for a GiftItemAnimator. Cases 9 and 10 show a
 * load-state callback on a wallet dialog fragment. Case 12 fits a background bitmap into
 * EmojiDialogFragment's image view. Any other index sizes a RoomMessageManagerFragment and its
 * bottom sheet. Each instance holds its case and values and does its work once per run() call.
 */
package androidx.media3.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talbetix.func.lantaren.ui.room.fragment.EmojiDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.soulu.calvofen.fragment.AddAnimatorListener
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.kingja.loadsir.callback.Callback
import com.tencent.qcloud.tuicore.util.ScreenUtil
import app.trace.TraceLog

// (Its media3 network-type and DRM, liveness SDK, Adjust, Facebook, chat UI kit, SVGA cache and
// futures callbacks, kinds 0-7 and 11, were the libraries' own lambdas, which nothing in the app
// creates; the libraries run their own.)
@Suppress("UNCHECKED_CAST")
class ActionRunnable(
    val caseIndex: Int, // 对应 when (caseIndex) 的索引
    val target: Any?,   // 第一个参数：可能是 this，也可能是其他对象
    val argument: Any?  // 第二个参数
) : Runnable {

    override fun run() {
        when (caseIndex) {
            8 -> {
                // The target is expected to be one of the pending batches held in
                // animator.additionsList, since it is emptied and then removed from that list
                // after every holder has started.
                val pending = target as ArrayList<RecyclerView.ViewHolder>
                val animator = argument as GiftItemAnimator
                TraceLog.begin("runPendingAnimations\$lambda\$2", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                for (holder in pending) {
                    TraceLog.begin("animateAddImpl", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                    val itemView = holder.itemView
                    val viewAnimator = itemView.animate()
                    // The holder is recorded in mAddAnimations before start(), so it is tracked
                    // from the moment its animation begins.
                    animator.mAddAnimations.add(holder)
                    var addDuration = animator.addDuration
                    // View type 3 gets a zero duration, so its item jumps straight to translationX
                    // 0 while the other items slide over addDuration.
                    if (holder.itemViewType == 3) {
                        addDuration = 0L
                    }
                    viewAnimator.translationX(0.0f).setDuration(addDuration)
                        .setListener(AddAnimatorListener(itemView, viewAnimator, holder, animator)).start()
                    TraceLog.end("animateAddImpl", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                }
                // Clearing before removal leaves the batch empty, so a repeated run of this same
                // Runnable finds nothing to animate.
                pending.clear()
                animator.additionsList.remove(pending)
                TraceLog.end("runPendingAnimations\$lambda\$2", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
            }

            9 -> {
                val act = target as FirstPurchaseSheetDialogFragment
                // A null class is passed on to showCallBack unchanged.
                val e = argument as Class<out Callback>?
                act.showCallBack(e)
            }

            10 -> {
                val fragment = target as PayWeekCardDialogFragment
                val c = argument as Class<out Callback>?
                val service = fragment.loadService
                // Nothing is shown when the fragment has no load service yet or when no callback
                // class was given.
                if (service != null && c != null) {
                    service.showCallback(c)
                }
            }

            12 -> {
                val fragment = target as EmojiDialogFragment
                val bitmap = argument as Bitmap
                val width = fragment.binding.ivBg.width
                val height = fragment.binding.ivBg.height
                val view = fragment.binding.ivBg
                val matrix = Matrix()
                val bitmapWidth = bitmap.width.toFloat()
                val bitmapHeight = bitmap.height.toFloat()
                // 按宽度缩放，底部对齐
                val scale = width / bitmapWidth
                matrix.setScale(scale, scale, 0.0f, 0.0f)
                matrix.postTranslate(0.0f, -(bitmapHeight * scale - height))
                // The matrix is applied before the bitmap is set, so the first draw already uses
                // this scale and offset.
                view.imageMatrix = matrix
                fragment.binding.ivBg.setImageBitmap(bitmap)
            }

            else -> {
                val dialog = argument as BottomSheetDialog?
                val fragment = target as RoomMessageManagerFragment
                val heightRatio = 0.75f // 占屏幕高度的比例

                val screenHeight = ScreenUtil.getScreenHeight(fragment.context)

                // For example, a 2000-pixel-tall screen gives a height of 1500.
                val videoHeight = (screenHeight * heightRatio).toInt()
                val parms = fragment.binding.root.layoutParams
                // The peek height and state are set only when a dialog was passed, but the root
                // layout height is set either way.
                dialog?.let {
                    it.behavior.peekHeight = videoHeight

                }
                parms.height = videoHeight
                dialog?.let {
                    // Expanding after the peek height is set opens the sheet fully rather than
                    // leaving it at its peek.
                    it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
