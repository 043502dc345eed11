/*
 * Fetches the novice task list on the main coroutine scope and spreads the result over several
 * LiveData holders: the whole model, the full task list, an ordered subset for the guide, whether
 * the bottom prompt may show, and a formatted amount for the home screen. The response's gender
 * picks which task ids are kept and which amount is shown. canShow combines a per-day close flag
 * kept in key-value storage with a two-day window after registration. onClickGuild reads the guide
 * subset that getTaskList posted, so it opens the guide dialog only when that list holds a
 * status-0 task.
 */
package task

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.talbetix.soulu.common.data.Task
import com.talbetix.soulu.common.data.TaskModel
import com.talbetix.soulu.common.fragment.TaskGuildFragment
import com.talbetix.soulu.common.utils.SpUtils
import app.config.SafeStringGetter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import app.util.moneyFormat
import app.util.LanguageHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UserTaskCenter {
    /**
     * Overwritten on every response, and set to null when the request fails or the body has no
     * gender.
     */
    var gender: Int? = null
        private set

    private val guildTaskListLiveData = MutableLiveData<List<Task>?>()

    private val taskListLiveData = MutableLiveData<List<Task>>()

    private val taskModelLiveData = MutableLiveData<TaskModel?>()

    var taskModel: TaskModel? = null
        private set

    val homeShowNumLiveData = MutableLiveData<String>()

    /**
     * 2 × 86,400,000 = 172,800,000 ms, which still fits in an Int.
     */
    private const val SHOW_INTERVAL_MS = 24 * 60 * 60 * 1000 * 2 // 2天

    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

    /**
     * 是否可以弹出任务窗口
     */
    private fun canShow(): Boolean {
        val registerTimestamp = UserInfoService.userInfo?.registerTimestamp
        val sp = SpUtils.getKVSp()
        val lastCloseDate = sp.getString("task_bottom_close")
        val currentDate = dateFormat.format(Date())
        // Both sides are yyyyMMdd strings, so a close recorded today hides the prompt until the
        // local day changes.
        return if (lastCloseDate == currentDate) {
            false
        } else {
            // Eligible only with a known registration time less than two days old; a missing
            // timestamp counts as not eligible.
            !(registerTimestamp == null || System.currentTimeMillis() - registerTimestamp >= SHOW_INTERVAL_MS)
        }
    }

    val bottomShowLiveData = MutableLiveData<Boolean?>()

    // 获取任务列表的接口
    fun getTaskList() {
        // 启动协程去获取数据
        MainScope().launch {
            // Any exception becomes a null response, which still posts null to the model LiveData
            // and clears gender below.
            val response = try {
                val service = ApiProvider.createService(UserApi::class.java)
                service.getNoviceTaskList()
            } catch (e: Exception) {
                null
            }
            with(guildTaskListLiveData) {
                val gender = response?.body?.gender
                UserTaskCenter.gender = gender
                // Posted before the null check, so observers of the model also receive null on
                // failure.
                getTaskModelLiveData().postValue(response?.body)
                val taskModel = response?.body
                if (taskModel != null) {
                    UserTaskCenter.taskModel = taskModel
                    getTaskListLiveData().postValue(taskModel.tasks)
                    //  按新的排序规则只获取指定id的任务来展示
                    if (taskModel.gender == 1) {
                        val taskIds = arrayOf(10001, 10004, 10013)
                        // Keys sort ascending and are -10 × status plus a fixed rank, e.g. 10004
                        // with status 1 gives -8 and 10001 with status 0 gives 1, so higher
                        // statuses come first and ties follow the ranks 1, 2, 4.
                        val rewardTasks = taskModel.tasks?.filter { taskIds.contains(it.id) }?.sortedWith { o1, o2 ->
                            return@sortedWith compareValues(o1.id?.let {
                                when (it) {
                                    10001 -> -(o1.status ?: 0) * 10 + 1
                                    10004 -> -(o1.status ?: 0) * 10 + 2
                                    10013 -> -(o1.status ?: 0) * 10 + 4
                                    else -> 0
                                }
                            } ?: 0, o2.id?.let {
                                when (it) {
                                    10001 -> -(o2.status ?: 0) * 10 + 1
                                    10004 -> -(o2.status ?: 0) * 10 + 2
                                    10013 -> -(o2.status ?: 0) * 10 + 4
                                    else -> 0
                                }
                            } ?: 0) }
                        getGuildTaskListLiveData().postValue(rewardTasks)
                        // The prompt may show only while some kept task still has status 0;
                        // otherwise, including a null list, false is posted.
                        rewardTasks?.find { it.status == 0 }?.let {
                            bottomShowLiveData.postValue(canShow())
                        }?: bottomShowLiveData.postValue(false)
                        // This branch always shows unclaimed diamonds, whether or not a pending
                        // task remains.
                        val exchangeValue = taskModel.unclaimedDiamonds.moneyFormat()
                        homeShowNumLiveData.postValue(exchangeValue)
                    } else {
                        // 奖励任务 按新的排序规则只获取指定id的任务来展示
                        val taskIds =
                            arrayOf(20001, 20004, 20009, 20002)
                        val rewardTasks =  taskModel.tasks?.filter { taskIds.contains(it.id) }?.sortedWith { o1, o2 ->
                            return@sortedWith compareValues(o1.id?.let {
                                when (it) {
                                    20001 -> -(o1.status ?: 0) * 10 + 1
                                    20004 -> -(o1.status ?: 0) * 10 + 2
                                    // Rank 3 places 20009 between 20004 and 20002 among tasks with
                                    // the same status.
                                    20009 -> -(o1.status ?: 0) * 10 + 3
                                    20002 -> -(o1.status ?: 0) * 10 + 4
                                    else -> 0
                                }
                            } ?: 0, o2.id?.let {
                                when (it) {
                                    20001 -> -(o2.status ?: 0) * 10 + 1
                                    20004 -> -(o2.status ?: 0) * 10 + 2
                                    20009 -> -(o2.status ?: 0) * 10 + 3
                                    20002 -> -(o2.status ?: 0) * 10 + 4
                                    else -> 0
                                }
                            } ?: 0) }
                        // With a null task list this branch posts nothing to the guide list,
                        // prompt or home amount, so their earlier values stay.
                        if (rewardTasks != null) {
                            getGuildTaskListLiveData().postValue(rewardTasks)
                            val task = rewardTasks.find { it.status == 0 }
                            task?.let {
                                bottomShowLiveData.postValue(canShow())
                            } ?: bottomShowLiveData.postValue(false)
                            // With no pending task the home amount is homeShowNum; otherwise it is
                            // the unclaimed money with a USD suffix.
                            val exchangeValue = if (task == null) {
                                taskModel.homeShowNum.moneyFormat()
                            } else {
                                "${taskModel.unclaimedMoney.moneyFormat()}USD"
                            }
                            homeShowNumLiveData.postValue(exchangeValue)
                        }
                    }
                }
            }
        }
    }

    fun getTaskListLiveData(): MutableLiveData<List<Task>> {
        return taskListLiveData
    }

    fun getTaskModelLiveData(): MutableLiveData<TaskModel?> {
        return taskModelLiveData
    }

    fun getGuildTaskListLiveData(): MutableLiveData<List<Task>?> {
        return guildTaskListLiveData
    }

    fun onClickGuild(childFragmentManager: FragmentManager) {
        // Before the first post, or after a failed fetch, the value is null and the click takes
        // the URL path.
        val task = getGuildTaskListLiveData().value?.find { it.status == 0 }
        if (task == null) {
            // With nothing pending, it navigates through the UI bus to a task center URL built
            // from fixed arguments instead of opening the dialog.
            LanguageHelper.getUIBusService()?.dispatch(null, SafeStringGetter.buildTaskCenterUrlWithDefault(6, "hover_button"))
            return
        }
        // Any exception from showing the dialog is caught, and the click then has no effect.
        try {
            TaskGuildFragment.newInstance().show(childFragmentManager, "task")
        } catch (e: Exception) { }
    }
}
