/*
 * Runs the wallet page: it loads coin packages and week/month cards from the wallet API, fills
 * Google Play items with local store prices, and creates orders that go either to the billing flow
 * or to a web pay page. The UI watches LiveData and flows; _coinListData is the source list, and
 * coinListData and rewardListLiveData are derived from it through map. Price refreshes come from
 * two global LiveData sources that init observes forever and onCleared removes. Pay results arrive
 * as bus events, which are reported, shown as a toast and followed by an account refresh, and
 * every report carries this instance's session id and refer.
 */
package com.talbetix.wallet.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.api.IProduct
import com.talbetix.wallet.api.OrderInit
import com.talbetix.wallet.data.FirstPurchaseRewardList
import com.talbetix.wallet.data.MonthlyRechargeStatusResponse
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.data.PayChannelCode
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import app.event5.PayResultEvent
import app.image.EventBus2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.network2.ApiProvider
import app.pay.PayServiceImpl
import router.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserInfoService
import state.ViewStateService
import app.config.CallTracker
import app.util.HTProtectHelper
import app.util.ToastHelper
import app.event.state.WalletService
import app.event.state.WeekMonthCoins
import java.util.HashMap
import java.util.UUID

/**
 * Also acts as the Observer for PayServiceImpl.skuDetailsChange, so onChanged re-prices the loaded
 * lists whenever store details change.
 */
class WalletViewModel(
    private val refer: String? = null
) : BaseViewModel(), Observer<Long> {
    /**
     * Random per instance and sent with every report, which ties together all events from one page
     * instance.
     */
    private val sessionId = UUID.randomUUID().toString()

    /**
     * Needed because the constructor takes refer, which the default ViewModel factory cannot pass.
     */
    class Factory(
        private val refer: String? = null
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: a WalletViewModel is returned whatever modelClass is asked
            // for.
            @Suppress("UNCHECKED_CAST")
            return WalletViewModel(refer) as T
        }
    }

    // 支付通道相关的 LiveData
    private val _coinListData = MutableLiveData<List<CoinListResponse>>()
    /**
     * Every value passes through attachThirdPrices, so observers see local prices even when the
     * source list was set without them. A mapped LiveData only computes while it has an active
     * observer, so its value is null until something observes it, and selectCoin and buyCoins read
     * it.
     */
    val coinListData: LiveData<List<CoinListResponse>> = _coinListData.map {
        attachThirdPrices(it)
    }

    val weekMonthData = MutableLiveData<WeekMonthCoins>()
    /**
     * Holds the loadsir callback class (loading, success or error) for the card section.
     */
    val weekMonthState = MutableLiveData<Class<out Callback>>()

    /**
     * True only while weekMonthReceive waits on receiveCoins.
     */
    val loadingState = MutableStateFlow(false)
    /**
     * Gets the current time once an order has been created and reported, just before payment is
     * launched.
     */
    val clickFlow = MutableSharedFlow<Long>()

    // 页面状态
    val coinListState = MutableLiveData<Class<out Callback>>()

    /**
     * Index into coinListData used by buyCoins and as the fallback for rewardListLiveData;
     * reloading the list does not reset it.
     */
    var selectedIndex = 0

    /**
     * True while createOrder is in flight, false again whatever the outcome.
     */
    var buyingState = MutableLiveData<Boolean>()

    /**
     * Set by every initCoinsList call; null means the in-app list was requested.
     */
    var selectedChannel: PayChannel? = null
    /**
     * Keyed by orderId; an entry is added only when a web pay URL is opened.
     */
    val pendingOrders = HashMap<String, OrderInit>()

    /**
     * Last coin list failure: the exception message, the response code as text, or "list empty".
     */
    var lastError: String? = null

    /**
     * Does the same re-pricing as onChanged when the global refresh state fires. An empty coin
     * list is left alone, and null card lists stay null.
     */
    private val refreshObserver = Observer<Any> {
        _coinListData.value?.let {
            if (it.isNotEmpty()) {
                _coinListData.value = attachThirdPrices(it)
            }
        }
        weekMonthData.value?.let {
            // Each card is copied with localPrice = PayServiceImpl.getLocalPrice(its
            // thirdProductId); all other fields are kept.
            weekMonthData.postValue(WeekMonthCoins(it.monthCardInfo?.map {
                it.copy(
                    localPrice = PayServiceImpl.getLocalPrice(it.thirdProductId)
                )
            }, it.weekCardInfo?.map {
                it.copy(
                    localPrice = PayServiceImpl.getLocalPrice(it.thirdProductId)
                )
            }))
        }
    }

    /**
     * Refreshes the account, starts watching store details and pay results, loads the cards and
     * then starts watching the refresh state.
     */
    init {
        UserInfoService.refreshAccountInfo()
        // observeForever has no lifecycle owner, so onCleared must remove it, or the global
        // LiveData keeps this ViewModel alive.
        PayServiceImpl.skuDetailsChange.observeForever(this)
        // The subscription is registered through the base class's addDisposable, and it receives
        // results on the main thread, where the toasts and reports run.
        addDisposable(
            EventBus2.Holder.instance.observe(PayResultEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when (event.payResult) {
                        "0" -> {
                            // A success on the web channel is reported as web_pay_paid and every
                            // other channel as broadcast_get_success, with the order id in extra2
                            // in both cases.
                            when (event.payChannelCode) {
                                PayChannelCode.WEB.code -> {
                                    reportEvent(
                                        "web_pay_paid", event.orderCoins, event.payChannelCode,
                                        event.payResult, extra2 = event.orderId,
                                    )
                                }

                                else -> {
                                    reportEvent(
                                        "broadcast_get_success", event.orderCoins, event.payChannelCode,
                                        event.payResult, extra2 = event.orderId,
                                    )
                                }
                            }
                            ToastHelper.showStringResToast(R.string.pay_success)
                            // The account is refreshed after each of the three known results; any
                            // other result code is ignored and not reported.
                            UserInfoService.refreshAccountInfo()
                        }

                        "1" -> {
                            // Failure and cancel reports also carry event.result in extra1.
                            reportEvent(
                                "broadcast_get_fail",
                                event.orderCoins,
                                event.payChannelCode,
                                event.payResult,
                                extra1 = event.result?.toString(),
                                extra2 = event.orderId,
                            )
                            ToastHelper.showStringResToast(R.string.payment_fail)
                            UserInfoService.refreshAccountInfo()
                        }

                        "2" -> {
                            reportEvent(
                                "broadcast_get_cancel",
                                event.orderCoins,
                                event.payChannelCode,
                                event.payResult,
                                extra1 = event.result?.toString(),
                                extra2 = event.orderId,
                            )
                            ToastHelper.showStringResToast(R.string.payment_cancel)
                            UserInfoService.refreshAccountInfo()
                        }

                        else -> {
                        }
                    }
                }
        )
        getWeekMonthData()
        ViewStateService.refreshState.observeForever(refreshObserver)
    }

    // Google Play 通道的商品填入本地价格
    private fun attachThirdPrices(it: List<CoinListResponse>): ArrayList<CoinListResponse> {
        // Builds a new list on every call, so the LiveData value always changes identity. Only
        // items with payChannelCode "3" are copied with a local price. For example, [A(code "3"),
        // B(code "1")] becomes [A.copy(localPrice = price of A's thirdProductId), B].
        val list = ArrayList<CoinListResponse>().apply {
            it.forEach { coin ->
                add(
                    coin.takeIf { it.payChannelCode == "3" }?.copy(
                        localPrice = PayServiceImpl.getLocalPrice(coin.thirdProductId)
                    ) ?: coin
                )
            }
        }
        return list
    }

    /**
     * The Long value is ignored; any change re-prices both lists. Coins are set directly and cards
     * through postValue.
     */
    override fun onChanged(value: Long) {
        _coinListData.value?.let {
            if (it.isNotEmpty()) {
                _coinListData.value = attachThirdPrices(it)
            }
        }
        weekMonthData.value?.let {
            weekMonthData.postValue(WeekMonthCoins(it.monthCardInfo?.map {
                it.copy(
                    localPrice = PayServiceImpl.getLocalPrice(it.thirdProductId)
                )
            }, it.weekCardInfo?.map {
                it.copy(
                    localPrice = PayServiceImpl.getLocalPrice(it.thirdProductId)
                )
            }))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Both global observers are removed here so that neither keeps firing into a cleared
        // ViewModel.
        PayServiceImpl.skuDetailsChange.removeObserver(this)
        ViewStateService.refreshState.removeObserver(refreshObserver)
    }

    /**
     * 购买（通过参数传递 Activity）
     */
    fun buy(
        product: IProduct,
        payChannel: PayChannel,
        context: FragmentActivity?
    ) {
        // Without an activity nothing happens, and nothing is reported.
        val activity = context ?: return

        val thirdProductId = product.getThirdProductIdString()
        val productId = product.getProductIdString()
        val price = product.getPriceString()
        val currency = product.getCurrencyString()

        // For Google Play, the store must be able to sell thirdProductId before a server order is
        // made; if it can't, a failure is reported with the third-party id and no order is
        // created.
        if (payChannel.payChannelCode == "3") {
            if (PayServiceImpl.canPurchase(thirdProductId).not()) {
                viewModelScope.launch(Dispatchers.IO) {
                    ToastHelper.showStringResToast(R.string.payment_fail)
                }
                reportEvent(
                    "init_order",
                    thirdProductId,
                    payChannel.payChannelCode,
                    "fail",
                    "google init failed",
                    extra4 = payChannel.childChannelCode.toString(),
                )
                return
            }
        }

        val isFirst = product.isFirst1()
        val countryId = payChannel.country
        // The track id is the code of the pay scene that is current at the moment of the call.
        val trackId = CallTracker.currentPayScene.code.toString()

        // Arguments are positional and must follow OrderInit's constructor order.
        val orderInit = OrderInit(
            price, currency, productId, thirdProductId,
            "1", payChannel.payChannelCode, payChannel.childChannelCode,
            isFirst, countryId, refer, trackId
        )

        viewModelScope.launch {
            // buyingState is posted before the request and posted false after it, whether the
            // request succeeded or threw.
            buyingState.postValue(true)

            // An exception shows the generic recharge-failure toast, reports the message and turns
            // into null. The next check then returns without a second toast, because there is no
            // response message.
            val response = try {
                val walletApi = ApiProvider.createService(WalletService::class.java)
                walletApi.createOrder(orderInit)
            } catch (e: Exception) {
                ToastHelper.showText(BaseApplication.context.getString(R.string.fail_to_recharge_toast))
                reportEvent(
                    "init_order", productId,
                    payChannel.payChannelCode, "fail", e.message,
                    extra4 = payChannel.childChannelCode.toString(),
                )
                null
            }

            buyingState.postValue(false)

            // Only a real unsuccessful response is reported here, since an exception was already
            // reported; the server message is shown as a toast if there is one.
            if (response == null || response.isSuccess().not()) {
                if (response != null) {
                    reportEvent(
                        "init_order", productId, payChannel.payChannelCode, "fail",
                        response.message,
                        extra4 = payChannel.childChannelCode.toString(),
                    )
                }
                response?.message?.let { ToastHelper.showText(it) }
                return@launch
            }

            // The body is asserted on a success response; a missing orderId is reported and stops
            // the purchase with a debug toast.
            val orderId = response.body!!.orderId
            if (orderId == null) {
                reportEvent(
                    "init_order", productId, payChannel.payChannelCode, "fail",
                    "orderId == null",
                    extra4 = payChannel.childChannelCode.toString(),
                )
                ToastHelper.showDebugToast()
                return@launch
            }

            reportEvent(
                "init_order", productId, payChannel.payChannelCode, "success",
                extra2 = orderId,
                extra4 = payChannel.childChannelCode.toString(),
            )

            clickFlow.emit(System.currentTimeMillis())

            val isGooglePay = payChannel.payChannelCode == "3"

            if (isGooglePay) {
                // canPurchase is checked again right before launch and reported together with the
                // device fingerprint.
                val canPurchase = PayServiceImpl.canPurchase(thirdProductId).toString()
                reportEvent(
                    "before_launch_google", thirdProductId, payChannel.payChannelCode, orderId, canPurchase,
                    extra2 = HTProtectHelper.getFingerprint()
                )
                // The billing call's return value is reported as a string under launch_google.
                val sendSuccess = PayServiceImpl.launchBillingFlow(activity, thirdProductId, orderId, refer,  HTProtectHelper.getFingerprint()).toString()
                reportEvent("launch_google", thirdProductId, sendSuccess, orderId)
            } else {
                val payUrl = response.body!!.payUrl
                // The web path needs a non-empty payUrl. The order is then stored and
                // PayWebActivity opens with request code 123, so the result comes back to the
                // activity.
                if (payUrl.isNullOrEmpty() == false) {
                    reportEvent(
                        "launch_web", productId,
                        payChannel.payChannelCode,
                        orderId,
                        extra4 = payChannel.childChannelCode.toString(),
                    )
                    pendingOrders[orderId] = orderInit
                    Router.getInstance()
                        .build("/wallet_func/PayWebActivity")
                        .withString("pay_url", response.body!!.payUrl)
                        .withString("productId", productId)
                        .withString("orderId", orderId)
                        .withString("payChannelCode", payChannel.payChannelCode)
                        .navigation(activity, 123)
                } else {
                    // With no URL, the failure is only reported; the user sees nothing.
                    reportEvent(
                        "launch_web_failed", productId,
                        payChannel.payChannelCode,
                        orderId
                    )
                }
            }
        }
    }

    /**
     * The loading state is set with .value, so the call must come from the main thread; the
     * results come later through postValue.
     */
    fun getWeekMonthData() {
        weekMonthState.value = LoadingCallback::class.java
        viewModelScope.launch {
            val result = try {
                ApiProvider.createService(WalletService::class.java).getCoinCardInfo()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val data = result?.body
            // Success needs both isSuccess and a non-null body; anything else, thrown exceptions
            // included, shows the error state.
            if (result?.isSuccess() == true && data != null) {

                // Week card ids come first, then month card ids, and items with no thirdProductId
                // are skipped. refreshSkus gets the ids so onChanged can fill prices that are not
                // known yet.
                val ids = ArrayList<String>()
                data.weekCardInfo?.forEach {
                    it.thirdProductId?.let { ids.add(it) }
                }
                data.monthCardInfo?.forEach {
                    it.thirdProductId?.let { ids.add(it) }
                }
                PayServiceImpl.refreshSkus(ids)

                weekMonthState.postValue(SuccessCallback::class.java)
                // WeekMonthCoins takes the month cards first and the week cards second.
                weekMonthData.postValue(WeekMonthCoins(data.monthCardInfo?.map {
                    it.copy(
                        localPrice = PayServiceImpl.getLocalPrice(it.thirdProductId)
                    )
                }, data.weekCardInfo?.map {
                    it.copy(
                        localPrice = PayServiceImpl.getLocalPrice(it.thirdProductId)
                    )
                }))
            } else {
                weekMonthState.postValue(ErrorCallback::class.java)
            }
        }
    }

    // 初始化币列表
    fun initCoinsList(payChannel: PayChannel?, clearList: Boolean) {
        selectedChannel = payChannel
        if (payChannel != null && clearList) {
            _coinListData.postValue(emptyList())
        }
        coinListState.postValue(LoadingCallback::class.java)

        // Start time for the elapsed milliseconds sent with every request_coinList_result report.
        val time = System.currentTimeMillis()
        reportEvent(
            "request_coinList",
            payChannel?.payChannelCode.toString(),
            payChannel?.childChannelCode.toString()
        )

        viewModelScope.launch {
            // The elvis run handles both a thrown exception (turned into null) and a null returned
            // by the API, showing the error state and stopping.
            val coinsInRemote = try {
                if (payChannel == null) {
                    ApiProvider.createService(WalletService::class.java).getInAppCoinList()
                } else {
                    ApiProvider.createService(WalletService::class.java)
                        .getSortedCoinList(payChannel.payChannelCountryId)
                }
            } catch (e: Exception) {
                lastError = e.message
                reportEvent(
                    "request_coinList_result",
                    "${System.currentTimeMillis() - time}",
                    "error",
                    e.message,
                    payChannel?.payChannelCode.toString(),
                    payChannel?.childChannelCode.toString()
                )
                null
            } ?: run {
                coinListState.postValue(ErrorCallback::class.java)
                return@launch
            }

            // A non-success response stores its code in lastError, shows the error state and shows
            // the server message.
            if (coinsInRemote.isSuccess() == false) {
                lastError = coinsInRemote.code.toString()
                reportEvent(
                    "request_coinList_result",
                    "${System.currentTimeMillis() - time}",
                    "isSuccess==false",
                    extra1 = payChannel?.payChannelCode.toString(),
                    extra2 = payChannel?.childChannelCode.toString()
                )
                coinListState.postValue(ErrorCallback::class.java)
                ToastHelper.showText(coinsInRemote.message)
                return@launch
            }

            val realCoinsInRemote = coinsInRemote.body!!

            // An empty list shows the empty state and leaves _coinListData as it was, so an old
            // list stays unless clearList emptied it first.
            if (realCoinsInRemote.isEmpty()) {
                lastError = "list empty"
                reportEvent(
                    "request_coinList_result",
                    "${System.currentTimeMillis() - time}",
                    "isEmpty",
                    extra1 = payChannel?.payChannelCode.toString(),
                    extra2 = payChannel?.childChannelCode.toString()
                )
                coinListState.postValue(EmptyCallback::class.java)
            } else {
                reportEvent(
                    "request_coinList_result",
                    "${System.currentTimeMillis() - time}",
                    "success",
                    "${realCoinsInRemote.size}",
                    payChannel?.payChannelCode.toString(),
                    payChannel?.childChannelCode.toString()
                )
                // The success state is posted before the data is set. Direct .value assignment is
                // allowed because viewModelScope runs on the main dispatcher.
                coinListState.postValue(SuccessCallback::class.java)

                val coinListData = attachThirdPrices(realCoinsInRemote)
                _coinListData.value = coinListData

                // Store details are refreshed only for the in-app list or Google Play, and each
                // item's thirdProductId is used, falling back to productId.
                if (payChannel == null || payChannel.payChannelCode == "3") {
                    PayServiceImpl.refreshSkus(realCoinsInRemote.map {
                        it.thirdProductId ?: it.productId
                    })
                }
            }
        }
    }

    /**
     * 选择币
     */
    fun selectCoin(index: Int) {
        // Uses the mapped list, so a list with no observer yet gives null and selection does
        // nothing, as does an out-of-range index.
        val currentList = coinListData.value ?: return
        val selectedCoin = currentList.getOrNull(index) ?: return

        selectedIndex = index

        // Marks every coin whose productId matches as selected and clears all the others. For [p1,
        // p2, p3] and index 1, only p2 gets selected = true.
        _coinListData.value?.let { coins ->
            val updatedList = coins.map { coin ->
                coin.copy(selected = coin.productId == selectedCoin.productId)
            }
            _coinListData.value = updatedList
        }
    }

    // 周月卡领取
    fun weekMonthReceive(coinListResponse: CoinListResponse?) {
        // With a null or empty orderId, nothing happens: no loading state and no request.
        viewModelScope.launch {
            val orderId = coinListResponse?.orderId
            if (orderId.isNullOrEmpty()) return@launch

            loadingState.emit(true)
            val response =
                try {
                    ApiProvider.createService(WalletService::class.java).receiveCoins(
                        hashMapOf("orderId" to orderId)
                    )
                } catch (e: Exception) {
                    null
                }
            loadingState.emit(false)
            // The when is on a nullable Boolean: only true counts as success, and false or a
            // thrown exception (null) shows the message, which is null after an exception.
            when (response?.isSuccess()) {
                true -> {
                    UserInfoService.refreshAccountInfo()
                    // The receive deep link is dispatched only when the daily coin count is
                    // positive; it carries that count and the productType. The cards are then
                    // reloaded.
                    coinListResponse?.everyDayGetCoinCount?.takeIf { it > 0 }?.let {
                        BaseApplication.AppHolder.fetchUIBus()
                            .dispatch(
                                null,
                                "soulu://soulu/weekMonthCardReceive?num=$it&productType=${coinListResponse?.productType}"
                            )
                    }
                    getWeekMonthData()
                }

                else -> {
                    ToastHelper.showText(response?.message)
                }
            }
        }
    }

    /**
     * The first-purchase rewards of the selected package (the first one until one is selected),
     * shown beside the list.
     */
    val rewardListLiveData: LiveData<List<FirstPurchaseRewardList>> = coinListData.map { list ->
        (list.firstOrNull { it.selected } ?: list.getOrNull(selectedIndex))?.firstPurchaseRewardList.orEmpty()
    }

    /** Buys the selected package with the selected channel; nothing happens without both. */
    fun buyCoins(activity: FragmentActivity?) {
        // Buys by selectedIndex, not by the selected flag. With no loaded list, no observer or no
        // channel, it returns silently.
        val product = coinListData.value?.getOrNull(selectedIndex) ?: return
        val channel = selectedChannel ?: return
        buy(product, channel, activity)
    }

    /** The recharge program's status, for the coin list's single-day recharge banner; null when it can't be loaded. */
    suspend fun getDailyRechargeData(): MonthlyRechargeStatusResponse? = try {
        // Any exception or unsuccessful response gives null.
        ApiProvider.createService(WalletService::class.java).getMonthlyRechargeStatus().takeIf { it.isSuccess }?.body
    } catch (e: Exception) {
        null
    }

    /** Whether the loaded list offers a first-recharge package, whose coins are doubled. */
    fun isFirstDoubleCharge(): Boolean = coinListData.value?.any { it.isFirst1() } == true

    /** The access key the wallet page was opened with, if any. */
    var cacheAccessKey: String? = null
        /**
         * updateCacheAccessKey is the only setter outside this class.
         */
        private set

    fun updateCacheAccessKey(accessKey: String?) {
        cacheAccessKey = accessKey
    }

    /** Reports that the new-user pack dialog showed [product]. */
    fun onNewPackShow(product: CoinListResponse) {
        reportEvent("first_recharge_exp", product.productId, product.payChannelCode)
    }

    /** The new-user pack's buy button: opens the pay channel dialog for [product]. */
    fun buyNewPack(
        activity: com.talbetix.wallet.fragment.RechargeDialogActivity,
        fragmentManager: androidx.fragment.app.FragmentManager,
        product: CoinListResponse,
        refer: String?
    ) {
        // Passes this method's refer parameter, not the refer the ViewModel was built with.
        app.binding2.PayChannelOpenAction(product, refer, activity, fragmentManager).invoke()
    }

    /**
     * func goes to itemId, act to actionParam, result to extra and product_id to label. Every
     * event also gets the sessionId in extra3 and the refer the ViewModel was built with.
     */
    fun reportEvent(
        eventName: String,
        func: String?=null,
        act: String?=null,
        result: String?=null,
        extra1: String?=null,
        extra2: String?=null,
        product_id: String?=null,
        extra4: String?=null
    ) {
        ReportBuilder()
            .eventName(eventName)
            .itemId(func)
            .actionParam(act)
            .extra(result)
            .extra1(extra1)
            .extra2(extra2)
            .extra4(extra4)
            .extra3(null)
            .label(product_id)
            .extra3(sessionId)
            .refer(refer)
            .send()
    }

}
