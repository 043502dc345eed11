/*
 * Runs one of several small jobs chosen by caseIndex, casting target and argument to what that
 * case needs. The jobs are: pass a context and map to f9.b, detect seatless users from a voice
 * volume report, replay a touch event into a ClearEditText, set an AlphaPlayerController's scale
 * type, show a load-state callback in MallActivity, and by default clear a VideoGiftQueue. The
 * secondary constructor always builds case 8 from a controller and a scale type. The room case
 * reads and updates the view model's pendingCleanList and lastMsgTime, which are shared across
 * runs.
 */
package androidx.media3.common.util

import android.content.Context
import android.view.MotionEvent
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.player.AlphaPlayerController
import com.talbetix.soulu.mall.MallActivity
import com.talbetix.ui_component.widget.ClearEditText
import com.kingja.loadsir.callback.Callback
import com.megvii.deviceinfo.f9
import com.tencent.trtc.TRTCCloudDef
import app.gift.drop.VideoGiftQueue
import app.util.ExperimentEventHandler
import app.util.ToastHelper
import app.trace.TraceLog
import gb.u5d4
import video.VideoScaleType

@Suppress("UNCHECKED_CAST")
class DispatchRunnable(
    val caseIndex: Int, // 对应 when (caseIndex) 的索引
    val target: Any?,   // 第一个参数：可能是 this，也可能是其他对象
    val argument: Any?  // 第二个参数
) : Runnable {

    /**
     * Only the controller and scale type are kept, as target and argument for case 8.
     */
    constructor(controller: AlphaPlayerController, videoInfo: u5d4, scaleType: VideoScaleType) :
            this(8, controller, scaleType)

    override fun run() {
        when (caseIndex) {
            2 -> {
                val context = target as Context
                val map = argument as HashMap<*, *>
                f9.b(context, map)
            }

            6 -> {

                val roomData = target as LantaRenViewModel
                val it = argument as TRTCCloudDef.TRTCVolumeInfo
                // A volume report is handled only while cleaning is enabled, and only when the
                // user has no seat or their seat index is at or beyond the seat count for the room
                // type.
                val hasSeatMute = roomData.findSeatByUserId(it.userId)
                val roomInfoLiveData = roomData.roomInfoLiveData
                if ((hasSeatMute == null || hasSeatMute.index >= roomData.getSeatCountByRoomType())
                    && roomData.isCleanGhostEnabled
                ) {
                    if (roomData.pendingCleanList.contains(it.userId)) {
                        // 已经有过一个
                        if (System.currentTimeMillis() - roomData.lastMsgTime > 3000L) {
                            ToastHelper.showDebugToast()
                            roomData.lastMsgTime = System.currentTimeMillis()
                        }
                    } else {
                        // 一般是第一次
                        // 埋点一次，toast出来，然后加入CleanList
                        ExperimentEventHandler.newReport("find_ghost")
                            .itemId(roomInfoLiveData.value?.roomSystemId?.let { "$it" })
                            .extra(roomInfoLiveData.value?.roomType?.let { "$it" })
                            .extra1(it.userId)
                            .extra2(hasSeatMute?.index?.let { "$it" })
                            .send()
                        // The first sighting sends a find_ghost report with the room id, room
                        // type, user id and seat index before it shows the toast.
                        ToastHelper.showDebugToast()
                        roomData.lastMsgTime = System.currentTimeMillis()
                        roomData.pendingCleanList.add(it.userId)
                        // The list keeps at most 10 ids and drops the oldest first, so adding an
                        // 11th id removes the one at index 0.
                        while (roomData.pendingCleanList.size > 10) {
                            roomData.pendingCleanList.removeAt(0)
                        }
                    }
                }
            }

            7 -> {
                val editText = target as ClearEditText
                val it = argument as MotionEvent

                editText.dispatchTouchEvent(it)
                // The event is recycled right after dispatch, so it must be created for this
                // replay and not used anywhere afterwards.
                it.recycle()


            }

            8 -> {
                val controller = target as AlphaPlayerController
                val scaleType = argument as VideoScaleType

                TraceLog.begin("parseVideoSize\$lambda\$6", "com/talbetix/soulu/common/player/AlphaPlayerController")
                val spv = controller.spv
                // If the controller has no player view, the scale type is not applied.
                if (spv != null) {
                    spv.setScaleType(scaleType)
                }
                TraceLog.end("parseVideoSize\$lambda\$6", "com/talbetix/soulu/common/player/AlphaPlayerController")
            }
            9 -> {
                val act = target as MallActivity
                // A null class is passed on to showCallBack unchanged.
                val c = argument as Class<out Callback>?
                TraceLog.begin("onCreate\$lambda\$12\$lambda\$5\$lambda\$4", "com/talbetix/soulu/mall/MallActivity")
                act.showCallBack(c)
                TraceLog.end("onCreate\$lambda\$12\$lambda\$5\$lambda\$4", "com/talbetix/soulu/mall/MallActivity")
            }
            else -> {
                val giftQueue = target as VideoGiftQueue
                val tag = argument as Int?
                TraceLog.begin("clear\$lambda\$4", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
                val queue = giftQueue.priorityQueue
                TraceLog.begin("clearInternal", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
                // 没有指定类型时全部清空
                if (tag == null) {
                    queue.clear()
                } else {
                    // Only entries whose type equals the tag are removed. For example, tag 2
                    // leaves entries of types 1 and 3 in the queue.
                    queue.removeAll { it.type == tag }
                }
                TraceLog.end("clearInternal", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
                TraceLog.end("clear\$lambda\$4", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            }
        }
    }
}
