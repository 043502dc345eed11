/*
 * Loads activity banners in the view model's coroutine scope and publishes them through
 * activeLiveData, which observers read as a list of banner groups.
 */
package com.talbetix.soulu.common.widget.active

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import app.network2.UserApi

class ActiveViewModel : ViewModel() {
    val activeLiveData = MutableLiveData<List<List<BannerBean>>>()

    fun request(pos: String?, type: String?) {
        viewModelScope.launch {
            val banners = try {
                TtRetrofitUtils.createService(UserApi::class.java).run {
                    getActivityBanners(pos, type)
                }
            } catch (e: Exception) {
                // A thrown exception is swallowed here, so observers receive null instead of
                // banners.
                null
            }
            activeLiveData.postValue(banners?.body)
        }
    }
}
