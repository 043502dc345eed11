/*
 * Fetches reply-speed rule entries on viewModelScope each time loadData is called. A successful
 * body is posted to listLiveData, which stays null until then; failures are only printed and leave
 * the current value as it was.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.data.IMDiamondRuleInfo
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.network2.UserApi

class IMDiamondDialogViewModel : ViewModel() {

    val listLiveData = MutableLiveData<List<IMDiamondRuleInfo>?>(null)

    fun loadData() {
        viewModelScope.launch {
            try {
                val data = ApiProvider.createService(UserApi::class.java).getReplySpeedRules()
                if (data.isSuccess()) listLiveData.postValue(data.body)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
