/*
 * Exposes a MeTaskList through LiveData and starts loading it by running TaskListSuspendAction,
 * given this view model, inside viewModelScope, which cancels the work when the view model is
 * cleared.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cylalix.TaskListSuspendAction
import app.user.model.MeTaskList
import kotlinx.coroutines.launch

class MeTaskListViewModel : ViewModel() {
    val taskList = MutableLiveData<MeTaskList>()

    fun getMeTaskListLiveData(): MutableLiveData<MeTaskList> = taskList

    /** Loads the me page's task and game lists into [taskList]. */
    fun getTaskListData() {
        viewModelScope.launch { TaskListSuspendAction(this@MeTaskListViewModel).invokeSuspend() }
    }
}
