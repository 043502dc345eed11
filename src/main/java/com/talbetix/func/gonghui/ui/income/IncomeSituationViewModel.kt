/*
 * Loads income rows one page at a time for the list widget and keeps the next page number in page.
 * A refresh restarts at page 1, and the counter moves on only when a request returns rows, so an
 * empty or failed page is asked for again on the next load.
 */
package com.talbetix.func.gonghui.ui.income

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.guild.api.GuildApi
import app.network2.ApiProvider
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
            if (isRefresh) {
                page = 1
            }
            // A failed request posts null, which ends the refresh or load-more without new rows.
            val result = try {
                ApiProvider.createService(GuildApi::class.java).fetchIncomeSituations(page)
            } catch (e: Exception) {
                null
            }
            val list = if (result != null && result.isSuccess) result.body else null
            if (!list.isNullOrEmpty()) {
                // Example: a refresh fetches page 1 and gets rows, so page becomes 2, and the next
                // load-more fetches page 2.
                page++
            }
            postData(list, isRefresh)
        }
    }
}
