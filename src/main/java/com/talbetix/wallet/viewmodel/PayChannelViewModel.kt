package com.talbetix.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import app.binding2.CoinSource
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.event.state.WalletService
import app.network2.ApiProvider
import app.pay.PayServiceImpl
import app.session.UserInfoService
import com.talbetix.wallet.data.PayChannel
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.launch

class PayChannelViewModel : ViewModel() {

    var payChannels: List<PayChannel>? = null // 用于缓存所有支付通道数据
    var errorMessage: String? = null // 用于存储错误信息

    val payChannelsLiveData = MutableLiveData<List<PayChannel>>() // 按选中国家过滤后的支付通道

    val displayChannels: LiveData<List<PayChannel>> = payChannelsLiveData.map { list ->
        list
    }

    // 当前选中的国家代码
    val selectedCountry = MutableLiveData<String?>()

    val pageState = MutableLiveData<Class<out Callback>>()
    val countryCodes = MutableLiveData<List<String>>() // 可选

    init {
        getData(false)
    }

    fun getData(isForce: Boolean = false) {
        // Without force, a non-empty filtered list is not fetched again; an empty or never-set
        // list is always fetched.
        if (!isForce && payChannelsLiveData.value.isNullOrEmpty().not()) {
            return
        }
        viewModelScope.launch {
            pageState.postValue(LoadingCallback::class.java)

            // Any exception from building the service or the call becomes a null response, which
            // leads to the error state.
            val resp = try {
                val walletService = ApiProvider.createService(WalletService::class.java)
                walletService.getPayChannelsV5()
            } catch (e: Exception) {
                errorMessage = e.message // 将异常消息赋值到 errorMessage
                null
            }
            if (resp == null) {
                pageState.postValue(ErrorCallback::class.java)
                return@launch
            }
            if (!resp.isSuccess) {
                errorMessage = resp.message // 如果返回的 ResponseEntity 非成功，则将其 message 赋值到 errorMessage
                pageState.postValue(ErrorCallback::class.java)
                return@launch
            }

            payChannels = resp.body
            val list = resp.body
            if (!list.isNullOrEmpty()) {
                // 提取国家码并去重
                val codes = list.groupBy { it.country }.keys.filterNotNull().filter { it.isNotEmpty() }
                countryCodes.postValue(codes)

                // 读取用户选择（优先）
                val saved = com.talbetix.soulu.common.utils.UserSpUtils.getInstance().getString("USER_THIRD_COUNTRY_PICKED")?.uppercase()
                val pickedMatch = saved?.let { s -> codes.firstOrNull { it == s } }

                // 再读取用户默认国家
                val userCountry = UserInfoService.getUserInfo()?.country?.uppercase()
                val userCountryMatch = userCountry?.let { u -> codes.firstOrNull { it == u } }

                // 回退项
                val othersMatch = codes.firstOrNull { it == "OTHERS" }
                // Order of preference is the saved pick, then the user's country, then "OTHERS",
                // then the first code. It is null only when no channel has a country.
                val defaultCode = pickedMatch ?: userCountryMatch ?: othersMatch ?: codes.firstOrNull()

                // value is set directly, so this assumes launch runs on the main thread. The
                // filter below reads it straight back.
                selectedCountry.value = defaultCode
                CoinSource.selectedCountry.value = defaultCode

                // 应用过滤逻辑
                val filtered = list.filter { it.country.isNullOrEmpty() || it.country == selectedCountry.value }
                payChannelsLiveData.postValue(filtered)

                if (filtered.isEmpty()) {
                    pageState.postValue(EmptyCallback::class.java)
                } else {
                    pageState.postValue(SuccessCallback::class.java)
                }
            } else {
                // An empty or null body is shown as empty, not as an error.
                pageState.postValue(EmptyCallback::class.java)
            }
        }
    }




    /** The order to pay on the pay channel page: the channel it is paid with. */
    val payOrder = MutableLiveData<PayChannel>()

    /** Sends a Google Play purchase [token] of [payMethod] to the server's order check, then reloads the channels. */
    fun sendGooglePlayToken(payMethod: String, token: String) {
        viewModelScope.launch {
            PayServiceImpl.orderCheck(token, payMethod, null, null)
            getData(true)
        }
    }

    /** The channel the page was opened with or the user chose. */
    var selectedPayChannel: PayChannel? = null

    /** The chosen channel, else the one marked selected in the shown list. */
    fun getPayChannel(): PayChannel? = selectedPayChannel ?: payChannelsLiveData.value?.firstOrNull { it.selected }

    /** Marks [payChannel] as the selected channel of the shown list and every other one as not selected. */
    fun setChecked(payChannel: PayChannel) {
        payChannelsLiveData.value = payChannelsLiveData.value?.map {
            PayChannel.copyWithSelected(
                it,
                it.payChannelCode == payChannel.payChannelCode && it.childChannelCode == payChannel.childChannelCode
            )
        }
    }

    /** Shows every loaded channel, not only those of the selected country. */
    fun showAllChannels() {
        payChannels?.let { payChannelsLiveData.value = it }
    }

    /**
     * The errorMessage argument is never used; the view model is always built without it.
     */
    class Factory(errorMessage: String? = null) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PayChannelViewModel() as T
        }
    }
}
