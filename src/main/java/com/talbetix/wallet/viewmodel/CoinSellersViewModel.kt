package com.talbetix.wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.emptystate.LoadingCallback
import app.util.ImageLoader
import app.util.ExperimentEventHandler
import app.wallet.recharge.FetchFiltersCoroutine
import com.talbetix.wallet.data.CoinSellerFilterChannel
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.pagesource.UserPagingSource
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5d2
import com.talbetix.wallet.fragment.coinseller.Record
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import wallet.coinseller.CoinSellerItem

class CoinSellersViewModel(
    val coinType: String?,
    private val referrer: String?,
    private val label: String?,
    var position: Int?
) : ViewModel() {
    val sellersState: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())

    val filterState: MutableStateFlow<List<CoinSellerFilterChannel>> = MutableStateFlow(emptyList())

    val loadState: MutableStateFlow<Class<out Callback>> = MutableStateFlow(LoadingCallback::class.java)

    /**
     * Exposes the same flow as loadState read-only, so collectors see every emit made through
     * loadState.
     */
    val pageState: StateFlow<Class<out Callback>> = loadState

    private val pagingData: MutableStateFlow<PagingData<CoinSellerItem>> =
        MutableStateFlow(PagingData.empty())

    val sellerPagingData: StateFlow<PagingData<CoinSellerItem>> = pagingData

    var payChannel: PayChannel? = null

    /** The coin amount picked or typed in the list's header; null or 0 when none. */
    var selectedAmount: Int? = null

    fun refresh() {
        viewModelScope.launch {
            loadState.emit(LoadingCallback::class.java)
            // The filters (coin amounts and pay methods) are fetched, then the sellers are paged.
            FetchFiltersCoroutine(this@CoinSellersViewModel).invoke(this)
        }
    }

    /** The sellers' first page started loading (its paging source reported 1): the page shows loading. */
    suspend fun loadSellers() {
        loadState.emit(LoadingCallback::class.java)
    }

    /** The sellers' first page has loaded (with or without rows): the page shows the list. */
    suspend fun loadOtherSellers() {
        loadState.emit(SuccessCallback::class.java)
    }

    fun refreshPagingData() {
        // Each call builds a new Pager and a new collector; earlier collectors keep running in
        // viewModelScope until it is cleared.
        val pager = Pager(
            PagingConfig(
                pageSize = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                // The header snapshots the current coin options and pay methods; u5d2 kind 27
                // shows loading while the first page loads and success once it has ended.
                UserPagingSource(
                    coinType,
                    payChannel?.payChannelName,
                    CoinSellerItem.Header(coinOptions = sellersState.value, payMethods = filterState.value),
                    u5d2(this, 27)
                )
            }
        )
        viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope so a new collector after a
            // configuration change replays them instead of reloading.
            pager.flow.cachedIn(viewModelScope).collect {
                pagingData.value = it
            }
        }
    }

    class Factory(
        private val coinType: String?,
        private val referrer: String?,
        private val label: String?,
        private val position: Int?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast holds only when modelClass is CoinSellersViewModel; any other
            // class fails at the caller.
            return CoinSellersViewModel(coinType, referrer, label, position) as T
        }
    }


    fun reportClick(
        eventName: String,
        record: Record,
        index: Int,
        sellerView: String
    ) {
        // Reads the field once so every part of the report uses the same channel value.
        val payChannel = payChannel
        ExperimentEventHandler.newReport(eventName)
            .refer(referrer)
            .label(label)
            .actionParam("$index")
            .extra(payChannel?.payChannelName)
            .extra2(record.userId)
            .extra3(sellerView)
            .extra4(position?.toString())
            .send()
    }
}
