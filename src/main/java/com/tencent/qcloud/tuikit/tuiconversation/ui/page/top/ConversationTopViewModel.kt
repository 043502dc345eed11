package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top

import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.BaseApplication
import app.config.RemoteConfig
import app.network2.ApiProvider
import app.util.getStr as getString
import app.router.ServiceRouter
import app.session.UserInfoService
import app.redpoint.CoinStore
import app.util.ExperimentEventHandler
import app.util.ToastHelper

import com.talbetix.soulu.common.data.ConversationParam
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.service.EnterRoomService
import com.talbetix.soulu.common.utils.SpUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuiconversation.R
import com.tencent.qcloud.tuikit.tuiconversation.api.IConversationApi
import com.tencent.qcloud.tuikit.tuiconversation.api.StatusInfo
import com.tencent.qcloud.tuikit.tuiconversation.bean.AnchorInPartyAboutMeModel
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationMessageInfoUtil


import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

class ConversationTopViewModel (val param: String?) : ViewModel() {
    class Factory(val param: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConversationTopViewModel(param) as T
        }
    }

    companion object {
        const val TAG = "ConversationTop"
    }

    val visitorLiveData: MutableLiveData<ConversationTopData> = MutableLiveData()
    val topUserLiveData: MutableLiveData<ConversationTopData> = MutableLiveData()
    internal val topUserList: MutableList<ConversationTopData> = mutableListOf()

    internal val statusInfoList = hashMapOf<String?, StatusInfo>()

    private val statusLoadingIds = hashSetOf<String?>()

    private var visitorNumData: ConversationTopData

    // AnchorInPartyAboutMeModel 的数据
    val anchorInPartyAboutMeLiveData: MutableLiveData<List<AnchorInPartyAboutMeModel>?> = MutableLiveData()

    private var refreshRunnable: Runnable? = null
    private val handlerThread: HandlerThread = HandlerThread("IMListInPartyRefreshThread")
    private val handler: Handler
    
    @Suppress("PrivatePropertyName")
    private val REFRESH_INTERVAL = 60000L // 刷新间隔 60 秒

    // 防重复调用的变量
    private var lastAnchorInPartyCallTime = 0L

    @Suppress("PrivatePropertyName")
    private val ANCHOR_IN_PARTY_COOLDOWN = 60000L // 1分钟内不重复调用

    init {
        visitorNumData = ConversationTopData(
            "VISITOR_NUM",
            String.format(
                BaseApplication.AppHolder.fetchContext().getString(R.string.im_chatlist3),
                SpUtils.getIMSp().getInt("IM_VISITOR_NUM", 0)
            ),
            R.drawable.ic_visitor_centet,
            null,
            0,
            BaseApplication.AppHolder.fetchContext().getString(R.string.im_chatlist4),
            0,
            0,
            null
        )
        visitorLiveData.postValue(visitorNumData)

        // 初始化 Handler 和 HandlerThread
        handlerThread.start()
        handler = Handler(handlerThread.looper)

        initRefreshTimer()
    }

    internal fun dataChanged() {
        if (topUserList.isNotEmpty()) {
            topUserLiveData.postValue(topUserList[0])
        }
        visitorLiveData.postValue(visitorNumData)
    }

    internal fun fetchStatusInfo() {
        if (topUserList.isEmpty()) {
            return
        }

        val arrayList = arrayListOf<String>()
        topUserList.forEach {
            val id = it.id
            val statusInfo = statusInfoList[id]
            if ((statusInfo == null || System.currentTimeMillis() - statusInfo.lastTime >= 60000L)
                && id != null && id !in statusLoadingIds && !id.startsWith("soulU_team")
            ) {
                arrayList.add(id)
            }
        }

        if (arrayList.isEmpty()) {
            return
        }

        statusLoadingIds.addAll(arrayList)
        MainScope().launch {
            try {
                val response = ApiProvider.createService(IConversationApi::class.java)
                    .activateStatusV2(
                        ConversationParam(
                            arrayList,
                            ArrayList()
                        )
                    )
                if (response.isSuccess && response.body != null) {
                    val nowTime = System.currentTimeMillis()
                    response.body!!.forEach { entity ->
                        statusInfoList[entity.id] = StatusInfo(entity.id, entity, nowTime)
                    }
                    topUserList.forEach {
                        it.statusInfo = statusInfoList[it.id]
                    }
                    dataChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                statusLoadingIds.removeAll(arrayList.toSet())
            }
        }
    }

    private fun initRefreshTimer() {
        refreshRunnable = object : Runnable {
            override fun run() {
                getAnchorInPartyAboutMeList()
                handler.postDelayed(this, REFRESH_INTERVAL)
            }
        }
    }

    fun fetchInPartyStatus(roomSystemId: Long?, anchor: AnchorInPartyAboutMeModel?, loading: CustomViewDialog?) {
        anchor ?: return
        ApiProvider.createService(IConversationApi::class.java)
            .getInPartyRoom(anchor.userId)
            .compose(android.support.v4.media.session.u5d4(11))
            .subscribe(
                object : Observer<ResponseEntity<Long>> {
                    override fun onSubscribe(d: Disposable) = Unit

                    override fun onNext(inPartyInfoResponseEntity: ResponseEntity<Long>) {
                        var isEnterRoomSuccess = false
                        //获取service
                        val service = ServiceRouter.getService(EnterRoomService::class.java) as? EnterRoomService

                        if (inPartyInfoResponseEntity.isSuccess) {
                            if (inPartyInfoResponseEntity.body != null && service != null) {
                                //当前进入的房间与点击在聊房间id一样，取消操作
                                if (roomSystemId == (inPartyInfoResponseEntity.body)) {
                                    //点击在聊房间上报
                                    ExperimentEventHandler.newReport("msg_inparty_click")
                                        .itemId(anchor.userId)
                                        .extra1(inPartyInfoResponseEntity.body.toString())
                                        .actionParam("fail_inroom")
                                        .refer("1")
                                        .send()
                                    ToastHelper.showText(getString(R.string.im_inparty_alreadyin, anchor.nickname))
                                    return
                                }
                                isEnterRoomSuccess = true
                                //点击在聊房间上报
                                ExperimentEventHandler.newReport("msg_inparty_click")
                                    .itemId(anchor.userId)
                                    .extra1(inPartyInfoResponseEntity.body.toString())
                                    .actionParam("success")
                                    .refer(if (roomSystemId == null || TextUtils.isEmpty(roomSystemId.toString())) "1" else "2")
                                    .send()
                                service.enterRoom(BaseApplication.AppHolder.fetchContext(), inPartyInfoResponseEntity.body, "InpartyImListBlock")
                            }

                        }


                        if (!isEnterRoomSuccess) {
                            if (inPartyInfoResponseEntity.isSuccess) {
                                // 重新请求列表数据
                                getAnchorInPartyAboutMeList(true)
                                ToastHelper.showText(
                                    getString(
                                        R.string.im_inparty_alreadyleft,
                                        anchor.nickname
                                    )
                                )
                            } else {
                                ToastHelper.showText(inPartyInfoResponseEntity.message)
                            }
                            //点击在聊房间上报
                            ExperimentEventHandler.newReport("msg_inparty_click")
                                .itemId(anchor.userId)
                                .extra1("")
                                .actionParam(inPartyInfoResponseEntity.code.toString())
                                .refer(if (roomSystemId == null || TextUtils.isEmpty(roomSystemId.toString())) "1" else "2")
                                .send()
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastHelper.showText(getString(R.string.network_error_code, null))
                        loading?.dismiss()
                    }

                    override fun onComplete() {
                        loading?.dismiss()
                    }
                }
            )
    }

    /**
     * 获取在聊房间列表信息
     * @param forceRefresh 是否强制刷新，跳过防重复调用检查
     */
    fun getAnchorInPartyAboutMeList(forceRefresh: Boolean = false) {
        // 防重复调用：如果距离上次调用不足1分钟且不是强制刷新，则忽略
        val currentTime = System.currentTimeMillis()
        if (!forceRefresh && currentTime - lastAnchorInPartyCallTime < ANCHOR_IN_PARTY_COOLDOWN) {
            return
        }

        lastAnchorInPartyCallTime = currentTime

        viewModelScope.launch {
            val response = try {
                ApiProvider.createService(IConversationApi::class.java)
                    .getAnchorInPartyAboutMeList()
            } catch (ex: Exception){
                null
            }

            if (response?.isSuccess == true){
                anchorInPartyAboutMeLiveData.postValue(response.body)
            } else {
                anchorInPartyAboutMeLiveData.postValue(null)
            }
        }
        // 重置延迟移除时间
        startAutoRefresh()
    }

    fun loadUnReadData() {
        CoinStore.loadUnRead(object : V2TIMValueCallback<List<V2TIMConversation>> {
            override fun onSuccess(list: List<V2TIMConversation>?) {
                list?.let {
                    for (data in it) {
                        for (item in topUserList) {
                            if (item.id == data.userID) {
                                item.timestamp = data.lastMessage?.timestamp ?: 0L
                                item.unReadCount = data.unreadCount
                            }
                        }
                    }
                }
                dataChanged()
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "getUsersInfo onError code=$code msg=$desc")
                dataChanged()
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        stopAutoRefresh() // 停止自动刷新
        handlerThread.quitSafely() // 安全地关闭 HandlerThread
    }

    fun refreshTopUserInfo() {
        if (RemoteConfig.messageTopUserIds == null) {
            return
        }
        V2TIMManager.getInstance().getUsersInfo(RemoteConfig.messageTopUserIds, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {

            override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>) {
                topUserList.clear()
                v2TIMUserFullInfos.forEach { v2TIMUserFullInfo ->
                    val userInfo = UserInfoService.getUserInfo()
                    if (v2TIMUserFullInfo.userID != userInfo?.userId){
                        V2TIMManager.getMessageManager().getC2CHistoryMessageList(v2TIMUserFullInfo.userID, 1, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
                            override fun onSuccess(v2TIMMessage: List<V2TIMMessage>?) {
                                if (v2TIMMessage.isNullOrEmpty()) {
                                    return
                                }
                                val messageInfo = ConversationMessageInfoUtil.createMessageInfo(v2TIMMessage[0])
                                messageInfo?.let {
                                    it.extra?:return@let
                                    val conversationMessageInfo = ConversationTopData(
                                        v2TIMUserFullInfo.userID,
                                        v2TIMUserFullInfo.nickName,
                                        0,
                                        v2TIMUserFullInfo.faceUrl,
                                        0,
                                        it.extra.toString(),
                                        0,
                                        0,
                                        null
                                    )
                                    topUserList.add(conversationMessageInfo)
                                    loadUnReadData()
                                }
                                //查完消息在查询状态信息
                                fetchStatusInfo()
                            }
                            override fun onError(code: Int, desc: String?) {
                                Log.e(TAG, "getUsersInfo onError code=$code msg=$desc")
                            }
                        })
                    }
                }
                loadUnReadData()
            }

            override fun onError(code: Int, s: String) {
                Log.e(TAG, "getUsersInfo onError code=$code msg=$s")
            }

        })
    }

    fun refreshVisitorNum() {
        viewModelScope.launch {
            val response = try {
                ApiProvider.createService(IConversationApi::class.java)
                    .getVisitorNum()
            } catch (e: Exception) {
                null
            }
            val lastNum = SpUtils.getIMSp().getInt("IM_VISITOR_NUM", 0)
            if (response != null && response.isSuccess) {
                visitorNumData.avatar = response.body!!.url
                visitorNumData.name = response.body!!.visitorNumDesc
                visitorNumData.lastMsg = response.body!!.visitorDesc
                visitorNumData.visitorNum = response.body!!.visitorNum
                visitorNumData.unReadCount = (response.body!!.visitorNum - lastNum)
                loadUnReadData()
            }
        }
    }

    // 控制自动刷新
    fun startAutoRefresh() {
        refreshRunnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, REFRESH_INTERVAL)
        }
    }

    fun stopAutoRefresh() {
        refreshRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

}
