package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.user.model.MeTaskList

class MeTaskListViewModel : ViewModel() {
    /**
     * Stays empty until something posts a MeTaskList; observers get nothing before that.
     */
    val taskList = MutableLiveData<MeTaskList>()
}
