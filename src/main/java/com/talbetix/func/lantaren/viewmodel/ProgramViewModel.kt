package com.talbetix.func.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.lantaren.coroutine2.CloseProgramJob
import app.lantaren.coroutine2.CreateProgramJob
import app.lantaren.coroutine2.OpenProgramJob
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

    /** Opens the program list of room [roomId] (the result comes on [subscribeResult]). */
    fun addProgram(roomId: String) {
        viewModelScope.launch { OpenProgramJob(roomId, this@ProgramViewModel)() }
    }

    fun likeProgram(roomId: String, item: ProgramItem) {
        viewModelScope.launch { LikeProgramJob(roomId, item, this@ProgramViewModel)() }
    }

    /** The room the edit dialog writes programs for, and what its arguments allow. */
    var roomId: String = ""
    var olineAdd: Boolean = false
    var ownerId: String? = null
    var maxCount: Int = 15

    /** Names written in the edit dialog and not sent yet. */
    val pendingNames = MutableLiveData<ArrayList<String>>(arrayListOf())

    /** Takes [name] off the names not sent yet. */
    fun delProgram(name: String) {
        val names = ArrayList(pendingNames.value.orEmpty())
        if (names.remove(name)) pendingNames.value = names
    }

    /**
     * Sends [content] for the room: action 1 adds it to the room's program list (the result comes on
     * [programItem]); [onFail] runs when it cannot be sent at all.
     */
    fun updateProgram(content: String, action: Int, onFail: () -> Unit) {
        if (action != 1 || roomId.isEmpty() || content.isBlank()) {
            onFail()
            return
        }
        viewModelScope.launch {
            CreateProgramJob(roomId, mutableListOf(content), olineAdd, ownerId ?: "", this@ProgramViewModel)()
            // The name was sent; whether the server took it comes on programItem.
            delProgram(content)
        }
    }

    /** Opens the room's program (the result comes on [subscribeResult]). */
    fun startMic() {
        if (roomId.isEmpty()) return
        viewModelScope.launch { OpenProgramJob(roomId, this@ProgramViewModel)() }
    }

    /** How many more programs the room's list takes. */
    fun getRemainingSlots(): Int =
        maxCount - (programData.value?.programList?.size ?: 0) - (pendingNames.value?.size ?: 0)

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
