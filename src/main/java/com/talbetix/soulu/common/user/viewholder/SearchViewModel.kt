/*
 * Holds search-screen state shared between observers: the current keyword, the selected result
 * tab, and a derived flag saying whether a keyword is present.
 */
package com.talbetix.soulu.common.user.viewholder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.trace.TraceLog

class SearchViewModel : ViewModel() {
    // 搜索关键词
    val searchKey: MutableLiveData<String?> = MutableLiveData()
        get() {
            // The trace calls wrap every read of searchKey, and the getter returns the same
            // backing LiveData each time.
            TraceLog.beginTrace("getSearchKey", "com/talbetix/soulu/common/user/viewholder/SearchViewModel")
            TraceLog.endTrace("getSearchKey", "com/talbetix/soulu/common/user/viewholder/SearchViewModel")
            return field
        }

    // 当前选中的结果页（标签位置）
    val selPageLiveData: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setSelPage(page: Int) {
        selPageLiveData.value = page
    }

    /** True while a keyword is being searched, false once the keyword is cleared. */
    fun searchData(): LiveData<Boolean> = searchKey.map { !it.isNullOrEmpty() }
}
