/*
 * Backs a one-to-one chat screen. Each public method starts a request, either as a coroutine in
 * viewModelScope, an IM SDK callback or an RxJava chain. It hands the result back by setting one
 * of the LiveData fields or by calling a callback the caller passed in, and the screen observes
 * these fields rather than getting return values. Shared state is limited to the guards
 * isGettingCoinBoxDetail and flashPhotoSendingLiveData, which drop overlapping calls, and to
 * aiChatLiveData, whose current value decides whether getAiTip starts, clears or skips an AI tip
 * request. Instances come from Factory, which passes the Handler through.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.viewmodel

import android.os.Handler
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.common.BaseApp
import remoteconfig.RemoteConfig
import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper

import com.talbetix.soulu.common.data.CoinBoxInfo
import com.talbetix.soulu.common.data.ConversationIceBreakInfo
import com.talbetix.soulu.common.data.ConversationLimitTimeInfo
import com.talbetix.soulu.common.data.DeepChatBox
import com.talbetix.soulu.common.data.EmojiFallingConfigInfo
import com.talbetix.soulu.common.data.FastReplyMsg
import com.talbetix.soulu.common.data.FlashPhotoConfig
import com.talbetix.soulu.common.data.IMUserInfo
import com.talbetix.soulu.common.data.IntimacyInfo
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.MiniDataCard
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.api.FlashPhotoApiService
import com.tencent.qcloud.tuikit.tuichat.bean.AiChatData
import com.tencent.qcloud.tuikit.tuichat.bean.MsgLocalCustomData
import com.tencent.qcloud.tuikit.tuichat.bean.SendFlashPhotoRequest
import com.tencent.qcloud.tuikit.tuichat.bean.ViewFlashPhotoRequest
import com.tencent.qcloud.tuikit.tuiconversation.api.IConversationApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TUIC2CChatViewModel(
    val handler: Handler
) : ViewModel() {
    val intimacyLiveData = MutableLiveData<IntimacyInfo>()
    val chatUserInfoLiveData = MutableLiveData<UserInfo>()
    val miniDataCardLiveData = MutableLiveData<MiniDataCard>()
    val fastReplyMsgLiveData = MutableLiveData<List<FastReplyMsg>>()
    val iceBreakLiveData = MutableLiveData<ConversationIceBreakInfo>()
    val limitTimeLiveData = MutableLiveData<ConversationLimitTimeInfo>()
    /**
     * Keeps its last value when a request fails, since getFreeImCount posts only a successful
     * response that has a body.
     */
    val freeImCountLiveData = MutableLiveData<Long>()
    val otherUserInfoLiveData = MutableLiveData<IMUserInfo>()
    val emojiFallingConfigInfoLiveData = MutableLiveData<List<EmojiFallingConfigInfo>>()
    /**
     * Null means no AI tip is shown. A value with isLoading true means a request is running, and
     * one with a non-empty aiReply is a finished tip. getAiTip and getRemoteAiTip both read this
     * value to choose what to do.
     */
    val aiChatLiveData = MutableLiveData<AiChatData?>()
    val deepChatBoxLiveData = MutableLiveData<DeepChatBox>()
    /**
     * Written by getC2CUserInParty (the roomId of the body) and by fetchInPartyStatus (the body
     * itself), so observers see whichever result arrived last.
     */
    val inPartyRoomIdLiveData = MutableLiveData<Long>()
    val flashPhotoConfigLiveData = MutableLiveData<FlashPhotoConfig>()
    val flashPhotoSendResult = MutableLiveData<Boolean>()
    /**
     * Starts false and is true while a send is in flight; sendFlashPhoto also reads it as its
     * re-entry guard.
     */
    val flashPhotoSendingLiveData = MutableLiveData(false)
    /**
     * Set to 1 each time a send is refused with NO_MONEY_CODE; the value carries no other meaning
     * in this class.
     */
    val flashPhotoCoinInsufficientEvent = MutableLiveData<Int>()
    /**
     * Holds the coroutine of the latest remote AI tip request; each getRemoteAiTip call that
     * passes its checks replaces it without cancelling the earlier one here.
     */
    var aiJob: Job? = null
    /**
     * Installed on launches that have no try/catch, so an exception thrown by a request is logged
     * under TAG instead of reaching the thread's uncaught handler.
     */
    private val requestExceptionHandler = CoroutineExceptionHandler { _, e -> Log.e(TAG, "request failed", e) }

    fun getFreeImCount() {
        viewModelScope.launch {
            try {
                val api = ApiProvider.createService(UserApi::class.java)
                val response = api.getFreeMessageNum()
                // Failures and exceptions post nothing, so observers keep the previous count.
                if (response.isSuccess && response.body != null) {
                    freeImCountLiveData.postValue(response.body)
                }
            } catch (e: Exception) {
                // 获取失败时保持原值
            }
        }
    }

    fun getOtherUserInfo(targetId: String?) {
        // A null or empty id returns before any request.
        if (TextUtils.isEmpty(targetId)) return
        viewModelScope.launch(requestExceptionHandler) {
            // There is no try/catch here, so a failed request goes to requestExceptionHandler and
            // nothing is posted.
            val iMUserInfoEntity: ResponseEntity<IMUserInfo> = ApiProvider.createService(UserApi::class.java).getEffectAndBubble(targetId)
            if (iMUserInfoEntity.isSuccess && iMUserInfoEntity.body != null) {
                otherUserInfoLiveData.postValue(iMUserInfoEntity.body)
            }
        }
    }

    fun getChatUserInfo(userId: String?) {
        if (TextUtils.isEmpty(userId)) return
        viewModelScope.launch(requestExceptionHandler) {
            // Posts the body as it is, without checking isSuccess, so observers can receive a null
            // UserInfo.
            val userInfo: UserInfo? = ApiProvider.createService(UserApi::class.java).getUserInfo(userId).body
            chatUserInfoLiveData.postValue(userInfo)
        }
    }

    fun getIntimacy(personId: String) {
        viewModelScope.launch(requestExceptionHandler) {
            val intimacyInfoResponseEntity: ResponseEntity<IntimacyInfo> =
                ApiProvider.createService(
                    UserApi::class.java
                ).getIntimacy(personId)
            // Only a successful response with a body is posted; otherwise intimacyLiveData keeps
            // its value.
            if (intimacyInfoResponseEntity.isSuccess && intimacyInfoResponseEntity.body != null) {
                intimacyLiveData.postValue(intimacyInfoResponseEntity.body)
            }
        }
    }

    fun getMiniDataCardInfo(personId: String) {
        viewModelScope.launch(requestExceptionHandler) {
            val ret = ApiProvider.createService(UserApi::class.java).getMiniCardInfo(personId)
            // Only isSuccess is checked, so a successful response without a body posts null.
            if (ret.isSuccess) {
                miniDataCardLiveData.postValue(ret.body)
            }
        }
    }

    fun getMiniDynamicInfo(personId: String) {
        viewModelScope.launch(requestExceptionHandler) {
            ApiProvider.createService(UserApi::class.java).getMiniDynamicInfo(personId)
        }
    }

    fun getConversationInfo(conversationId: String) {
        // postValue works from any thread, so the result is delivered whichever thread the SDK
        // uses for its callback.
        V2TIMManager.getConversationManager().getConversation(conversationId, object : V2TIMValueCallback<V2TIMConversation?> {
            override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                // A null conversation passes null customData to createFromJson.
                iceBreakLiveData.postValue(ConversationIceBreakInfo.createFromJson(v2TIMConversation?.customData ))
            }

            override fun onError(code: Int, desc: String) {
                Log.e(TUIC2CChatViewModel.TAG, "getIceBreakInfo error:$code, desc:$desc")
            }
        })
    }

    fun updateAutoTranslateSwitch(userId: String, autoTranslateSwitch: Boolean) {
        viewModelScope.launch(requestExceptionHandler) {
            // The switch is sent as the string "true" or "false" together with targetId. On
            // success, the other user's info is fetched again, so otherUserInfoLiveData is
            // refreshed.
            val responseEntity = ApiProvider.createService(UserApi::class.java)
                .updateAutoSwitch(mapOf("autoTranslate" to autoTranslateSwitch.toString(), "targetId" to userId))
            if (responseEntity.isSuccess && responseEntity.body != null && responseEntity.body != null) {
                getOtherUserInfo(userId)
            }
        }
    }

    fun getDeepChatBox(userId: String?,successCallback: (response: DeepChatBox) -> Unit){
        // Only null returns early; an empty id is still sent.
        if(userId==null){
            return
        }
        viewModelScope.launch(requestExceptionHandler) {
            val response: ResponseEntity<DeepChatBox> = ApiProvider.createService(UserApi::class.java).getChatChestInfo(userId)
            if (response.isSuccess && response.body != null) {
                // The box is posted first and then passed to successCallback. Both run on the main
                // thread, because viewModelScope uses the main dispatcher.
                deepChatBoxLiveData.postValue(response.body)
                successCallback(response.body)

            }
        }
    }

    fun getC2CUserInParty(partyId: String?) {
        viewModelScope.launch {
            try {
                val response = ApiProvider.createService(UserApi::class.java).getChatInParty(partyId)
                if (response.isSuccess) {
                    // roomId is null when the body is null, and that null is still posted.
                    inPartyRoomIdLiveData.postValue(response.body?.roomId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun fetchInPartyStatus(roomId: Long?, userId: String?, source: String?, dialog: CustomViewDialog?) {
        // A null userId is sent as an empty string. The request runs on an io thread and its
        // result is handled on the main thread, where the dialog is dismissed first on both
        // success and error.
        ApiProvider.createService(IConversationApi::class.java)
            .getInPartyRoom(userId ?: "")
            .compose { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
            .subscribe({ response ->
                dialog?.dismiss()
                // The body itself is posted as the room id.
                if (response.isSuccess && response.body != null) {
                    inPartyRoomIdLiveData.postValue(response.body)
                }
            }, { e ->
                dialog?.dismiss()
                Log.e(TAG, "fetchInPartyStatus error", e)
            })
    }

    /**
     * Guards against overlapping coin box requests. It is cleared after a response returns.
     * If getCoinRewardDetail throws, the flag is cleared as well.
     */
    var isGettingCoinBoxDetail = false
    fun getCoinBoxDetail(toId: String?,successCallback: (response: CoinBoxInfo) -> Unit){
        if(toId==null){
            return
        }
        if(isGettingCoinBoxDetail){
            return
        }
        // Set before the launch, so a second call made before this request finishes is dropped.
        isGettingCoinBoxDetail = true
        viewModelScope.launch {
            // A network exception ends this coroutine without calling successCallback.
            val response = try {
                ApiProvider.createService(UserApi::class.java).getCoinRewardDetail(toId)
            } catch (e: Exception) {
                isGettingCoinBoxDetail = false
                Log.e(TAG, "getCoinBoxDetail error", e)
                return@launch
            }
            // Cleared before the callback, so the callback may start another request.
            isGettingCoinBoxDetail = false
            if (response.isSuccess && response.body != null) {
                successCallback(response.body)
            }
        }
    }

    fun getEmojiFallingConfig() {
        viewModelScope.launch {
            try {
                val response = ApiProvider.createService(UserApi::class.java).getEmojiFallingConfig()
                // Only isSuccess is checked, so a successful response without a body posts null.
                if (response.isSuccess) {
                    emojiFallingConfigInfoLiveData.postValue(response.body)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getFlashPhotoConfig() {
        viewModelScope.launch {
            try {
                val response = ApiProvider
                    .createService(FlashPhotoApiService::class.java)
                    .getFlashPhotoConfig()
                // Only isSuccess is checked. An exception is caught below and nothing is posted,
                // so the earlier config stays.
                if (response.isSuccess) {
                    flashPhotoConfigLiveData.postValue(response.body)
                }
            }catch (e: Exception) {
                e.toString()
            }
        }
    }

    fun sendFlashPhoto(receiverUserId: String, imageUrl: String) {
        viewModelScope.launch {
            // These checks and the setValue calls run inside the coroutine on the main thread, in
            // order. setValue rather than postValue makes the guard visible at once to the next
            // call.
            if (receiverUserId.isEmpty()) {
                ToastHelper.showError(BaseApp.context.getString(R.string.EnterParamsDataFail))
                return@launch
            }

            // Example: on two quick taps, the first sets the flag to true and the second sees
            // true, shows the warning and stops.
            if (flashPhotoSendingLiveData.value == true) {
                ToastHelper.showWarning("SendMsgFrequent")
                return@launch
            }

            flashPhotoSendingLiveData.value = true
            try {
                val response =
                    ApiProvider.createService(FlashPhotoApiService::class.java)
                        .sendFlashPhoto(SendFlashPhotoRequest(receiverUserId, imageUrl))
                // There are three outcomes. Success sets flashPhotoSendResult to true.
                // NO_MONEY_CODE also fires the coin event. Any other code only shows the server
                // message, or the body's text when there is no message.
                when {
                    response.isSuccess -> {
                        ToastHelper.showSuccess(response.message ?: response.body.toString())
                        flashPhotoSendResult.value = true
                    }

                    response.code == NO_MONEY_CODE -> {
                        ToastHelper.showError(response.message ?: response.body.toString())
                        flashPhotoCoinInsufficientEvent.value = 1
                    }

                    else -> {
                        ToastHelper.showError(response.message ?: response.body.toString())
                    }
                }
            } catch (e: Exception) {
                ToastHelper.showError("SendFail")
            } finally {
                // Runs after success, refusal or an exception alike, so the guard is released once
                // each request ends.
                flashPhotoSendingLiveData.value = false
            }
        }
    }

    fun viewFlashPhoto(msgId: String, receiveUserId: String, sendUserId: String) {
        viewModelScope.launch {
            ApiProvider.createService(FlashPhotoApiService::class.java)
                .viewFlashPhoto(ViewFlashPhotoRequest(msgId, receiveUserId, sendUserId))
        }
    }

    fun getAiTip(messageInfo: MessageInfo, timOutCall:Boolean, toUserId:String?){
        // Starts from a fresh AiChatData when no tip is shown.
        var aiResult = aiChatLiveData.value ?: AiChatData()
        // 如果正在加载中，不再重复发起请求，防止多次点击LiveData异步取值不同步请求多次
        if (aiResult.isLoading) return
        // 已有结果时再次点击则清空
        if (!aiResult.isLoading && !TextUtils.isEmpty(aiResult.aiReply)) {
            aiChatLiveData.value = null
            return
        }

        // Mutates the object that may already be in the LiveData and then sets it again, so
        // observers are told about the loading state.
        aiResult!!.isLoading = true
        aiResult!!.msg = messageInfo
        aiResult!!.aiReply = null
        // 进行第一次赋值，显示loading
        aiChatLiveData.value = (aiResult)

        // A tip already stored in the message's local custom data is shown at once, without a
        // network request.
        val msgLocalCustomData = MsgLocalCustomData.getMsgLocalCustomData(messageInfo.timMessage)

        if (!TextUtils.isEmpty(msgLocalCustomData.aiTips)) {
            aiResult.aiReply = msgLocalCustomData.aiTips
            aiResult.isLoading = false
            aiChatLiveData.value = (aiResult)
            return
        }

        // Otherwise, the first remote attempt starts with retryTime 1 and no key.
        getRemoteAiTip(messageInfo, timOutCall, toUserId, null, 1)
    }

    // 远端数据获取需要异步操作，控制重试次数
    fun getRemoteAiTip(
        messageInfo: MessageInfo, timOutCall:Boolean, toUserId:String?,
        key: String?, retryTime: Int = 1
    ) {
        // A call made after the tip was cleared (null value) does nothing.
        if (aiChatLiveData.value == null) return

        // ai分析超过重试次数上限，超时失败
        if (retryTime > RemoteConfig.getInstance().getInt("ai_retry_times")) {
            // Example: with ai_retry_times set to 3, retryTime 1, 2 and 3 go on, while retryTime 4
            // clears the tip and shows the failure toast.
            aiChatLiveData.postValue(null)
            ToastHelper.showText(BaseApp.context.getString(R.string.failed_obtain))
            return
        }

        aiJob = viewModelScope.launch {
            // A null toUserId and a null key are passed on as empty strings.
            runRemoteAiTip(messageInfo, timOutCall, toUserId ?: "", key ?: "", retryTime)
        }
    }


    companion object {
        const val TAG = "TUIC2CChatViewModel"

        /** Code of a request refused for a balance too low, as the other paid calls read it. */
        const val NO_MONEY_CODE = 120022
    }

    class Factory(val handler: Handler) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and builds a TUIC2CChatViewModel with the given Handler for any
            // request; the cast is unchecked.
            return TUIC2CChatViewModel(handler) as T
        }
    }
}
