/*
 * TaskGiftManager keeps the user's free gift task list and runs a countdown for one task once a
 * room id is set. enterRoom stores the room and fetches the list, and updateList publishes it
 * before beginTask chooses what to show. A task with status 2 is shown as it is, while the first
 * status 1 task gets a Task that fires after its countdown, asks the server for status 2 and feeds
 * the returned list back through updateList. Meanwhile run reposts itself every second to publish
 * the countdown.
 */
package app.freegift

import androidx.lifecycle.MutableLiveData
import app.data.ModifyGiftStatus
import app.data.TaskGift
import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ThreadUtils
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.ResponseEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object TaskGiftManager : Runnable {
    val openGiftDialog = BusMutableLiveData<TaskGift>()
    /**
     * Holds elapsed milliseconds since the task started, paired with the full countdown in
     * milliseconds.
     */
    val countDownTime = MutableLiveData<Pair<Long, Long>>()
    val giftListLiveData = MutableLiveData<List<TaskGift>>()
    val currentTaskLiveData = MutableLiveData<TaskGift>()
    private var giftTasks: List<TaskGift>? = null
    private var roomId: Long? = null
    /**
     * Stays non-null while a countdown is scheduled, and postTask starts a Task only while it is
     * null.
     */
    private var currentTask: Task? = null

    fun updateList(list: List<TaskGift>) {
        this.giftTasks = list
        this.giftListLiveData.postValue(list)
        beginTask()
    }

    private fun setCurrentTask(task: Task?) {
        this.currentTask = task
        this.currentTaskLiveData.postValue(currentTask?.taskGift)
    }

    private fun beginTask() {
        synchronized(this) {
            // With no room id set, nothing is shown as the current task.
            if (roomId == null) {
                currentTaskLiveData.postValue(null)
                return
            }
            val tasks = giftTasks
            if (tasks.isNullOrEmpty()) {
                currentTaskLiveData.postValue(null)
                return
            }
            // A task already at status 2 wins, and it is shown without starting any countdown.
            val startedTask: TaskGift? = tasks.firstOrNull { it.status == 2 }
            if (startedTask != null) {
                currentTaskLiveData.postValue(startedTask)
                return
            }
            val pendingTask: TaskGift? = giftTasks?.firstOrNull { it.status == 1 }
            if (pendingTask != null) {
                postTask(pendingTask)
            } else {
                currentTaskLiveData.postValue(null)
            }
        }
    }

    private fun postTask(taskGift: TaskGift) {
        if (currentTask == null) {
            val task: Task = Task(taskGift, System.currentTimeMillis())
            setCurrentTask(task)
            // A countdown of 30 fires the Task after 30000 ms, and the one-second ticker starts
            // alongside it.
            ThreadUtils.postDelayed(task, taskGift.countdown * 1000L)
            ThreadUtils.postDelayed(this, 1000L)
        }
    }

    override fun run() {
        //update countdown
        currentTask?.apply {
            countDownTime.postValue(getPendingAddGiftCountdown())
            // The ticker reposts only while currentTask is set, so after setCurrentTask(null) the
            // next tick does nothing and the loop ends.
            ThreadUtils.postDelayed(this@TaskGiftManager, 1000L)
        }
    }

    /** Takes the gift of [task] once its countdown is over (the room's task gift "get" button). */
    fun receiveTaskGift(context: android.content.Context, task: TaskGift) {
        GlobalScope.launch { getGift(task) }
    }

    fun enterRoom(roomId: Long?) {
        synchronized(this@TaskGiftManager) {
            this.roomId = roomId
            // The lock covers only storing the room and launching the coroutine, so the fetch
            // itself runs outside it.
            requestData()
        }
    }

    private fun requestData() {
        // The free gift task list is the user's own; the room only triggers the request.
        GlobalScope.launch {
            val response: ResponseEntity<List<TaskGift>>? = try {
                ApiProvider.createService(UserApi::class.java)
                    .getFreeGiftList()
            } catch (e: Exception) {
                null
            }
            // A thrown or unsuccessful request leaves the stored list and LiveData untouched.
            if (response != null && response.isSuccess) {
                updateList(response.body as List<TaskGift>)
            }
        }
    }


    private class Task(val taskGift: TaskGift, val startTime: Long) : Runnable {
        var retryDelay = 2000L //2000 ms
        override fun run() {
            countDownTime.postValue(getPendingAddGiftCountdown())
            GlobalScope.launch {
                val response: ResponseEntity<List<TaskGift>>? = try {
                    ApiProvider.createService(UserApi::class.java)
                        .getFreeGiftInfo(
                            ModifyGiftStatus(
                                taskGift.purchaseId,
                                taskGift.index,
                                2
                            )
                        )
                } catch (e: Exception) {
                    null
                }
                if (response == null) {
                    // The current task is cleared before the retry, which stops the ticker while
                    // the same Task is posted again.
                    setCurrentTask(null)
                    retry(this@Task)
                    return@launch
                }
                if (response.isSuccess) {
                    setCurrentTask(null)
                    updateList(response.body as List<TaskGift>)
                } else {
                    // A non-success reply clears the task with no retry and no list refresh.
                    setCurrentTask(null)
                }
            }
        }

        /**
         * retry after retryDelay ms, then double the delay up to 15 minutes
         */
        private fun retry(task: Task) {
            ThreadUtils.postDelayed(task, retryDelay)
            // Delays run 2000, 4000, 8000 up to 512000 ms, and after that every retry waits 900000
            // ms.
            retryDelay = (retryDelay * 2).coerceAtMost(15 * 60 * 1000L)
        }

        /**
         * get countdown times to add gift
         */
        fun getPendingAddGiftCountdown(): Pair<Long, Long>? {
            // Twelve seconds after start with a countdown of 30, this gives (12000, 30000), and
            // elapsed keeps growing past the total across retries.
            return Pair(System.currentTimeMillis() - startTime, taskGift.countdown * 1000L)
        }
    }
}
