/*
 * Holds home screen state in LiveData: the top cards, the channel list, a game dialog flag and a
 * register ad value. On construction it fills the channel list at once, from a JSON string cached
 * per language or with a single default channel. It then launches two coroutines, each given this
 * view model, to fetch the channels and the register ad state. refreshTopHistoryData serves cached
 * top cards on its first call only, and reqTopData launches the server request.
 */
package com.talbetix.soulu.home.homeuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.R
import app.util.LanguageHelper
import app.homeuser.bind.ChannelListCoroutine
import app.homeuser.bind.GetRegisterAdShow
import app.homeuser.bind.reqTopData
import com.talbetix.soulu.common.utils.GsonInfoBuffer
import kotlinx.coroutines.launch
import unnamed.Channel
import app.image.JsonUtils
import com.google.gson.reflect.TypeToken
import app.image.MmkvInitializer

class HomeViewModel() : ViewModel() {

    val liveData = MutableLiveData<List<HomeTopData>?>()
    val channelListLiveData = MutableLiveData<List<Channel>?>()
    val gameDialogShow = BusMutableLiveData<Boolean>()
    var isFirstLoad = true
    val registerAdDialogShow = MutableLiveData<Long?>()

    init {
        // 频道列表按当前语言分别缓存
        val json = MmkvInitializer.getDefaultPrefs().getString(
            "home_channels" + LanguageHelper.getLang(),
            ""
        )
        // A missing or empty cache yields one channel named by the home_button8 string.
        if (json.isNullOrEmpty()) {
            channelListLiveData.value = listOf(Channel(BaseApplication.context.getString(R.string.home_button8)))
        } else{
            channelListLiveData.value = JsonUtils.fromJson<List<Channel>>(json, object : TypeToken<List<Channel>>() {}.type)
        }
        // The cached or default list is set before the fetch is launched, so observers get it
        // first.
        getChannelList()

        getRegisterAdShow()
    }

    private fun getChannelList() {
        viewModelScope.launch { ChannelListCoroutine(this@HomeViewModel).run() }
    }

    private fun getRegisterAdShow() {
        viewModelScope.launch { GetRegisterAdShow(this@HomeViewModel).invokeSuspend() }
    }

    /** On the first load shows the top cards kept from the last run; true when there were some. */
    fun refreshTopHistoryData(): Boolean {
        // The flag flips even when the cache turns out empty, so a later call returns false
        // without reading the cache again.
        if (!isFirstLoad) return false
        isFirstLoad = false
        val cached = GsonInfoBuffer.getGsonBufferInfo<List<HomeTopData>>(
            "recommend_stream_list_reqtop_data",
            object : TypeToken<List<HomeTopData>>() {}.type,
            true
        )
        if (cached.isNullOrEmpty()) return false
        // postValue delivers later on the main thread, so true is returned before observers see
        // the cards.
        liveData.postValue(cached)
        return true
    }

    /** Requests the top cards from the server. */
    fun reqTopData() {
        // Inside launch `this` is the CoroutineScope, so this call goes to the imported reqTopData
        // on that scope, not back into this method.
        viewModelScope.launch { this.reqTopData(this@HomeViewModel) }
    }
}
