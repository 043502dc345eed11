/*
 * Supplies paged anchor data for one list type. loadData runs the imported loadAnchorList inside
 * viewModelScope, passing this view model, the params and the refresh flag, so the work is
 * cancelled when the view model is cleared.
 */
package com.talbetix.func.gonghui.ui.anchor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import kotlinx.coroutines.launch
import guild.confirm.loadData as loadAnchorList

class GuildAnchorListViewModel(val type: String?) : SweetBaseViewModel() {
    val isLoading = MutableLiveData(false)

    /**
     * A factory is needed because the constructor takes a type. It ignores modelClass and always
     * builds a GuildAnchorListViewModel.
     */
    class Factory(val type: String?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GuildAnchorListViewModel(type) as T
        }
    }

    override fun loadData(pageIndex: Int, params: Any?, isRefresh: Boolean) {
        viewModelScope.launch {
            loadAnchorList(this@GuildAnchorListViewModel, params, isRefresh)
        }
    }
}
