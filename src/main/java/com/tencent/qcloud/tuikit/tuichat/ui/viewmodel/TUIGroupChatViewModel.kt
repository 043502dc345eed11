/*
 * Holds group chat state as LiveData: the group info and online member count come from the IM SDK
 * group manager, and the current user's family role comes over HTTP. refreshGroupInfo starts both
 * SDK requests. queryRole reads familyId from the group info that is already loaded, so it does
 * nothing until groupInfoLiveData has a value. checkFamilyGroup passes the server's code and
 * message straight to the caller's lambda.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helper.FamilyApi
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.session.UserInfoService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.launch
import kotlin.text.Charsets

class TUIGroupChatViewModel : ViewModel() {

    private val TAG = "TUIGroupChatViewModel"

    val groupInfoLiveData = MutableLiveData<V2TIMGroupInfo>()

    fun refreshGroupInfo(groupId: String?) {
        if (groupId == null) return
        viewModelScope.launch {
            V2TIMManager.getGroupManager().getGroupsInfo(
                listOf(groupId),
                object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                    override fun onSuccess(t: List<V2TIMGroupInfoResult>?) {
                        // Only the first result is used, and only when its resultCode is 0. An
                        // empty or null list, or a nonzero code, leaves groupInfoLiveData
                        // unchanged.
                        val result = t?.getOrNull(0)
                        if (result != null && result.resultCode == 0) {
                            // postValue can be called from any thread, so it does not matter which
                            // thread the SDK uses for the callback.
                            groupInfoLiveData.postValue(result.groupInfo)
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e(TAG, "getGroupsInfo error $code $desc")
                    }
                }
            )
        }
        // The member count request is started separately, and neither request waits for the
        // other's result.
        refreshOnlineMemberCount(groupId)
    }

    val onlineMemberCount = MutableLiveData<Int>()
    private fun refreshOnlineMemberCount(groupId: String?) {
        if (groupId == null) return
        viewModelScope.launch {
            V2TIMManager.getGroupManager().getGroupOnlineMemberCount(
                groupId,
                object : V2TIMValueCallback<Int> {
                    override fun onSuccess(t: Int?) {
                        // A null count is posted to observers as null.
                        onlineMemberCount.postValue(t)
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e(TAG, "getGroupOnlineMemberCount error $code $desc")
                    }
                })
        }
    }

    // 核查家族群，将返回码和消息交给回调
    fun checkFamilyGroup(familyId: String?, callBack: (
        (code: Int, msg: String?) -> Unit)? = null) {
        // A null or empty id returns without ever invoking the callback.
        if (familyId.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val response = TtRetrofitUtils.createService(UserApi::class.java).checkFamilyGroup(familyId)
                callBack?.invoke(response.code, response.message)
            } catch (e: Exception) {
                // When the request throws, the callback is not invoked.
                e.printStackTrace()
            }
        }
    }

    val myFamilyRole = MutableLiveData<Int>()
    // 查询自己的家族身份
    fun queryRole() {
        // Once a role is stored, later calls return without making a request. A failed lookup
        // leaves the role null, so the next call tries again.
        if (myFamilyRole.value == null) {
            // customInfo values are byte arrays, so the familyId entry is decoded as UTF-8. If the
            // group info or the key is missing, no request is made.
            val familyId = groupInfoLiveData.value?.customInfo?.get("familyId")?.toString(Charsets.UTF_8)
            familyId?.let {
                viewModelScope.launch {
                    val resp = try {
                        val param = JsonObject().apply {
                            addProperty("chatGroupId", familyId)
                            val users = JsonArray().apply {
                                add(UserInfoService.getUserInfo()?.userId)
                            }
                            add("userIds", users)
                        }
                        TtRetrofitUtils.createService(FamilyApi::class.java).queryRole(param)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // The body is read as a map from userId to role type. For example, a body of
                    // {"u1": 2} with current user u1 gives 2.
                    val roleType: Int? = (resp?.body as Map<String?, Int>?)?.get(UserInfoService.getUserInfo()?.userId)
                    if (resp?.isSuccess == true && roleType != null) {
                        // The value is set directly because viewModelScope runs on the main
                        // dispatcher.
                        myFamilyRole.value = roleType
                    }
                }
            }
        }
    }
}
