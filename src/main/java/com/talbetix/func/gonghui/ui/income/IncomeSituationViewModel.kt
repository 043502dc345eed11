package com.talbetix.func.gonghui.ui.income

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import kotlinx.coroutines.launch

class IncomeSituationViewModel : SweetBaseViewModel() {
    var page = 1

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return IncomeSituationViewModel() as T
        }
    }

    override fun loadData(index: Int, data: Any?, isRefresh: Boolean) {
        viewModelScope.launch {
            // With no token the request is dropped silently and the page state is never finished.
            val token = GonghuiDispatchers.beginPage()
            if (token != null) {
                if (isRefresh) {
                    page = 1
                }
                val result = apiProxy(
                    onLoad2 =  { coroutineScope?.launch {
                        sweetPageState.onLoading() }
                    }
                ){
                    GonghuiService.INSTANCE.incomeSituation(!isRefresh,page)
                }
                // The token is committed whether the call succeeded or returned null.
                GonghuiDispatchers.commit(token)
                var listSize = 0L
                if(result != null){
                    if (isRefresh) {
                        dataModels.clear()
                    }
                    (result?.list)?.let { dataModels.addAll(it) }
                    listSize = result?.list?.size?.toLong() ?:0
                    // The next offset is the server's page value plus the rows received, for
                    // example 20 + 20 = 40; a null page counts as 0.
                    page = ((result.page?.toLong() ?:0) +listSize).toInt()
                }
                // More pages are reported only when a full PAGE_LIMIT batch came back; a failed
                // call reports zero rows.
                sweetPageState.finishLoadMore(isRefresh,listSize,listSize==GonghuiUrl.PAGE_LIMIT.toLong(),false,"")
            }
        }
    }
}
