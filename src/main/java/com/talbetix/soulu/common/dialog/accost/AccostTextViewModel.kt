package com.talbetix.soulu.common.dialog.accost

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.data.AccostRecommendItem
import com.talbetix.soulu.common.data.AccostTextItem
import kotlinx.coroutines.launch
import app.dialog.listeners.deleteTexts as deleteTextsTask
import app.dialog.listeners.loadRecommendList as loadRecommendListTask

/**
 * The user's own greeting texts: the list, adding one (with server suggestions), and picking
 * several to delete.
 */
class AccostTextViewModel : ViewModel() {

    enum class AccostResult { SUCCESS, DUPLICATE, ERROR }

    /** Whether a request is running. */
    val loading = MutableLiveData(false)

    private val _textList = MutableLiveData<List<AccostTextItem>>(emptyList())
    val textList: LiveData<List<AccostTextItem>> = _textList

    val _recommendList = MutableLiveData<List<AccostRecommendItem>>()
    val recommendList: LiveData<List<AccostRecommendItem>> = _recommendList

    val _submitResult = MutableLiveData<AccostResult?>()
    val submitResult: LiveData<AccostResult?> = _submitResult

    val isDeleteMode = MutableLiveData(false)

    /** The ids picked for deletion. */
    var selectedIds: Set<Long> = emptySet()
        private set

    /** Loads the user's texts. */
    fun loadTexts() {
        viewModelScope.launch { reloadTexts() }
    }

    /** Loads the user's texts; on failure the list stays as it was. */
    suspend fun reloadTexts() {
        try {
            val resp = ApiProvider.createService(UserApi::class.java).getAccostCustomList()
            if (resp.isSuccess) _textList.value = resp.body ?: emptyList()
        } catch (e: Exception) {
        }
    }

    fun loadRecommendList() {
        viewModelScope.launch { loadRecommendListTask() }
    }

    fun submitText(text: String) {
        viewModelScope.launch { submitTextCoroutine(this@AccostTextViewModel, text) }
    }

    fun deleteTexts(ids: List<Long>) {
        viewModelScope.launch { deleteTextsTask(ids) }
    }

    /** Picks or unpicks [item] while in delete mode. */
    fun toggleSelection(item: AccostTextItem) {
        if (isDeleteMode.value != true) return
        selectedIds = if (item.id in selectedIds) selectedIds - item.id else selectedIds + item.id
        _textList.value = _textList.value
    }

    fun toggleDeleteMode() {
        if (isDeleteMode.value == true) exitDeleteMode() else isDeleteMode.value = true
    }

    fun exitDeleteMode() {
        selectedIds = emptySet()
        isDeleteMode.value = false
    }
}
