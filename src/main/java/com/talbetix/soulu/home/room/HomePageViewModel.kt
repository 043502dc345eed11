/*
 * Subscribes on construction to two bus event streams delivered on the main thread, keeping each
 * observer in one lazily created CompositeDisposable that onCleared disposes. It also decides from
 * a remote flag and a stored timestamp whether to launch the reward-show request in
 * viewModelScope, which ties that coroutine to the model's lifetime.
 */
package com.talbetix.soulu.home.room

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.BaseApplication.AppHolder
import app.room.task.NoticeDialogTask
import bus.RxBus
import com.tencent.mars.xlog.Log
import app.config.ApolloConfig
import app.config.RemoteConfig
import disposables.CompositeDisposable
import app.event3.TextFlagEvent
import functions.ErrorHandler
import kotlinx.coroutines.launch
import app.util.UserInfoKVUtils
import observers.AutoDisposeObserver
import app.dispatch3.CallbackDispatcher
import app.event5.ReportEvent
import io.reactivex.android.schedulers.AndroidSchedulers

class HomePageViewModel : ViewModel() {
    var disposables: CompositeDisposable? = null

    init {
        // 订阅上报事件
        RxBus.instance.observe(ReportEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread(), false)
            .subscribeWith(AutoDisposeObserver<ReportEvent>({ value ->
                // A coin-bank change opens the coin bank while the app is in front.
                CallbackDispatcher(3).invoke(value)
            }, ErrorHandler.defaultHandler))
            .let { observer ->
                addDisposable(observer)
            }

        // The config string is read once, when the model is built, so later config changes do not
        // reach the logged value.
        ApolloConfig.getString("game_list").let { info ->
            RxBus.instance.observe(TextFlagEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread(), false)
                .subscribeWith(AutoDisposeObserver<TextFlagEvent>({ event ->
                    event?.let {
                        // Only the "tag_push_data" text is handled; other texts and a null config
                        // string do nothing.
                        when (it.text) {
                            "tag_push_data" -> {
                                info?.let { txt ->
                                    Log.i("HomePageViewModel", "tag_push_data: $txt")
                                }

                            }
                        }

                    }

                }, ErrorHandler.defaultHandler))
                .let { observer ->
                    addDisposable(observer)
                }
        }
    }

    /**
     * Creates the container on first use, so it stays null if nothing is ever added and
     * onCleared's safe call then skips disposal.
     */
    fun addDisposable(disposable: AutoDisposeObserver<*>?) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables!!.add(disposable)
    }

    /**
     * The request is sent when the remote flag is true and either the stored time is 0 or it has
     * been reached; e.g. with next=1000, now=999 skips and now=1000 sends.
     */
    fun checkThenReqRewardShow() {
        val showMode = RemoteConfig.isUserShowState(AppHolder.fetchContext())
        val nextShowTime =  UserInfoKVUtils.getUserInfoKv()
            .getLong("rewardShowPopup")
        val now = System.currentTimeMillis()
        Log.i("HomePageViewModel", "checkThenReqRewardShow: now=$now next=$nextShowTime isCanShow=$showMode")
        if (showMode) {
            if (nextShowTime == 0L) {
                reqRewardShow()
            } else {
                if (now >= nextShowTime) {
                    reqRewardShow()
                }
            }
        }
    }

    private fun reqRewardShow() {
        viewModelScope.launch { app.room.task.reqRewardShow() }
    }

    public override fun onCleared() {
        super.onCleared()
        // Clears the shared notice list on teardown and disposes the subscriptions in
        // disposables.
        NoticeDialogTask.announceList?.clear()
        disposables?.dispose()
    }
}
