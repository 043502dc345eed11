/*
 * Tracks one room at a time and, once the user enters it, schedules follow prompts on ThreadUtils
 * at 2 and at 20 minutes. enterRoom starts tracking and both timers, followRoom cancels the timers
 * once the room is followed, and clearTask cancels everything and forgets the room. When a timer
 * fires for the still-tracked room, it records a per-day tip count for that room in user
 * preferences. It then either posts a RoomFollowTipEvent on EventBus2 or parks the event until
 * takePendingTip collects it.
 */
package app.lantaren.tip

import android.os.SystemClock
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.tencent.mars.xlog.Log
import app.event4.RoomFollowTipEvent
import app.logging.LogUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import app.util.DeepLinkHelper
import app.util.ThreadUtils
import app.image.EventBus2
import com.talbetix.soulu.common.utils.UserSpUtils

object StartupInitializer {

    // 当前正在监测的房间
    private var mRoomSystemId: Long? = null

    // 计时起点（SystemClock.elapsedRealtime）
    private var mStartTime: Long = 0

    private var mTipEnabled = false

    // 房间ID -> 任务
    private val twoMinTasks = HashMap<Long, DelayedTipTask>()
    /**
     * Each map holds at most one entry, for mRoomSystemId, because only enterRoom adds to them and
     * it clears both maps first.
     */
    private val twentyMinTasks = HashMap<Long, DelayedTipTask>()

    // 语音房页面不在栈中时暂存的提示事件
    private var pendingTwoMinTask: RoomFollowTipEvent? = null
    /**
     * enterRoom discards both of these, and takePendingTip hands them out only for the tracked
     * room.
     */
    private var pendingTwentyMinTask: RoomFollowTipEvent? = null

    /**
     * 取消并清空所有提示任务
     */
    fun clearTask() {
        Log.i("RoomFollowTipManager", "${hashCode()} clearTask mRoomSystemId=$mRoomSystemId")
        // The tracked room's runnables are removed from ThreadUtils before the maps are emptied,
        // so its timers do not run later.
        mRoomSystemId?.let {
            twoMinTasks[it]?.let { task -> ThreadUtils.remove(task) }
            twentyMinTasks[it]?.let { task -> ThreadUtils.remove(task) }
        }
        twoMinTasks.clear()
        twentyMinTasks.clear()
        // Pending tips survive this call; only enterRoom clears them.
        mRoomSystemId = null
        mStartTime = 0
    }

    /**
     * Starts the follow tips for a room the user entered without following it: one after 2
     * minutes and one after 20. Entering the room already tracked keeps its start time and tasks.
     */
    fun enterRoom(roomSystemId: Long) {
        synchronized(this) {
            if (mRoomSystemId == roomSystemId) return
            clearTask()
            pendingTwoMinTask = null
            pendingTwentyMinTask = null
            mRoomSystemId = roomSystemId
            // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
            // the check in DelayedTipTask measures real time since entry.
            mStartTime = SystemClock.elapsedRealtime()
            // 120000 ms is 2 minutes and 1200000 ms is 20 minutes. DelayedTipTask acts on these
            // two values only.
            val twoMin = DelayedTipTask(roomSystemId, 120000L)
            twoMinTasks[roomSystemId] = twoMin
            ThreadUtils.postDelayed(twoMin, 120000L)
            val twentyMin = DelayedTipTask(roomSystemId, 1200000L)
            twentyMinTasks[roomSystemId] = twentyMin
            ThreadUtils.postDelayed(twentyMin, 1200000L)
        }
    }

    /**
     * Takes the tip that fired for [roomSystemId] while the room screen was not open (the 2-minute
     * one first), or null when none is waiting for that room.
     */
    fun takePendingTip(roomSystemId: Long): RoomFollowTipEvent? {
        synchronized(this) {
            if (mRoomSystemId != roomSystemId) return null
            val tip = pendingTwoMinTask ?: pendingTwentyMinTask
            // If both tips are waiting, the first call returns the 2-minute tip and clears it, the
            // second returns the 20-minute tip, and a third returns null. If neither is waiting,
            // null === null only clears the slot that is already null.
            if (tip === pendingTwoMinTask) pendingTwoMinTask = null else pendingTwentyMinTask = null
            return tip
        }
    }

    fun followRoom(roomSystemId: Long?) {
        // Only the tracked room's timers are cancelled; tracking and any pending tip remain. A
        // null id matches when no room is tracked, but then there is nothing to cancel.
        if (roomSystemId == mRoomSystemId) {
            Log.i(
                "RoomFollowTipManager",
                "${hashCode()} followRoom roomId=$roomSystemId 房间已关注，取消提示任务"
            )
            mRoomSystemId?.let {
                twoMinTasks.remove(it)?.let { task -> ThreadUtils.remove(task) }
                twentyMinTasks.remove(it)?.let { task -> ThreadUtils.remove(task) }
            }
        } else {
            Log.i(
                "RoomFollowTipManager",
                "${hashCode()} followRoom roomId=$roomSystemId mRoomSystemId=$mRoomSystemId"
            )
        }
    }

    private fun saveRoomCount(roomSystemId: Long, count: Int) {
        try {
            // The stored value has the shape {date, roomList:[{roomId, count}]}, a per-day record
            // of which tip each room got.
            val roomRecordStr = UserSpUtils.getInstance().getString("room_follow_tip")
            val roomRecord = JsonParser.parseString(
                if (roomRecordStr.isNullOrEmpty()) "{}" else roomRecordStr
            ).asJsonObject
            var recordList = JsonParser.parseString("[]").asJsonArray
            // 读取次数，同一天有效
            val date = getTodayDate()
            val oldDate = if (roomRecord.has("date")) roomRecord["date"].asString else ""
            // If the record is missing or from an earlier day, the list starts empty, so rooms
            // from earlier days are dropped at the next write.
            if (date == oldDate && roomRecord.has("roomList")) {
                recordList = roomRecord.getAsJsonArray("roomList")
            }
            for (i in 0 until recordList.size()) {
                val recordObj = recordList[i].asJsonObject
                val listRoomSid = if (recordObj.has("roomId")) recordObj["roomId"].asLong else 0L
                // An entry without roomId reads as 0 and never matches a real id. The entry is
                // changed in place inside roomRecord, so writing roomRecord saves the new count.
                if (listRoomSid == roomSystemId) {
                    recordObj.addProperty("count", count)
                    UserSpUtils.getInstance()
                        .putString("room_follow_tip", roomRecord.toString(), false)
                    return
                }
            }
            // 此房间不存在，第一次设置次数
            val recordObj = JsonObject().apply {
                addProperty("roomId", roomSystemId)
                addProperty("count", count)
            }
            recordList.add(recordObj)
            // The new record uses single quotes, which JsonParser accepts because it parses
            // leniently. Any parse or storage exception is logged and the count is not saved.
            UserSpUtils.getInstance().putString(
                "room_follow_tip",
                "{'date':'$date','roomList':$recordList}",
                false
            )
        } catch (e: Exception) {
            LogUtils.errorWithStack("setRoomTip.count=$count", e)
        }
    }

    private fun getTodayDate(): String {
        val today = Date()
        val formatter = SimpleDateFormat("yyyyMMdd", Locale.US)
        // The formatted digits contain no % sign, so String.format returns the yyyyMMdd string
        // unchanged.
        return String.format(formatter.format(today), today)
    }

    /**
     * One scheduled prompt for a room. delayMillis picks the branch in run and is passed on in the
     * event.
     */
    private class DelayedTipTask internal constructor(
        private val roomSystemId: Long,
        private val delayMillis: Long,
    ) : Runnable {

        override fun run() {
            // A task acts only if its delay has passed since the current mStartTime and its room
            // is still tracked. For example, a leftover 2-minute task that runs 60 s after the
            // same room is re-entered sees 60000 < 120000 and does nothing.
            if (delayMillis == 120000L) {
                val current = SystemClock.elapsedRealtime()
                if (current - mStartTime >= delayMillis) {
                    mRoomSystemId?.takeIf { roomSystemId == it }?.let {
                        // 显示UI
                        Log.i(
                            "RoomFollowTipManager",
                            "${hashCode()} Task2min#run $roomSystemId"
                        )
                        twoMinTasks.clear()
                        // A count of 1 marks that the 2-minute tip fired today for this room; the
                        // 20-minute task writes 2.
                        saveRoomCount(roomSystemId, 1)
                        showTip(delayMillis)
                    }
                }
            } else if (delayMillis == 1200000L) {
                val current = SystemClock.elapsedRealtime()
                if (current - mStartTime >= delayMillis) {
                    mRoomSystemId?.takeIf { roomSystemId == it }?.let {
                        // 显示UI
                        Log.i(
                            "RoomFollowTipManager",
                            "${hashCode()} Task20min#run $roomSystemId"
                        )
                        twoMinTasks.clear()
                        saveRoomCount(roomSystemId, 2)
                        showTip(delayMillis)
                    }
                }
            }
        }

        /**
         * Posts at once if LantaRenActivity is in the stack. Otherwise it keeps only the latest
         * event per delay and overwrites any earlier one.
         */
        private fun showTip(delayMillis: Long) {
            // 语音房页面在栈中时直接发送事件，否则暂存
            if (ActivityLifecycleManager.findActivityInStack("LantaRenActivity")) {
                EventBus2.Holder.instance.post(
                    RoomFollowTipEvent(roomSystemId, delayMillis)
                )
            } else {
                when(delayMillis) {
                    120000L -> pendingTwoMinTask = RoomFollowTipEvent(roomSystemId, delayMillis)
                    1200000L -> pendingTwentyMinTask = RoomFollowTipEvent(roomSystemId, delayMillis)
                }
            }
        }
    }
}
