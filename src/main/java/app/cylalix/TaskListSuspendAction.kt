/*
 * Fetches the task list through UserApi.getMyTaskList and posts the response body to
 * model.taskList.
 */
package app.cylalix

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.user.model.MeTaskList
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.me.MeTaskListViewModel

class TaskListSuspendAction(private val model: MeTaskListViewModel) {

    suspend fun invokeSuspend() {
        // If the call throws, its stack trace is printed and null is posted, as also happens for a
        // response with no body.
        val entity: ResponseEntity<MeTaskList>? = try {
            ApiProvider.createService(UserApi::class.java).getMyTaskList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        model.taskList.postValue(entity?.body)
    }
}
