package com.talbetix.wallet.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.event.state.WalletService
import app.network2.ApiProvider
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5d2
import wallet.coinseller.CoinSellerItem

class UserPagingSource(
    val keyword: String?,
    val currency: String?,
    val header: CoinSellerItem.Header?,
    val loadingCallback: u5d2
) : PagingSource<Int, CoinSellerItem>() {
    /**
     * A refresh always restarts from page 1, whatever the scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, CoinSellerItem>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoinSellerItem> {
        val page = params.key ?: 1
        // A failed later page is returned as an error result, so paging does not end there. A
        // failed first page leaves response null and still shows the header (coin options and pay
        // methods), with no sellers.
        val response = try {
            if (page == 1) {
                //首次刷新
                loadingCallback.invoke(1)
            }
            val service = ApiProvider.createService(WalletService::class.java)
            service.getCoinSellerPage(page, params.loadSize, keyword ?: "", currency)
        } catch (e: Exception) {
            if (page > 1) return LoadResult.Error(e)
            null
        }
        val records = response?.body?.records?.toList() ?: listOf()
        // Runs even after a failed request, so every 1 sent on page 1 is followed by a 3.
        if (page == 1) {
            //首次刷新
            loadingCallback.invoke(3)
        }

        var datas = mutableListOf<CoinSellerItem>()
        // The header is added only on page 1, so it appears once at the top.
        if (page == 1) {
            header?.let { datas.add(it) }
        }
        records.forEach { datas.add(CoinSellerItem.UserItem(it)) }
        return LoadResult.Page(
            data = datas,
            prevKey = null, // Only paging forward.
            nextKey = if (records.isEmpty()) null else page + 1
        )
    }
}
