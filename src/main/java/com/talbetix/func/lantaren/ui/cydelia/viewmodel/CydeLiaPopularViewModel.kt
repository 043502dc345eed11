/*
 * Loads mall entries for one fixed tab and lets the user buy an entry as a room theme. loadData
 * follows the same steps as the other screens: set loading, clear error, post the list or the
 * error, then clear loading. addToCart marks the item and sends a buy request. It reports the
 * result by toast only and changes none of the LiveData fields.
 */
package com.talbetix.func.lantaren.ui.cydelia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import app.BaseApplication
import app.mall.api.MallApi
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.MallDetails
import kotlinx.coroutines.launch

class CydeLiaPopularViewModel : ViewModel() {

    val isLoading = MutableLiveData(false)
    val isError = MutableLiveData(false)
    val items = MutableLiveData<List<MallDetails>?>(null)

    fun loadData() {
        viewModelScope.launch {
            try {
                isLoading.postValue(true)
                isError.postValue(false)
                val api = TtRetrofitUtils.createService(RoomApi::class.java)
                // The tab argument is a constant, so this view model always requests that same
                // tab.
                val response = api.getMallTabDetails("11")
                if (response.isSuccess()) {
                    items.postValue(response.body)
                } else {
                    isError.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isError.postValue(true)
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Buys the room theme [item] (the mall's buy request, for the room it names); a toast tells
     * the outcome.
     */
    fun addToCart(item: MallDetails) {
        // Runs synchronously before the coroutine starts, so it happens even if the request later
        // fails or throws.
        item.setCydeLia()
        viewModelScope.launch {
            val response = try {
                // productId is always sent, and roomSystemId only when the item has a roomId. For
                // example, a null roomId sends a map holding just productId.
                TtRetrofitUtils.createService(MallApi::class.java).buyEquipment(buildMap {
                    put("productId", item.purchaseId)
                    item.roomId?.let { put("roomSystemId", it) }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return@launch
            // Success needs both a successful status and a body equal to true. A null or false
            // body falls through to the error toast with the response message.
            if (response.isSuccess() && response.body == true) {
                ToastHelper.showText(BaseApplication.application.getString(R.string.success_purchase))
            } else {
                ToastHelper.showError(response.message)
            }
        }
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CydeLiaPopularViewModel() as T
    }
}
