/*
 * Drives a wallet recharge screen: it loads the pay countries and picks one, fetches the coin
 * amounts and pay channels offered there, and publishes them through StateFlows; buy then creates
 * a server order and hands it to PayServiceImpl's billing flow or to a web pay page.
 * getPayChannelData must run first, because buy, updatePayChannelList and the click report read
 * the payChannelList and currentCoinAmount it stores. Price changes from skuDetailsChange
 * republish the channel list, and PayResultEvent messages from the event bus clear finished web
 * orders and refresh products. Each step reports analytics events through ReportBuilder.
 */
package com.talbetix.wallet.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import app.image.EventBus2
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.UserSpUtils
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.wallet.api.OrderInit
import com.talbetix.wallet.data.MonthlyRechargeStatusResponse
import com.talbetix.wallet.data.PayChannelInfo
import com.talbetix.wallet.data.PayChannelV6Model
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.mars.xlog.Log
import app.config.CallTracker
import app.config.RemoteConfig
import app.event5.PayResultEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.pay.model.CoinAmount
import app.network2.ApiProvider
import app.pay.PayServiceImpl
import router.Router
import app.event.state.WalletService
import app.session.UserInfoService
import app.util.ImageLoader
import app.util.HTProtectHelper
import app.util.ToastHelper
import java.util.UUID

/**
 * refer goes into every reportEvent call, every channel click report and each order's from field,
 * while label is sent only with channel click reports. The class registers itself as the Long
 * observer of PayServiceImpl.skuDetailsChange, so onChanged is that callback.
 */
class WalletRechargeViewModel(
    val refer: String? = null,
    val label: String? = null,
) : BaseViewModel(),
    Observer<Long> {

    /**
     * Coin amounts in server order after filtering; only the first is built with selected = true.
     */
    private val _coins = MutableStateFlow<List<CoinAmount>>(emptyList())
    val coins: StateFlow<List<CoinAmount>> = _coins.asStateFlow()

    /**
     * Channels of the first coin amount; null when updatePayChannelList runs before any list is
     * stored. It is internal, so code in the same module can also write it.
     */
    internal val _channelInfos = MutableStateFlow<List<PayChannelInfo>?>(emptyList())
    val channelInfos: StateFlow<List<PayChannelInfo>?> = _channelInfos.asStateFlow()

    /**
     * Country the channel list is fetched for; getPayChannelData sets it before
     * fetchPayChannelList reads it.
     */
    private val _country = MutableStateFlow<String?>(null)
    val country: StateFlow<String?> = _country.asStateFlow()

    /**
     * Country codes as the server returned them; empty when the server sends an empty list.
     */
    private val _countryOptions = MutableStateFlow<List<String>>(emptyList())
    val countryOptions: StateFlow<List<String>> = _countryOptions.asStateFlow()

    /**
     * True only while buy waits for createOrder; it goes back to false whether the call succeeds,
     * fails or throws.
     */
    private val _rechargeEnabled = MutableStateFlow(false)
    val rechargeEnabled: StateFlow<Boolean> = _rechargeEnabled.asStateFlow()

    /**
     * Set by onGetPayChannelInfoSuccess from remote config and the channel kinds in the loaded
     * list.
     */
    private val _bestChannel = MutableStateFlow(false)
    val bestChannel: StateFlow<Boolean> = _bestChannel.asStateFlow()

    internal val _selectedCoin = MutableStateFlow<CoinAmount?>(null)
    val selectedCoin: StateFlow<CoinAmount?> = _selectedCoin.asStateFlow()

    /** The pay channel last chosen to buy with; null until one is. */
    private val _selectedPayChannel = MutableStateFlow<PayChannelInfo?>(null)
    val selectedPayChannel: StateFlow<PayChannelInfo?> = _selectedPayChannel.asStateFlow()

    /** Whether the pay panel shows the share-to-a-friend (torreVik) footer: while there are channels to pay with. */
    val torreVikFlow: StateFlow<Boolean> =
        channelInfos.map { !it.isNullOrEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Random per view model instance and sent as extra3 by reportEvent, so all events from one
     * screen session can be grouped.
     */
    val sessionId = UUID.randomUUID().toString()

    /** The growth-benefit (monthly recharge) status; null until the first fetch answers. */
    val selectedCoinSource = MutableStateFlow<MonthlyRechargeStatusResponse?>(null)

    /**
     * Delegates to the package-level function, passing this view model, inside viewModelScope so
     * the work is cancelled when the view model is cleared.
     */
    fun fetchMonthlyRechargeStatus() {
        viewModelScope.launch {
            app.wallet.recharge.fetchMonthlyRechargeStatus(this@WalletRechargeViewModel)
        }
    }

    /**
     * Server list kept after filtering out entries with no coins or no channels; buy and
     * updatePayChannelList read it, and it stays null until a fetch succeeds.
     */
    var payChannelList: ArrayList<PayChannelV6Model>? = null
    /**
     * Message of the last failed country or channel request; getPayChannelData resets it to null
     * before each load.
     */
    private var failReason: String? = null
    private var countryList: List<String>? = null
    /**
     * The first coin amount of the last loaded list, used as extra2 in click reports for channels
     * whose styleType is not 3.
     */
    private var currentCoinAmount: CoinAmount? = null
    /**
     * Orders opened on the web pay page, keyed by orderId; a successful PayResultEvent for that id
     * removes the entry.
     */
    val pendingOrders = HashMap<String, OrderInit>()

    init {
        // observeForever has no lifecycle owner, so onCleared has to remove this observer or the
        // view model stays referenced after it is cleared.
        PayServiceImpl.skuDetailsChange.observeForever(this)
        addDisposable(
            EventBus2.Holder.instance.observe(PayResultEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Results are handled on the main thread in viewModelScope, so the suspending
                    // fetchPayChannelList can be called and the work stops once the view model is
                    // cleared.
                    viewModelScope.launch {
                        val orderId = it.extraOrderId
                        // Falls back to thirdProductId, so a result is only treated as
                        // unidentifiable when the order id and both product ids are empty.
                        val productId = it.productId ?: it.thirdProductId
                        Log.i(TAG, "on order pay result ${it.resultCode},$orderId,$productId")
                        // With no id at all, the whole channel list is refetched instead of
                        // refreshing products.
                        if (orderId.isNullOrEmpty() && productId.isNullOrEmpty()) {
                            Log.e(TAG, "on pay result,can't find product id or order id")
                            fetchPayChannelList()
                            return@launch
                        }
                        // Only a successful result clears the order; a failed or cancelled one
                        // stays in pendingOrders.
                        if (it.resultCode == PayResultEvent.CODE_SUCCESS && orderId != null) {
                            pendingOrders.remove(orderId)
                        }
                        // Runs for every result carrying an id, successful or not.
                        PayServiceImpl.refreshProducts()
                    }
                }
        )
    }

    /**
     * The Long value is only logged; any change republishes the channel list with the current
     * local prices.
     */
    override fun onChanged(t: Long) {
        Log.i(TAG, "on google price changed $t")
        updatePayChannelList()
    }

    override fun onCleared() {
        super.onCleared()
        PayServiceImpl.skuDetailsChange.removeObserver(this)
    }

    /**
     * Returns quietly on a null activity or channel, and on a channel without channelCoinInfo. The
     * selected channel is recorded before any check that can stop the purchase.
     */
    fun buy(
        payChannelInfo: PayChannelInfo?,
        activity: FragmentActivity?,
        userBestChannel: Boolean
    ) {
        if (activity == null || payChannelInfo == null) {
            Log.e(TAG, "buy fail,activity=$activity,payChannelInfo=$payChannelInfo")
            return
        }
        _selectedPayChannel.value = payChannelInfo
        // This branch is taken only once per click: it calls buy again with userBestChannel =
        // false, so the inner call skips it and goes on to create the order.
        if (
            payChannelInfo.isCodeThreePayChannel() &&
            userBestChannel &&
            RemoteConfig.isBestPayChannelEnabled()
        ) {
            Log.i(TAG, "checkBestPayChannel")
            val buyNative = {
                buy(payChannelInfo, activity, false)
            }
            // Looks up the loaded entry whose coinNum equals the channel's coin amount, e.g.
            // amount 600 finds the entry with coinNum 600; either way the purchase continues with
            // the same channel.
            val channel = payChannelList?.find { it.coinNum == payChannelInfo.channelCoinInfo?.amount }
            if (channel == null) {
                Log.e(TAG, "checkBestPayChannel,currentPayChannelList is null")
                buyNative()
            } else {
                viewModelScope.launch {
                    buyNative()
                }
            }
            return
        }

        // A channel without coin info returns here with no report, though selectedPayChannel is
        // already set.
        val channelCoinInfo = payChannelInfo.channelCoinInfo ?: return

        val payChannelCode = channelCoinInfo.payChannelCodeString()
        val thirdProductId = channelCoinInfo.thirdProductId
        val productId = channelCoinInfo.productId
        val price = channelCoinInfo.price.toString()
        val currency = channelCoinInfo.currency
        // When the store reports that the product cannot be bought, no order is created: products
        // are refreshed off the main thread and an init_order failure is reported instead.
        if (
            payChannelInfo.isCodeThreePayChannel() &&
            !PayServiceImpl.canPurchase(thirdProductId)
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                PayServiceImpl.refreshProducts()
            }
            reportEvent(
                EVENT_INIT_ORDER,
                thirdProductId,
                channelCoinInfo.payChannelCodeString(),
                "fail",
                "google init failed",
                extra4 = channelCoinInfo.childChannelCode.toString()
            )
            Log.e(TAG, "google channel cannot buy,productIdString=$productId")
        } else {
            // The order carries the channel's price as a string, its coupon id if any, refer as
            // the origin and the current pay scene code; orderType is always "1" here.
            val orderInit = OrderInit(
                amount = price,
                currency = currency,
                productId = productId,
                thirdProductId = thirdProductId,
                orderType = "1",
                payChannel = payChannelCode,
                childChannelCode = channelCoinInfo.childChannelCode,
                firstPay = channelCoinInfo.isFirstRecharge(),
                country = channelCoinInfo.country,
                from = refer,
                couponCode = channelCoinInfo.couponInfo?.couponId,
                paymentScene = CallTracker.currentPayScene.code.toString()
            )
            // The order is created in viewModelScope, so leaving the screen cancels the request
            // and its follow-up steps.
            viewModelScope.launch {
                _rechargeEnabled.value = true
                val response = try {
                    val service = ApiProvider.createService(WalletService::class.java)
                    service.createOrder(orderInit)
                } catch (e: Exception) {
                    // A thrown request shows the generic recharge failure toast and reports the
                    // exception message; response becomes null, so the failure branch below adds
                    // no second report or toast.
                    ToastHelper.showText(BaseApplication.context.getString(R.string.fail_to_recharge_toast))
                    reportEvent(
                        EVENT_INIT_ORDER,
                        productId,
                        payChannelCode,
                        "fail",
                        e.message,
                        extra4 = channelCoinInfo.childChannelCode.toString()
                    )
                    null
                }

                _rechargeEnabled.value = false
                // Success needs both isSuccess and a non-null orderId; a success without orderId
                // is reported as "orderId == null" with a debug toast.
                if (response?.isSuccess == true) {
                    val orderId = response.body.orderId
                    if (orderId != null) {
                        reportEvent(
                            EVENT_INIT_ORDER,
                            productId,
                            payChannelCode,
                            "success",
                            extra2 = orderId,
                            extra4 = channelCoinInfo.childChannelCode.toString()
                        )
                        // Only pay channel code "3" goes to launchBillingFlow; every other code
                        // needs a non-empty payUrl to open the web pay page.
                        val webPayPackage = payChannelCode == "3"
                        if (webPayPackage) {
                            val canPurchase = PayServiceImpl.canPurchase(thirdProductId).toString()
                            val fingerprint = HTProtectHelper.getFingerprint()
                            // With positional arguments this sends orderId as extra, the
                            // canPurchase result as extra1 and the fingerprint as extra2.
                            reportEvent(
                                EVENT_BEFORE_LAUNCH_GOOGLE,
                                thirdProductId,
                                "3",
                                orderId,
                                canPurchase,
                                fingerprint
                            )
                            // The returned result is only turned into a string for the
                            // launch_google report; the purchase outcome arrives later as a
                            // PayResultEvent.
                            val launchResult = PayServiceImpl.launchBillingFlow(
                                activity = activity,
                                skuId = thirdProductId,
                                orderId = orderId,
                                bizId = refer,
                                obfuscatedAccountId = HTProtectHelper.getFingerprint()
                            ).toString()
                            reportEvent(EVENT_LAUNCH_GOOGLE, thirdProductId, launchResult, orderId)
                        } else if (!response.body.payUrl.isNullOrEmpty()) {
                            reportEvent(
                                EVENT_LAUNCH_WEB,
                                productId,
                                payChannelCode,
                                orderId,
                                extra4 = channelCoinInfo.childChannelCode.toString()
                            )
                            // Stored before navigating so the later PayResultEvent for this
                            // orderId can remove it.
                            pendingOrders[orderId] = orderInit
                            // Opens the web pay page for a result under REQUEST_CODE_WEB_PAY,
                            // passing the pay URL and the ids the page needs.
                            Router.getInstance().build("/wallet_func/PayWebActivity")
                                .withString("pay_url", response.body.payUrl)
                                .withString("productId", productId)
                                .withString("orderId", orderId)
                                .withString("payChannelCode", payChannelCode)
                                .navigation(activity, REQUEST_CODE_WEB_PAY)
                        } else {
                            reportEvent(
                                eventName = EVENT_LAUNCH_WEB_FAILED,
                                productId = productId,
                                actionParam = payChannelCode,
                                extra = orderId
                            )
                        }
                    } else {
                        reportEvent(
                            EVENT_INIT_ORDER,
                            productId,
                            payChannelCode,
                            "fail",
                            "orderId == null",
                            extra4 = channelCoinInfo.childChannelCode.toString()
                        )
                        ToastHelper.showDebugToast()
                    }
                } else {
                    // A failed response is reported with the server's message; a toast appears
                    // only when that message is non-null.
                    if (response != null) {
                        reportEvent(
                            EVENT_INIT_ORDER,
                            productId,
                            payChannelCode,
                            "fail",
                            response.message,
                            extra4 = channelCoinInfo.childChannelCode.toString()
                        )
                    }
                    if (response?.message != null) {
                        ToastHelper.showText(response.message ?: "")
                    }
                }
            }
        }
    }

    // Republishes the channels of the first coin amount so that refreshed Google prices are shown
    private fun updatePayChannelList() {
        viewModelScope.launch {
            // The channels shown always come from the first coin amount, which matches the coin
            // selected by default in onGetPayChannelInfoSuccess. Google's channels are published as
            // copies holding the store's local price, so a changed price makes an unequal list that
            // the StateFlow emits (an equal one it would not).
            _channelInfos.value = payChannelList?.firstOrNull()?.payChannelList?.map {
                // Only channels that pass isCodeThreePayChannel are copied, and only when
                // PayServiceImpl has a local price for their third product id; e.g. with no local
                // price yet the copy keeps its own showPrice.
                if (it.isCodeThreePayChannel()) it.copy(showPrice = PayServiceImpl.getLocalPrice(it.channelCoinInfo?.thirdProductId) ?: it.showPrice) else it
            }
        }
    }

    /**
     * Runs the whole load: loading state, country list, country choice, then the channel list. A
     * failed country fetch stops here, and fetchCountryList has already posted the error state.
     */
    fun getPayChannelData() {
        viewModelScope.launch {
            loadState.postValue(LoadingCallback::class.java)
            failReason = null
            if (!fetchCountryList()) {
                Log.e(TAG, "init country list fail,$failReason")
                return@launch
            }
            // An empty but non-null country list falls back to the user's own country, uppercased.
            if (countryList.isNullOrEmpty()) {
                _country.value = UserInfoService.getUserInfo()?.country?.uppercase()
            } else {
                val first = countryList
                val userPickCountry =
                    UserSpUtils.getInstance().getString("USER_THIRD_COUNTRY_PICKED")
                        ?.uppercase()
                val countryPick = first?.find { it == userPickCountry }
                val userCountry = UserInfoService.getUserInfo()?.country?.uppercase()
                val countryUser = first?.find { it == userCountry }
                val countryOthers = first?.find { it == "OTHERS" }
                val countryDef = first?.firstOrNull()
                // Order of preference is the saved pick, then the user's country, then "OTHERS",
                // then the first entry; e.g. list [ID, PH, OTHERS] with no saved pick and user
                // country "us" gives "OTHERS", as "US" is not in the list.
                _country.value = countryPick ?: countryUser ?: countryOthers ?: countryDef
            }
            fetchPayChannelList()
        }
    }

    /**
     * A thrown or null response and a non-success response post the error state, an empty body
     * posts the empty state, and only a non-empty list reaches onGetPayChannelInfoSuccess. It is
     * also called from the pay result handler, so it may run without a loading state posted first.
     */
    suspend fun fetchPayChannelList() {
        val response = try {
            val service = ApiProvider.createService(WalletService::class.java)
            service.getPayChannelsV6(country.value)
        } catch (e: Exception) {
            failReason = e.message
            Log.e(TAG, "fetchPayChannelListInfo fail,$failReason")
            null
        }

        if (response == null) {
            Log.e(TAG, "fetchPayChannelListInfo fail,response is null")
            loadState.postValue(ErrorCallback::class.java)
            return
        }
        if (!response.isSuccess) {
            failReason = response.message
            Log.e(TAG, "fetchPayChannelListInfo fail,failReason")
            loadState.postValue(ErrorCallback::class.java)
            return
        }
        val payList = response.body
        if (payList.isNullOrEmpty()) {
            Log.e(TAG, "fetchPayChannelListInfo fail,body is null")
            loadState.postValue(EmptyCallback::class.java)
            return
        }
        onGetPayChannelInfoSuccess(payList)
    }

    /**
     * Returns false and posts the error state only when the request throws or its body is null; an
     * empty list counts as success.
     */
    suspend fun fetchCountryList(): Boolean {
        countryList = try {
            val service = ApiProvider.createService(WalletService::class.java)
            service.getPayCountryList().body
        } catch (e: Exception) {
            failReason = e.message
            null
        }
        if (countryList == null) {
            loadState.postValue(ErrorCallback::class.java)
            return false
        }
        _countryOptions.value = countryList ?: listOf()
        return true
    }

    /**
     * Filters the list, derives the coin amounts and the channels to price, asks PayServiceImpl
     * for fresh product details, then publishes the first entry's channels and the coins.
     */
    suspend fun onGetPayChannelInfoSuccess(payChannelList: List<PayChannelV6Model>?) {
        // Keeps entries whose coinNum is above zero, with null counted as zero, and whose channel
        // list is non-empty; e.g. coinNum 0 or an empty channel list drops the entry.
        this.payChannelList = payChannelList?.filterTo(ArrayList()) {
            (it.coinNum ?: 0) > 0 && !it.payChannelList.isNullOrEmpty()
        }
        if (this.payChannelList.isNullOrEmpty()) {
            Log.e(TAG, "onGetPayChannelInfoSuccess fail,channelList is null")
            loadState.postValue(EmptyCallback::class.java)
            return
        }
        val coins = arrayListOf<CoinAmount>()
        val payChannelInfoList = arrayListOf<PayChannelInfo>()
        // Each entry is tagged with the current country, and the first entry's CoinAmount is both
        // the selected coin and currentCoinAmount.
        this.payChannelList?.forEachIndexed { index, channel ->
            channel.countryCode = _country.value
            CoinAmount(
                amount = channel.coinNum,
                selected = index == 0
            ).apply {
                coins.add(this)
                if (index == 0) {
                    currentCoinAmount = this
                }
            }

            // Takes at most one channel from each entry: the first for which isCodeThreePayChannel
            // holds.
            channel.payChannelList?.find { it.isCodeThreePayChannel() }?.apply {
                payChannelInfoList.add(this)
            }
        }
        if (coins.isEmpty()) {
            Log.e(TAG, "onGetPayChannelInfoSuccess fail,coins is null")
            loadState.postValue(EmptyCallback::class.java)
            return
        }
        // Store product details are requested only when some entry has such a channel; each id is
        // the thirdProductId, or the productId when that is null.
        if (payChannelInfoList.isNotEmpty()) {
            updatePayChannelList()
            val productIds = payChannelInfoList.mapNotNull { it.channelCoinInfo }
                .map { it.thirdProductId ?: it.productId }
            PayServiceImpl.refreshSkus(productIds)
        }
        loadState.postValue(SuccessCallback::class.java)
        // 如果不是谷歌就显示最优渠道
        val bestPayChannel =
            RemoteConfig.isBestPayChannelEnabled() && this.payChannelList.orEmpty().any { channel ->
                channel.payChannelList.orEmpty().any { !it.isCodeThreePayChannel() && !it.isStyleTypeOneOrTwo() }
            }
        // True only when remote config enables it and at least one channel fails both
        // isCodeThreePayChannel and isStyleTypeOneOrTwo.
        _bestChannel.value = bestPayChannel

        // Publishes the channels of the first entry only, matching the coin selected by default
        // above.
        _channelInfos.value = this.payChannelList?.firstOrNull()?.payChannelList
        _coins.value = coins
    }

    /**
     * Positional calls fill extra and extra1 in order, e.g. (init_order, id, code, "fail", "google
     * init failed") puts "fail" in extra and the message in extra1. Every event carries sessionId
     * and refer.
     */
    fun reportEvent(
        eventName: String,
        productId: String?,
        actionParam: String?,
        extra: String?,
        extra1: String? = null,
        extra2: String? = null,
        extra4: String? = null,
    ) {
        ReportBuilder()
            .eventName(eventName)
            .itemId(productId)
            .actionParam(actionParam)
            .extra(extra)
            .extra1(extra1)
            .extra2(extra2)
            .extra4(extra4)
            .extra3(null)
            .label(null)
            .extra3(sessionId)
            .refer(refer)
            .send()
    }


    /**
     * Builds a channel click report; index is zero-based and sent one-based, so index 0 becomes
     * actionParam "1".
     */
    fun reportPayChannelClick(
        event: String,
        payChannelInfo: PayChannelInfo,
        styleType: Int,
        index: Int
    ) {
        val productId = payChannelInfo.channelCoinInfo?.productId
        val actionParam = (index + 1).toString()
        // The styleType argument chooses readTime: 2 gives "1" and any other value gives "2"; the
        // channel's own styleType chooses the extras below.
        val readTime = if (styleType == 2) "1" else "2"
        val extra = payChannelInfo.channelCoinInfo?.payChannelCodeString()
        // For channels whose styleType is 3, extra1 to extra3 hold the child channel code, the
        // formatted channel price and the coupon flag; for other styles they hold an empty string,
        // the formatted first coin amount and an empty string.
        val extra1 = if (payChannelInfo.styleType != 3) "" else
            payChannelInfo.channelCoinInfo?.childChannelCode.toString()
        val extra2 = if (payChannelInfo.styleType != 3) ImageLoader.moneyFormat(currentCoinAmount?.amount) else
            payChannelInfo.channelCoinInfo?.price?.let { ImageLoader.moneyFormat(it) }
        val extra3 = if (payChannelInfo.styleType != 3) "" else payChannelInfo.channelCoinInfo?.couponInfoFlag()
        // Style 1 reports the seller's tag, style 2 a fixed label, and any other style an empty
        // string.
        val extra4 = when (payChannelInfo.styleType) {
            1 -> payChannelInfo.sellerInfo?.tag?.toString()
            2 -> "more_coinseller"
            else -> ""
        }
        ReportBuilder()
            .eventName(event)
            .itemId(productId)
            .refer(refer)
            .label(label)
            .actionParam(actionParam)
            .readTime(readTime)
            .extra(extra) // 支付方式
            .extra1(extra1) // 支付子渠道
            .extra2(extra2)
            .extra3(extra3) // 优惠券
            .extra4(extra4) // 销售标签
            .send()
    }

    companion object {
        private const val TAG = "WalletRechargeViewModel"
        /**
         * Request code passed to the web pay navigation; the result of the web pay page comes back
         * to the activity under it.
         */
        private const val REQUEST_CODE_WEB_PAY = 123

        // 埋点部分
        private const val EVENT_INIT_ORDER = "init_order"
        private const val EVENT_BEFORE_LAUNCH_GOOGLE = "before_launch_google"
        private const val EVENT_LAUNCH_GOOGLE = "launch_google"
        private const val EVENT_LAUNCH_WEB = "launch_web"

        private const val EVENT_LAUNCH_WEB_FAILED = "launch_web_failed"
    }

    /**
     * Lets a ViewModelProvider build the model with refer and label. modelClass is ignored and a
     * WalletRechargeViewModel is always returned, so the unchecked cast holds only when this class
     * is what is requested.
     */
    class Factory(
        private val refer: String? = null,
        private val label: String? = null,
    ) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WalletRechargeViewModel(refer, label) as T
        }
    }
}
