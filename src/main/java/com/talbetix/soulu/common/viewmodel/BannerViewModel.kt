/*
 * Loads banner lists for a placement position from the user API, publishes them through the
 * banners LiveData, and mirrors each successful result into a Gson-backed cache keyed by position.
 * getBannerInfo runs the request in viewModelScope and posts either the fetched list or an empty
 * one. getBannerInfoHistory reads the cached copy synchronously, so a screen can show earlier
 * banners before the request returns. Both build the key "banner_info_" plus position, so a
 * position of "home" reads and writes "banner_info_home".
 */
package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network2.ApiProvider
import app.network2.UserApi
import app.trace.TraceLog
import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.utils.GsonInfoBuffer
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import kotlinx.coroutines.launch

class BannerViewModel() : ViewModel() {
    val banners: MutableLiveData<List<BannerBean>> = MutableLiveData<List<BannerBean>>()
        get() {
            TraceLog.beginTrace("getBanerInfos", "com/talbetix/soulu/common/viewmodel/BannerViewModel")
            TraceLog.endTrace("getBanerInfos", "com/talbetix/soulu/common/viewmodel/BannerViewModel")
            return field
        }

    // 获取banner图，成功后缓存到本地
    fun getBannerInfo(position: String) {
        TraceLog.beginTrace("getBannerInfo", "com/talbetix/soulu/common/viewmodel/BannerViewModel")
        // The request runs asynchronously, so the endTrace below fires once the coroutine is
        // launched, not when it finishes.
        viewModelScope.launch(block = {
            TraceLog.beginTrace(
                "invokeSuspend",
                "com/talbetix/soulu/common/viewmodel/BannerViewModel\$getBannerInfo\$1"
            )
            var response: ResponseEntity<*>? = null
            try {
                val userApi: UserApi = ApiProvider.createService<UserApi>(
                    UserApi::class.java
                )
                response = userApi.getVoiceBanner(position)
            } catch (e: Exception) {
                // A failure while creating the service or making the call leaves response null,
                // which falls through to posting an empty list.
                e.printStackTrace()
            }
            if (response != null && response.isSuccess && !(response.body as Collection<*>?).isNullOrEmpty()) {
                val list: List<BannerBean> = response.body as List<BannerBean>
                // Each banner is tagged with the position it was requested for before it is cached
                // and posted.
                list.forEach { bannerBean ->
                    bannerBean.refer = position
                }
                val key: String = "banner_info_" + position
                GsonInfoBuffer.setGsonBufferInfo<List<BannerBean>>(
                    key,
                    list
                )
                // postValue hands the list to observers on the main thread.
                banners.postValue(list)
            } else {
                // A failure, an unsuccessful response or an empty body each post an empty list,
                // which replaces any earlier banners.
                banners.postValue(ArrayList())
            }
            TraceLog.endTrace(
                "invokeSuspend",
                "com/talbetix/soulu/common/viewmodel/BannerViewModel\$getBannerInfo\$1"
            )
        })
        TraceLog.endTrace("getBannerInfo", "com/talbetix/soulu/common/viewmodel/BannerViewModel")
    }

    // 从本地取之前的数据出来
    fun getBannerInfoHistory(position: String): List<BannerBean>? {
        TraceLog.beginTrace("getBannerInfoHistory", "com/talbetix/soulu/common/viewmodel/BannerViewModel")
        var cacheInfoList: List<BannerBean>? = null
        val key: String = "banner_info_" + position
        // Returns the cached list or null, and cacheEnabled is passed through for GsonInfoBuffer
        // to interpret.
        cacheInfoList = GsonInfoBuffer.getGsonBufferInfo<List<BannerBean>>(
            cacheEnabled,
            key, object : TypeToken<List<BannerBean>>() {
            }.getType()
        )
        TraceLog.endTrace("getBannerInfoHistory", "com/talbetix/soulu/common/viewmodel/BannerViewModel")
        return cacheInfoList
    }

    @JvmField
    var cacheEnabled: Boolean = true

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace(
                "create",
                "com/talbetix/soulu/common/viewmodel/BannerViewModel\$Factory"
            )
            TraceLog.endTrace(
                "create",
                "com/talbetix/soulu/common/viewmodel/BannerViewModel\$Factory"
            )
            // Each call builds a new BannerViewModel, and the unchecked cast assumes
            // BannerViewModel was requested.
            return BannerViewModel() as T
        }
    }
}
