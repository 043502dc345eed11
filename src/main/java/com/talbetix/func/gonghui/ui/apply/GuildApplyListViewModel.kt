package com.talbetix.func.gonghui.ui.apply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.util.ToastHelper
import app.network2.ApiProvider
import app.guild.api.GuildApi
import com.talbetix.func.gonghui.data.ApplyUserInfo
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import guild.apply.loadApplyListData
import kotlinx.coroutines.launch

class GuildApplyListViewModel : SweetBaseViewModel() {
    /**
     * Set only by Factory; an instance built another way throws on first access.
     */
    lateinit var loading: MutableLiveData<Boolean>
    override fun loadData(position: Int, loadMore: Any?, refresh: Boolean) {
        // Runs in viewModelScope, so the load is cancelled when the model is cleared.
        viewModelScope.launch {
            loadApplyListData(
                loadMore,
                this@GuildApplyListViewModel,
                refresh
            )
        }
    }

    /**
     * 提交申请
     * @param applyUserInfo 申请用户信息
     * @param submitType 提交类型，1-通过，2-拒绝
     */
    fun submitApply(applyUserInfo: ApplyUserInfo?, submitType: String, success: () -> Unit) {
        // Ignores a submit while an earlier one is still in flight.
        if (loading.value == true) {
            return
        }
        loading.postValue(true)
        viewModelScope.launch {
            try {
                // A null applyUserInfo throws here; the catch logs it and finally still clears
                // loading.
                val parameter = hashMapOf(
                    "id" to applyUserInfo!!.id.toString(),
                    "userId" to applyUserInfo.userId,
                    "submitType" to submitType
                )
                val result =
                    ApiProvider.createService(GuildApi::class.java).submitApply(parameter)
                if (result.isSuccess()) {
                    success()
                } else {
                    // A failed result shows the server message; thrown errors are only logged.
                    ToastHelper.showError(result.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Cleared on every path so later submits are accepted.
                loading.postValue(false)
            }
        }
    }

    /**
     * The only place that initializes loading.
     */
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return createGuildApplyListViewModel() as T
        }

        private fun createGuildApplyListViewModel(): GuildApplyListViewModel {
            return GuildApplyListViewModel().apply {
                loading = MutableLiveData(false)
            }
        }
    }
}
