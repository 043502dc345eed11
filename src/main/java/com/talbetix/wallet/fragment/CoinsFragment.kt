/*
 * Shows the coin-package list with a week/month card header above it, both in one ConcatAdapter
 * fed by an activity-scoped WalletViewModel. onCreate reads the show type, refer and pay channel
 * from the arguments. onViewCreated requests the list and observes load state, list data and
 * buying state; a successful load reveals the list and logs show events. Only in diamond mode does
 * it also bind week/month data and rotate recent-purchase text in the header every three seconds
 * while STARTED. A tap on a package goes either to ConfirmPaymentActivity or to a router link.
 */
package com.talbetix.wallet.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.callbacks.DispatchObserver
import app.session.UserInfoService
import app.ui.click.CallbackDispatcher
import com.kingja.loadsir.callback.SuccessCallback
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.wallet.adapter.CoinListAdapter
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.data.PriceFormatter
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.FragmentCoinsBinding
import com.talbetix.wallet.viewmodel.RecentPurchaseViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import router.Router

class CoinsFragment : SmartBaseFragment() {
    /**
     * Stays null if there were no arguments. It becomes -1 when the key is absent, which matches
     * neither show-type constant.
     */
    private var showType : Int? = null
    var refer: String? = null

    @JvmField
    var payChannel : PayChannel? = null

    /** The second refer ("referSec") from the arguments, read on first use; reports carry it. */
    val referSec: Lazy<String?> = lazy { arguments?.getString("referSec") }

    val walletViewModel by activityViewModels<WalletViewModel>()
    private val recentPurchaseViewModel by activityViewModels<RecentPurchaseViewModel>()

    /** The running recent-purchase rotation. */
    var pageState : Job ?= null

    /**
     * Inflated once, without a parent, on first access, so onCreateView returns the same root
     * every time it is called.
     */
    val binding by lazy {
        FragmentCoinsBinding.inflate(layoutInflater)
    }

    override fun logPageEvent(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showType = it.getInt(ARG_SHOW_TYPE, -1)
            refer = it.getString("refer")
            payChannel = it.getParcelable(ARG_THIRD_PAY_CHANNEL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.rootLayout
    }

    /** A row tap buys that package (onBuyCoinsClick); each shown row is reported once (CallbackDispatcher 19). */
    val coinListAdapter : CoinListAdapter by lazy {
        CoinListAdapter({ coinData -> onBuyCoinsClick(coinData as CoinListResponse) }, CallbackDispatcher(this, 19))
    }

    /** Header: a card opens the week-card dialog at its index, a coin claims its reward. */
    val weekPayHeaderAdapter: WeekPayHeaderAdapter by lazy {
        WeekPayHeaderAdapter(
            null,
            { index -> app.dispatch.DispatchingCallback(this, 13).invoke(index) },
            { coins -> walletViewModel.weekMonthReceive(coins) }
        )
    }

    /**
     * With no changePopupLink, the package and this fragment's pay channel go to
     * ConfirmPaymentActivity with the fixed refer "coins_plans", not the fragment's refer.
     * Otherwise the link is opened through Router.
     */
    fun onBuyCoinsClick(coinData : CoinListResponse){
        // Only a package the server marks as not purchasable ignores the tap.
        if(!coinData.supportPurchase){
            return
        }

        val url = coinData.changePopupLink
        if(url.isNullOrBlank()){
            val intent = Intent(context, ConfirmPaymentActivity::class.java)
            intent.putExtra("coin_data",coinData)
            intent.putExtra("pay_channel", payChannel)
            intent.putExtra("refer","coins_plans")
            startActivity(intent)
        }else{

            val router = Router.getInstance()
            router.build(url).navigation(this.requireContext())
        }
    }


    /**
     * Formats purchase times as 24-hour hour:minute in the US locale, e.g. 14:05. The rotation
     * loop shares this formatter.
     */
    private val  dateFormat =  SimpleDateFormat("HH:mm", Locale.US)
    /**
     * Reload first refreshes the account info and then asks for the list again with the same flag
     * as the first load.
     */
    override fun onReload(v: View?) {
        UserInfoService.refreshAccountInfo()
        walletViewModel.initCoinsList(payChannel,true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.recyclerView)
        // Header first, so its items sit above the coin rows in the one list.
        binding.recyclerView.adapter = ConcatAdapter(weekPayHeaderAdapter,coinListAdapter)
        // Only the diamond show type (1) feeds the header week/month data and purchase rotation.
        // The dialog type (2) skips both.
        if(showType!=null && showType==ARG_SHOW_TYPE_ON_DIAMOND){
            walletViewModel.weekMonthData.observe(viewLifecycleOwner ){
                weekPayHeaderAdapter.updateWeekMonthData(it)
            }
            recentPurchaseViewModel.purchases.observe(viewLifecycleOwner){
                if (!it.isNullOrEmpty()) {
                    // Each emission replaces the running rotation instead of stacking another.
                    pageState?.cancel()
                    pageState = lifecycleScope.launch {
                        observeRecentPurchases()
                    }
                } else {
                    // A null or empty list stops the rotation and clears the header text.
                    pageState?.cancel()
                    pageState = null
                    weekPayHeaderAdapter.updateDescSwitcher(null)
                }
            }
        }
        // LiveData observers registered after this call still receive the latest value, so a fast
        // result is not missed.
        walletViewModel.initCoinsList(payChannel, true)
        walletViewModel.buyingState.observe(viewLifecycleOwner) {
            coinListAdapter.setBuyingCoinData(it)
        }
        walletViewModel.coinListState.observe(viewLifecycleOwner) {
            // The list of a successful load is the one coinListData holds.
            if (it == SuccessCallback::class.java) {
                // orEmpty makes the logged count "0" if the data has not arrived yet.
                val list = walletViewModel.coinListData.value.orEmpty()
                //首充双倍判断
                val isFirstDoubleCharge = walletViewModel.isFirstDoubleCharge()

                // Show events are logged only when a refer was passed. A missing show type is
                // reported as the diamond type.
                refer?.let { refer ->
                    EventUtils.logDiamondShow(refer, showType  ?:ARG_SHOW_TYPE_ON_DIAMOND, list.size.toString(), isFirstDoubleCharge.toString())
                    // Refers starting with chatSender or privateMessageList, ignoring case, also
                    // log the chat popup event, with first-double-charge sent as 1 or 0.
                    if (refer.startsWith("chatSender", ignoreCase = true) || refer.startsWith("privateMessageList",ignoreCase = true)) {
                        chat_entr_diamond_popup_show(if (isFirstDoubleCharge) 1 else 0)
                    }
                }
            }
            if (it == SuccessCallback::class.java) {
                binding.recyclerView.isVisible = true
            }
            // Every state is passed to showCallBack, not only success.
            showCallBack(it)
        }

        walletViewModel.coinListData.observe(viewLifecycleOwner) {
            // The list is reported and submitted to the adapter (DispatchObserver 3).
            DispatchObserver(this, 3).onChanged(it)
            // setHasHeader(true) runs again on each list emission.
            coinListAdapter.setHasHeader(true)

            //显示单日的充值
            lifecycleScope.launch {
                coinListAdapter.showSingleDailyRechargeBannerIfNeeded(walletViewModel.getDailyRechargeData())
            }
        }
    }

    /**
     * repeatOnLifecycle runs on the fragment's lifecycle. It cancels the loop below STARTED and
     * restarts it from index 0 on each return, and it only returns when the launching job is
     * cancelled.
     */
    suspend fun observeRecentPurchases() {
        repeatOnLifecycle(Lifecycle.State.STARTED){
            collectRecentPurchases()
        }
    }
    private suspend fun collectRecentPurchases(){
        // Each pass rereads the latest purchases and shows the entry at index modulo size. With 3
        // purchases, passes 0 to 4 show entries 0, 1, 2, 0, 1, and the modulo adapts if the list
        // size changes.
        for(index in 0 until Int.MAX_VALUE){
            val purchases = recentPurchaseViewModel.purchases.value
            if(purchases!=null && purchases.isNotEmpty()){
                val position = try{
                    index %purchases.size
                }catch (e : Exception){
                    0
                }
                val purchase = purchases.getOrNull(position)
                if(purchase!=null){
                    val userName = purchase.nickname ?:""
                    val time = dateFormat.format(purchase.rechargeTime)
                    val coinNum = PriceFormatter.format(purchase.currency,purchase.amount)
                    val string = getString(R.string.recharge_offer_1, userName, time, coinNum)
                    // The formatted resource string is parsed as HTML into styled text for the
                    // header switcher.
                    val text = Html.fromHtml(string)

                    weekPayHeaderAdapter.updateDescSwitcher(text)
                }
            }
            // The wait also happens when the list is empty, so the loop keeps checking every 3000
            // ms.
            delay(3000)
        }


    }

    private val bindingBottomView by lazy {
        binding.coinBottomLayout
    }

    companion object{
        const val ARG_SHOW_TYPE = "arg_show_type"
        const val ARG_THIRD_PAY_CHANNEL = "arg_third_pay_channel"

        /**
         * Show-type values: 1 is the diamond page, 2 is the embedding used by
         * CoinListDialogFragment.
         */
        const val ARG_SHOW_TYPE_ON_DIAMOND = 1
        const val ARG_SHOW_TYPE_DIALOG = 2

    }



}
