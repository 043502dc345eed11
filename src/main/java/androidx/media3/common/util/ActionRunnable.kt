package androidx.media3.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.recyclerview.widget.RecyclerView
import svga.SvgaCache
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.adjust.sdk.OnIsEnabledListener
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talbetix.func.lantaren.ui.room.fragment.EmojiDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.soulu.common.data.ConversationLimitTimeInfo
import com.talbetix.soulu.calvofen.fragment.AddAnimatorListener
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.kingja.loadsir.callback.Callback
import com.megvii.deviceinfo.f9
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.LimitTimeProgress
import future.TaskFutureCallback
import java.io.FileOutputStream
import app.trace.TraceLog

@Suppress("UNCHECKED_CAST")
class ActionRunnable(
    val caseIndex: Int, // 对应 when (caseIndex) 的索引
    val target: Any?,   // 第一个参数：可能是 this，也可能是其他对象
    val argument: Any?  // 第二个参数
) : Runnable {

    /**
     * This constructor swaps the order, storing the map as target and the context as argument;
     * branch 2 reads them back in that order.
     */
    constructor(context: Context, map: HashMap<*, *>) : this(2, map, context)

    override fun run() {
        when (caseIndex) {
            0 -> {
                val observer = target as NetworkTypeObserver
                val context = argument as Context
                NetworkTypeObserver.א(observer, context)
            }

            1 -> {
                val send = target as DrmSessionEventListener.EventDispatcher
                val listener = argument as DrmSessionEventListener
                DrmSessionEventListener.EventDispatcher.ב(send, listener)
            }

            2 -> {
                val context = argument as Context
                val map = target as HashMap<*, *>
                f9.d(context, map)

            }

            3 -> {
                val handler = target as ActivityHandler
                val subscription = argument as AdjustPlayStoreSubscription
                ActivityHandler.צ(handler, subscription)
            }

            4 -> {
                val handler = target as ActivityHandler
                val listener = argument as OnIsEnabledListener
                ActivityHandler.ו(handler, listener)
            }

            5 -> {
                val applicationId = target as String
                val appEvent = argument as AppEvent
                OnDeviceProcessingManager.א(applicationId, appEvent)
            }

            6 -> {
                val progress = target as LimitTimeProgress
                val it = argument as ConversationLimitTimeInfo?
                LimitTimeProgress.ג(progress, it)
            }

            7 -> {
                val cachePath = target as String
                val buffer = argument as ByteArray
                // If the file already exists, it is written over rather than created again.
                val file = SvgaCache.cacheFile(cachePath)
                try {
                    val newFile = if (!file.exists()) file else null
                    newFile?.createNewFile()
                    FileOutputStream(file).use { it.write(buffer) }
                } catch (e: Exception) {
                    file.delete()
                }
            }

            8 -> {
                val pending = target as ArrayList<RecyclerView.ViewHolder>
                val animator = argument as GiftItemAnimator
                TraceLog.begin("runPendingAnimations\$lambda\$2", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                // Every pending holder is added to addAnimations before its animation starts, so
                // the listener can find it when the animation ends.
                for (holder in pending) {
                    TraceLog.begin("animateAddImpl", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                    val itemView = holder.itemView
                    val viewAnimator = itemView.animate()
                    animator.addAnimations.add(holder)
                    var addDuration = animator.addDuration
                    // View type 3 uses a zero duration, so it jumps straight to translationX 0
                    // with no visible slide.
                    if (holder.itemViewType == 3) {
                        addDuration = 0L
                    }
                    viewAnimator.translationX(0.0f).setDuration(addDuration)
                        .setListener(AddAnimatorListener(itemView, viewAnimator, holder, animator)).start()
                    TraceLog.end("animateAddImpl", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
                }
                // The list is cleared only after all animations have started, then removed from
                // additionsList so it is not run a second time.
                pending.clear()
                animator.additionsList.remove(pending)
                TraceLog.end("runPendingAnimations\$lambda\$2", "com/talbetix/soulu/calvofen/fragment/GiftItemAnimator")
            }

            9 -> {
                val act = target as FirstPurchaseSheetDialogFragment
                val e = argument as Class<out Callback>?
                act.showCallBack(e)
            }

            10 -> {
                val fragment = target as PayWeekCardDialogFragment
                val c = argument as Class<out Callback>?
                val service = fragment.loadService
                // Nothing is shown when no load service exists yet or no callback class was
                // passed.
                if (service != null && c != null) {
                    service.showCallback(c)
                }
            }

            11 -> {
                val task = target as Runnable
                val outer = (argument as TaskFutureCallback).`this$0`
                // The task's result is mapped onto the outer future: normal completion sets null,
                // and an Exception is stored as the failure.
                try {
                    task.run();
                    outer.set(null)
                } catch (t: Exception) {
                    outer.setException(t)
                }
            }

            12 -> {
                val fragment = target as EmojiDialogFragment
                val bitmap = argument as Bitmap
                val width = fragment.binding.ivEmoji.width
                val height = fragment.binding.ivEmoji.height
                val view = fragment.binding.ivEmoji
                val matrix = Matrix()
                val bitmapWidth = bitmap.width.toFloat()
                val bitmapHeight = bitmap.height.toFloat()
                // 按宽度缩放，底部对齐
                val scale = width / bitmapWidth
                matrix.setScale(scale, scale, 0.0f, 0.0f)
                // A negative value moves the image up; when the scaled height is less than the
                // view height, the image moves down instead.
                matrix.postTranslate(0.0f, -(bitmapHeight * scale - height))
                view.imageMatrix = matrix
                fragment.binding.ivEmoji.setImageBitmap(bitmap)
            }

            else -> {
                val dialog = argument as BottomSheetDialog?
                val fragment = target as RoomMessageManagerFragment
                val heightRatio = 0.75f // 占屏幕高度的比例

                val screenHeight = ScreenUtil.getScreenHeight(fragment.context)

                // For example, a 2000 px screen gives a height of 1500 px; toInt truncates any
                // fraction.
                val videoHeight = (screenHeight * heightRatio).toInt()
                val parms = fragment.binding.magicIndicator.layoutParams
                // The dialog may be null, in which case only the indicator height is set.
                dialog?.let {
                    it.behavior.peekHeight = videoHeight

                }
                parms.height = videoHeight
                dialog?.let {
                    // The state is set to expanded after the peek height, so the sheet opens at
                    // full height rather than at the peek position.
                    it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
