package com.talbetix.soulu.common.user.viewholder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.trace.TraceLog

class SearchViewModel : ViewModel() {
    // 搜索关键词
    val searchKey: MutableLiveData<String?> = MutableLiveData()
        get() {
            // The getter only records a begin/end trace pair and always returns the same LiveData
            // instance.
            TraceLog.beginTrace("getSearchKey", "com/talbetix/soulu/common/user/viewholder/SearchViewModel")
            TraceLog.endTrace("getSearchKey", "com/talbetix/soulu/common/user/viewholder/SearchViewModel")
            return field
        }
}
