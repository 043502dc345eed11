/*
 * LiveData flags for a message list, set from outside: at bottom, new-message tip shown and redraw
 * needed, the first two starting true.
 */
package com.talbetix.func.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MsgRVHelperViewModel : ViewModel() {

    /**
     *   是否处于底部
     */
    val isAtBottom = MutableLiveData(true)

    /**
     *   是否显示新消息提示
     */
    val showNewMsgTip = MutableLiveData(true)

    /**
     *   消息列表需要重绘
     */
    val refreshState = MutableLiveData(false)
}
