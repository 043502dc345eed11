/*
 * Tracks and toggles do-not-disturb for one IM group. On creation it reads the group's receive
 * option from the IM SDK into notDisturbLiveData. switchNotDisturb sends the new status to the
 * server and sets the SDK option at the same time, then re-reads the SDK state. A null groupId
 * makes both reading and switching do nothing, so the value stays false.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.helper.FamilyApi
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils

class GroupSettingViewModel(val groupId: String?) : ViewModel() {

    val notDisturbLiveData = MutableLiveData(false)

    init {
        queryNotDisturb()
    }

    private fun queryNotDisturb() {
        if (groupId == null) return
        V2TIMManager.getGroupManager().getGroupsInfo(arrayListOf(groupId), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {

            override fun onSuccess(v2TIMGroupProfileResults: List<V2TIMGroupInfoResult>) {
                // Only the entry whose groupID matches is used; if none matches or its info is
                // null, the value stays as it was.
                val profile = v2TIMGroupProfileResults.find { it.groupInfo.groupID == groupId }
                profile?.groupInfo?.let {
                    // receive option 2 is treated as do-not-disturb
                    notDisturbLiveData.postValue(it.recvOpt == 2)
                }
            }

            // Errors are ignored, leaving the last posted value.
            override fun onError(code: Int, desc: String) {
            }
        })
    }

    public override fun onCleared() {
        super.onCleared()
    }

    fun switchNotDisturb() {
        if (groupId == null) return
        // The target is the opposite of the current state: true gives option 0, while false or
        // unset gives 2.
        val opt = if (notDisturbLiveData.value == true) 0 else 2

        viewModelScope.launch {
            try {
                val json = JsonObject()
                json.addProperty("familyGroupId", groupId)
                // The server status is coded the other way round: option 2 sends "0" and option 0
                // sends "1".
                json.addProperty("status", if (opt == 2) "0" else "1")
                val service = TtRetrofitUtils.createService(FamilyApi::class.java)
                service.turnNotification(json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The SDK call doesn't wait for the server request. Both of its callbacks re-query, so the
        // LiveData follows the SDK's actual option whether or not the change took effect.
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, opt, object : V2TIMCallback {
            override fun onSuccess() {
                queryNotDisturb()
            }

            override fun onError(code: Int, desc: String) {
                queryNotDisturb()
            }
        })
    }

    class Factory(val groupId: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GroupSettingViewModel(groupId) as T
        }
    }
}
