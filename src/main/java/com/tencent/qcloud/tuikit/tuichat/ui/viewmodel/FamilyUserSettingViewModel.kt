/*
 * Loads and changes one member's role in a chat group. queryRole sends the current user's id and
 * the viewed user's id to the role endpoint, reads both roles from the response body map, and
 * publishes a MemberModel or null through userRoleInfoLiveData. The four role-changing methods
 * follow one pattern: post a request with familyId and personId, call queryRole to refresh the
 * LiveData, then report the outcome through an optional callback. Factory exists because the view
 * model takes constructor arguments.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.qcloud.tuikit.tuichat.R
import app.data.MemberModel
import app.helper.FamilyApi
import app.network2.TtRetrofitUtils
import app.session.UserInfoService
import app.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The constructor values are fixed for the view model's lifetime. groupId gates queryRole, userId
 * picks the viewed member's role, and faceUrl and nickName are only copied into the published
 * MemberModel.
 */
class FamilyUserSettingViewModel(
    val groupId: String?, val userId: String?,
    val faceUrl: String?, val nickName: String?
) : ViewModel() {
    /**
     * Holds the viewed member with both roles filled in. queryRole sets it with postValue, and
     * sets null whenever the request fails or either role is missing.
     */
    val userRoleInfoLiveData = MutableLiveData<MemberModel?>()

    fun queryRole() {
        // With no group id nothing is requested, and the LiveData keeps whatever value it last
        // had.
        if (groupId == null) return
        viewModelScope.launch {
            // Any exception while building or sending the request becomes a null response, which
            // leads to the else branch that posts null.
            val response = try {
                val body = JsonObject()
                body.addProperty("chatGroupId", groupId)
                val list = JsonArray()
                // The current user's id goes first and the viewed user's id second. A missing
                // current user is added as a JSON null element.
                list.add(UserInfoService.userInfo?.userId)
                list.add(userId)
                body.add("userIds", list)
                TtRetrofitUtils.createService(FamilyApi::class.java).queryRole(body)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The body is read as a map from user id to role number. userRole is the viewed user's
            // role and role is the current user's.
            val userRole = response?.let {
                (it.body as Map<String?, Int?>?)?.get(userId)
            }
            val role = response?.let {
                (it.body as Map<String?, Int?>?)?.get(UserInfoService.userInfo?.userId)
            }
            // For example, a body of only the current user's id mapped to 1 leaves userRole null.
            // The toast is shown here, and null is posted below.
            if (role != null && userRole == null) {
                ToastHelper.showStringResToast(R.string.family_text_105)
            }
            // The success flag alone is not enough: both role lookups must also be non-null before
            // a model is published.
            if (response != null && response.isSuccess && userRole != null && role != null) {
                val memberModel = MemberModel()
                memberModel.userId = userId
                memberModel.setHeadAvatar(faceUrl)
                memberModel.nickName = nickName
                memberModel.userRole = userRole
                memberModel.role = role
                userRoleInfoLiveData.postValue(memberModel)
            } else {
                userRoleInfoLiveData.postValue(null)
            }
        }
    }

    /**
     * 踢人、题头
     */
    fun removeUser(
        personId: String?,
        familyId: String?,
        callback: ((Boolean) -> kotlin.Unit)? = null
    ) {
        // Runs in GlobalScope on the main dispatcher, so the request is not cancelled when the
        // view model is cleared.
        GlobalScope.launch(Dispatchers.Main) {
            val response = try {
                TtRetrofitUtils.createService(FamilyApi::class.java).removeUser(
                    mapOf(
                        "familyId" to familyId,
                        "personId" to personId
                    ) as Map<String, String>
                )
            } catch (e: Exception) {
                // Failures are dropped without logging. With a null response, no toast is shown
                // and the callback receives false.
                null
            }
            // The refresh starts before the callback on every outcome, in its own coroutine, so
            // the new LiveData value may arrive after the callback has run.
            queryRole()
            if (response != null && response.isSuccess) {
                try {
                    // Exceptions thrown by the caller's callback are caught and ignored so they
                    // cannot end this coroutine.
                    callback?.invoke(true)
                } catch (_: Exception) {
                }
            } else {
                // A toast appears only when the server returned a message; a transport failure
                // stays silent.
                response?.message?.let {
                    ToastHelper.showText(it)
                }
                try {
                    callback?.invoke(false)
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * 设为管理员
     */
    fun setAdmin(
        personId: String?,
        familyId: String?,
        callback: ((Boolean) -> kotlin.Unit)? = null
    ) {
        // Same request, refresh and callback flow as removeUser, sent to the setAdmin endpoint.
        GlobalScope.launch(Dispatchers.Main) {
            val response = try {
                TtRetrofitUtils.createService(FamilyApi::class.java).setAdmin(
                    mapOf(
                        "familyId" to familyId,
                        "personId" to personId
                    ) as Map<String, String>
                )
            } catch (e: Exception) {
                null
            }
            queryRole()
            if (response != null && response.isSuccess) {
                try {
                    callback?.invoke(true)
                } catch (_: Exception) {
                }
            } else {
                response?.message?.let {
                    ToastHelper.showText(it)
                }
                try {
                    callback?.invoke(false)
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * 设为副题头
     */
    fun setDeputyHead(
        personId: String?,
        familyId: String?,
        callback: ((Boolean) -> kotlin.Unit)? = null
    ) {
        // Same flow as removeUser, sent to the setDeputyHead endpoint.
        GlobalScope.launch(Dispatchers.Main) {
            val response = try {
                TtRetrofitUtils.createService(FamilyApi::class.java).setDeputyHead(
                    mapOf(
                        "familyId" to familyId,
                        "personId" to personId
                    ) as Map<String, String>
                )
            } catch (e: Exception) {
                null
            }
            queryRole()
            if (response != null && response.isSuccess) {
                try {
                    callback?.invoke(true)
                } catch (_: Exception) {
                }
            } else {
                response?.message?.let {
                    ToastHelper.showText(it)
                }
                try {
                    callback?.invoke(false)
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * 设为族员
     */
    fun setMember(
        personId: String?,
        familyId: String?,
        oldRole: String?,
        callback: ((Boolean) -> kotlin.Unit)? = null
    ) {
        // Unlike the other role changes, this request also carries oldRole in the request map.
        GlobalScope.launch(Dispatchers.Main) {
            val response = try {
                TtRetrofitUtils.createService(FamilyApi::class.java).setMember(
                    mapOf(
                        "familyId" to familyId,
                        "personId" to personId,
                        "oldRole" to oldRole
                    ) as Map<String, String>
                )
            } catch (e: Exception) {
                null
            }
            queryRole()
            if (response != null && response.isSuccess) {
                try {
                    callback?.invoke(true)
                } catch (_: Exception) {
                }
            } else {
                response?.message?.let {
                    ToastHelper.showText(it)
                }
                try {
                    callback?.invoke(false)
                } catch (_: Exception) {
                }
            }
        }
    }

    class Factory(
        val groupId: String?, val userId: String?,
        val faceUrl: String?, val nickName: String?
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model from the stored constructor values.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = FamilyUserSettingViewModel(groupId, userId, faceUrl, nickName)
            return viewModel as T
        }
    }
}
