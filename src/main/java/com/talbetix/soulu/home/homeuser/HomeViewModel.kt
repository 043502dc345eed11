package com.talbetix.soulu.home.homeuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.R
import app.util.LanguageHelper
import homedata.ChannelListLoader
import homedata.RegisterAdShowLoader
import kotlinx.coroutines.launch
import unnamed.Channel
import app.image.JsonUtils
import app.image.MmkvInitializer

class HomeViewModel() : ViewModel() {

    val homeTopLiveData = MutableLiveData<List<HomeTopData>?>()
    val channelListLiveData = MutableLiveData<List<Channel>?>()
    val boolLiveData = BusMutableLiveData<Boolean>()
    /**
     * Starts true for every new instance.
     */
    var isFirstLoad = true
    val longLiveData = MutableLiveData<Long>()

    /**
     * An empty cache falls back to a single default channel so the list is never null before
     * loading ends.
     */
    init {
        // 频道列表按当前语言分别缓存
        val json = MmkvInitializer.getDefaultPrefs().getString(
            "home_channels" + LanguageHelper.getAppLanguage(),
            ""
        )
        if (json.isNullOrEmpty()) {
            channelListLiveData.value = listOf(Channel(BaseApplication.getContext().getString(R.string.home_button8)))
        } else{
            // The cached list shows at once; getChannelList then reloads it.
            channelListLiveData.value = JsonUtils.fromJson<List<Channel>>(json)
        }
        getChannelList()

        getRegisterAdShow()
    }

    private fun getChannelList() {
        viewModelScope.launch(block = ChannelListLoader(this@HomeViewModel, null))
    }

    private fun getRegisterAdShow() {
        viewModelScope.launch(block = RegisterAdShowLoader(this@HomeViewModel, null))
    }
}
