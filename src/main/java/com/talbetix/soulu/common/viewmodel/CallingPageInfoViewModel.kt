/*
 * Keeps the calling page's info in a LiveData and updates its level progress whenever a
 * gift-received event arrives. On creation it calls getData, subscribes to GiftReceivedEvent on
 * the main thread, registers that subscription with BaseViewModel so onCleared disposes it, and
 * launches a coroutine that may preload zipped emojis. Gift events patch the existing
 * CallingPageInfo in place and then re-set it, so they change nothing while callingPageInfo holds
 * null. clearPageInfo sets the value to null, which turns later gift events into no-ops.
 */
package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.CallingPageInfo
import app.event5.GiftReceivedEvent
import app.freegift.getData
import app.image.EventBus2
import app.manager.CommonFaceManager
import app.trace.TraceLog
import com.talbetix.soulu.common.service.ZipEmojiPreLoadService
import kotlinx.coroutines.launch
import router.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import observers.AutoDisposeObserver

class CallingPageInfoViewModel(val pageName: String?, val pageSource: String?) : BaseViewModel() {
    /**
     * 通话页面信息响应体
     */
    val callingPageInfo: MutableLiveData<CallingPageInfo> = MutableLiveData()
        get() {
            TraceLog.beginTrace("getCallingPageInfo", "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel")
            TraceLog.endTrace("getCallingPageInfo", "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel")
            return field
        }

    init {
        TraceLog.beginTrace("getData", "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel")
        getData()
        TraceLog.endTrace("getData", "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel")
        // 在主线程接收送礼事件，刷新通话页面信息
        val giftEvents = EventBus2.Holder.instance.observe(
            GiftReceivedEvent::class.java
        ).observeOn(AndroidSchedulers.mainThread())
        // Events are skipped while callingPageInfo has no value; the !! calls throw if the gift has no level info.
        val observer = AutoDisposeObserver<GiftReceivedEvent>({ event ->
            if (callingPageInfo.getValue() == null) return@AutoDisposeObserver
            // The progress minimum is read as an Int and widened to Long, so a minimum of 120
            // becomes 120L.
            val leveledGiftInfo = event.getGift()!!.getGiftLevel()
            callingPageInfo.getValue()!!.setSelfMiniProgress(
                leveledGiftInfo!!.getMin().getInt().toLong()
            )
            callingPageInfo.getValue()!!.setIsLeveled(leveledGiftInfo.isUpgrade())
            callingPageInfo.getValue()!!.setCurrentLevel(leveledGiftInfo.selfCurrentLevel)
            callingPageInfo.getValue()!!.setSelfCurrentExpValue(
                leveledGiftInfo.selfCurrent.getLong()
            )
            // Re-setting the same mutated object is what notifies observers, because the in-place
            // setters alone do not trigger LiveData.
            callingPageInfo.setValue(callingPageInfo.getValue())
        }, { throwable -> throwable.printStackTrace() })
        giftEvents.subscribe(observer)
        // Adding the observer to disposables ties the subscription's lifetime to this ViewModel.
        addDisposable(observer)
        viewModelScope.launch {
            TraceLog.beginTrace(
                "invokeSuspend",
                "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel\$3"
            )
            // The preload runs only when the face drawable cache is empty, and the service is
            // looked up through the router by its path.
            if (CommonFaceManager.drawableCache.size() <= 0) {
                (Router.getInstance().build("/app/ZipEmojiPreLoadServiceImpl")
                    .navigation() as ZipEmojiPreLoadService).preLoadZipEmoji()
            }
            TraceLog.endTrace(
                "invokeSuspend",
                "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel\$3"
            )
        }
    }

    /** Drops the page info once it has been handled. */
    fun clearPageInfo() {
        // Uses setValue, so it must run on the main thread.
        callingPageInfo.value = null
    }

    class Factory(val pageName: String?, val pageSource: String?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace(
                "create",
                "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel\$Factory"
            )
            // pageName and pageSource are passed straight into the new ViewModel, and modelClass
            // is not consulted.
            val model = CallingPageInfoViewModel(
                pageName,
                pageSource
            )
            TraceLog.endTrace(
                "create",
                "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel\$Factory"
            )
            return model as T
        }
    }
}
