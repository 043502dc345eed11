/*
 * Holds the tag color chosen in the sheet, seeded from the signed-in user's saved tag, and turns a
 * confirmed choice into one emission on stateFlow.
 */
package com.talbetix.soulu.common.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.session.UserInfoService

class TagSelectBottomViewModel: ViewModel() {

    val colorLiveData = MutableLiveData<Int>()

    val stateFlow = MutableSharedFlow<Int?>()

    val submitLoading = MutableLiveData(false)

    //当前选择的标签色值
    var initHueTag: Int = -1

    init {
        val userInfo = UserInfoService.userInfo
        userInfo?.initiativeHueTag?.let {
            // postValue delivers later on the main thread, but initHueTag is set right away.
            colorLiveData.postValue(it)
            initHueTag = it
        }
    }


    fun selectColor(color: Int) {
        colorLiveData.postValue(color)
    }

    fun submit() {
        submitLoading.value = true
        // A null or negative choice only clears loading. Otherwise the previous tag is emitted and
        // then replaced: with a saved 0 and a chosen 1, submit emits 0 and leaves initHueTag at 1.
        colorLiveData.value?.takeIf { it >= 0 }?.let {
            viewModelScope.launch {
                stateFlow.emit(initHueTag)
                initHueTag = it
            }
        } ?: let {
            submitLoading.value = false
        }
    }

    class Factory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked.
            return TagSelectBottomViewModel() as T
        }
    }

}
