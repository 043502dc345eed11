/*
 * Holds the unbind-account page's state in LiveData: a BindAccountState that decides what the page
 * shows, and a separate untyped channel for result and error events, with Factory building the
 * model without arguments.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.vellemex.BindAccountState
import app.trace.TraceLog

/**
 * 代表取消绑定帐号的话，页面展示哪些数据
 */
class UnBindAccountViewModel : ViewModel() {

    /**
     * Empty until a state is posted, so observers get nothing before that.
     */
    private val unBindAccountModeLiveData = MutableLiveData<BindAccountState>()

    /**
     * Each read returns the same instance, so observers and writers share it, and the trace pair
     * wraps only the return.
     */
    val unBindAccountMode: MutableLiveData<BindAccountState>
        get() {
            TraceLog.beginTrace("getUnBindAccountMode", "com/talbetix/soulu/user/ui/setting/UnBindAccountViewModel")
            TraceLog.endTrace("getUnBindAccountMode", "com/talbetix/soulu/user/ui/setting/UnBindAccountViewModel")
            return unBindAccountModeLiveData
        }


    /** Read by the page for [UnBindResultEvent] or [UnbindErrorEvent]; unbind posts [unBindAccountMode] instead. */
    val liveData = MutableLiveData<Any>()

    /**
     * Ignores modelClass and always builds an UnBindAccountViewModel; the cast is unchecked, so a
     * request for another class fails only where the caller uses the result.
     */
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace("create", "com/talbetix/soulu/user/ui/setting/UnBindAccountViewModel\$Factory")
            val model = UnBindAccountViewModel()
            TraceLog.endTrace("create", "com/talbetix/soulu/user/ui/setting/UnBindAccountViewModel\$Factory")
            return model as T
        }

    }
}
