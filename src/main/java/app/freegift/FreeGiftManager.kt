/*
 * Schedules timed free-gift refills per room. setFreeGiftCount stores a gift's count, links the
 * gift to its room, notifies observers, and for the current room starts a Task when the count is
 * below 3. After TIME ms the Task calls addFreeGiftQuantity, removes itself, and feeds the
 * returned counts back into setFreeGiftCount, which can schedule the next refill. Counts are keyed
 * by gift id alone, not by room. The public methods lock on the object, and postTask runs inside
 * that lock.
 */
package app.freegift

import androidx.lifecycle.MutableLiveData
import app.config.RemoteConfig
import app.data.FreeGiftCount
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.util.ThreadUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FreeGiftManager {

    /**
     * Read once when the object initializes, and used both as the task delay and as the base for
     * the countdown.
     */
    private val TIME = RemoteConfig.getInstance().getLong("free_gift_time") // 免费礼物赠送间隔
    var currentRoomId: Long? = null

    /**
     * Maps room id to gift id to scheduled task; an entry here stops a second task for the same
     * room and gift.
     */
    private val pendingTasks = hashMapOf<Long, HashMap<String, Task>>()

    fun currentTask(roomId: String?): HashMap<String, Task>? {
        return roomId?.toLongOrNull()?.let { pendingTasks[it] }
    }

    class Task(val roomId: Long, private val startTime: Long, val giftId: String) : Runnable {
        override fun run() {
            GlobalScope.launch {
                val response = try {
                    val giftIdLong = giftId.toLongOrNull() ?: return@launch
                    TtRetrofitUtils.createService(UserApi::class.java).addFreeGiftQuantity(arrayOf(giftIdLong))
                } catch (e: Exception) {
                    // Removing first lets postTask's pending check pass, so the retry is scheduled
                    // with a fresh start time and another full TIME delay.
                    removeTask(roomId, giftId)
                    beginTask(roomId, giftId)
                    null
                }
                // On an unsuccessful response the task stays pending, which blocks any new task for this gift.
                if (response != null && response.isSuccess) {
                    removeTask(roomId, giftId)
                    val giftCounts = response.body as List<FreeGiftCount>?
                    giftCounts?.forEach { giftCount ->
                        setFreeGiftCount(giftCount.quantity, roomId.toString(), giftCount.productId.toString())
                    }

                }
            }
        }

        /**
         * @return Pair的first是礼物id，second是下一次赠送免费礼物剩余的时间，个数已满3个时为-1
         */
        fun getPendingAddGiftCountdown(): Pair<String, Long>? {
            val curTime = System.currentTimeMillis()
            // For example, with TIME 60000 and a task started 20000 ms ago, this gives 40000; it
            // turns negative once the task is overdue.
            val time = TIME - (curTime - startTime)
            return giftCount[giftId]?.let { count ->
                Pair(giftId, if (count < 3) time else -1)
            }
        }
    }


    /**
     * 免费礼物个数
     */
    private val giftCount = hashMapOf<String, Int>()

    /**
     * 每个房间的免费礼物id
     */
    private val giftIdsByRoom = hashMapOf<String, ArrayList<String>>()
    /**
     * 免费礼物个数观察者
     */
    val giftCountLiveData = MutableLiveData<HashMap<String, Int>>()

    private fun postTask(roomId: Long, giftId: String) {
        val count = giftCount[giftId]

        // Schedules only when no task is pending and the count is known and below 3, so a count of
        // 2 schedules and 3 does not.
        if (!(pendingTasks[roomId]?.get(giftId) == null && count != null && count < 3)) return
        // 重新启动任务
        Task(roomId, System.currentTimeMillis(), giftId).let {
            // The first task for a room creates its inner map.
            pendingTasks[roomId]?.set(giftId, it) ?: kotlin.run { pendingTasks[roomId] = hashMapOf(giftId to it) }
            // 延迟一个赠送间隔后执行
            ThreadUtils.postDelayed(it, TIME)
        }
    }

    /** The user entered room [roomId]: it becomes the current room, and its free gifts' refill tasks start. */
    fun enterRoom(roomId: Long) {
        synchronized(this) {
            currentRoomId = roomId
            beginTask(roomId, null)
        }
    }

    fun beginTask(roomId: Long?, giftId: String?) {
        synchronized(this) {
            roomId?.let { rId ->
                giftIdsByRoom[rId.toString()]?.let { ids ->
                    if (giftId == null) {
                        // A null gift id schedules every gift recorded for the room.
                        ids.forEach { id ->
                            postTask(rId, id)
                        }
                    } else {
                        if (ids.contains(giftId)) {
                            postTask(rId, giftId)
                        }
                    }

                }

            }
        }
    }

    fun  setFreeGiftCount(count: Int, roomId: String?, giftId: String?) {
        synchronized(this) {
            giftId?.let { id ->
                giftCount[id] = count
                giftCountLiveData.postValue(giftCount)
            }

            // A null room or gift only updates the count.
            if (roomId == null || giftId == null) return@synchronized

            giftIdsByRoom[roomId]?.add(giftId) ?: kotlin.run {
                giftIdsByRoom[roomId] = arrayListOf(giftId)
            }

            // Scheduling targets the current room, so the gift starts only if it is also listed
            // for that room.
            currentRoomId?.let {
                beginTask(it, giftId)
                return
            }
        }
    }

    private fun removeTask(roomId: Long, giftId: String) {
        synchronized(this) {
            pendingTasks[roomId]?.remove(giftId)

        }

    }

}
