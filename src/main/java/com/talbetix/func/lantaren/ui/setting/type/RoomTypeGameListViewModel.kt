/*
 * Supplies the game tab's room types: loadData posts cachedTypes into roomTypes on the main-thread
 * LiveData, which RoomTypeGameListFragment observes.
 */
package com.talbetix.func.lantaren.ui.setting.type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomType
import kotlinx.coroutines.launch

class RoomTypeGameListViewModel(val roomInfo: RoomInfo?) : ViewModel() {
    /**
     * Starts as an empty list, so an observer gets an empty value before loadData posts.
     */
    val roomTypes = MutableLiveData<List<RoomType>>(ArrayList())

    val cachedTypes = ArrayList<RoomType>()

    fun loadData() {
        viewModelScope.launch {
            // The cachedTypes instance itself is posted, not a copy.
            roomTypes.postValue(cachedTypes)
        }
    }

    /**
     * Ignores modelClass and always builds this view model with the given roomInfo, hence the
     * unchecked cast.
     */
    class Factory(val roomInfo: RoomInfo?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RoomTypeGameListViewModel(roomInfo) as T
        }
    }

}
