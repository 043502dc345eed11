/*
 * Base ViewModel for paged lists. Subclasses implement loadData and hand results to postData, and
 * the UI observes the two LiveData streams.
 */
package com.talbetix.soulu.common.widget.rv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class SweetBaseViewModel : ViewModel() {
    val refreshData: MutableLiveData<List<Any>> = MutableLiveData()
    val loadMoreData: MutableLiveData<List<Any>> = MutableLiveData()

    /**
     * 下拉刷新或上拉加载更多请求数据的抽象方法
     */
    abstract fun loadData(
        pageIndex: Int = 1,
        params: Any? = null,
        isRefresh: Boolean
    )

    /**
     * 刷新时投递到refreshData，否则投递到loadMoreData
     */
    fun postData(list: List<Any?>?, isRefresh: Boolean) {
        // postValue can be called from a background thread. A null list arrives at observers as
        // null.
        if (isRefresh) refreshData.postValue(list as? List<Any>)
        else loadMoreData.postValue(list as? List<Any>)
    }
}
