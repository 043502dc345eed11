package com.talbetix.func.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.lantaren.coroutine2.CloseProgramJob
import app.lantaren.coroutine2.DeleteProgramJob
import app.lantaren.coroutine2.GetProgramListJob
import app.lantaren.coroutine2.LikeProgramJob
import kotlinx.coroutines.launch
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.func.lantaren.data.ProgramData
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.soulu.common.data.ResponseEntity

class ProgramViewModel : ViewModel() {
    val programData = BusMutableLiveData<ProgramData>()
    val programId = BusMutableLiveData<String>()
    val programItem = BusMutableLiveData<ProgramItem>()
    val subscribeResult = BusMutableLiveData<ResponseEntity<Boolean>>()
    val unsubscribeResult = BusMutableLiveData<ResponseEntity<Boolean>>()
    /**
     * Only joinResult is a plain MutableLiveData; the others use BusMutableLiveData.
     */
    val joinResult = MutableLiveData<ResponseEntity<Boolean>>()

    val errorMessage = BusMutableLiveData<String>()

    /**
     * Loads the room's program list, with its status label, unless a list is already loaded and
     * [forceRefresh] is false. [canManage] marks every item as editable by the owner or an admin.
     */
    fun checkAndLoadPrograms(roomId: String, forceRefresh: Boolean, canManage: Boolean) {
        if (!forceRefresh && programData.value != null) return
        viewModelScope.launch { GetProgramListJob(roomId, true, this@ProgramViewModel, canManage)() }
    }

    /** The owner ends the room's program. */
    fun closeProgram(roomId: String) {
        viewModelScope.launch { CloseProgramJob(roomId, this@ProgramViewModel)() }
    }

    /** Removes one program from the room's list. */
    fun deleteProgram(roomId: String, programId: String?) {
        viewModelScope.launch { DeleteProgramJob(roomId, programId, this@ProgramViewModel)() }
    }

    fun likeProgram(roomId: String, item: ProgramItem) {
        viewModelScope.launch { LikeProgramJob(roomId, item, this@ProgramViewModel)() }
    }

    /**
     * Always returns a new ProgramViewModel whatever modelClass is asked for, hence the unchecked
     * cast.
     */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProgramViewModel() as T
        }
    }
}
