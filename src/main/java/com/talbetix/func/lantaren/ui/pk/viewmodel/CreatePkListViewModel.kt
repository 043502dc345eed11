/*
 * Holds the list of PK options for a picker. selectedIndex starts at row 0, and submitItems swaps
 * in a new list and posts it to itemsLiveData.
 */
package com.talbetix.func.lantaren.ui.pk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbetix.func.lantaren.data.PkDuration
import com.talbetix.func.lantaren.data.PkRule
import com.talbetix.func.lantaren.data.PkSelectItem

class CreatePkListViewModel : ViewModel() {
    val selectedIndex = MutableLiveData(0)
    var itemList = arrayListOf<PkSelectItem>()
    /**
     * At first this holds the same list object as itemList. After submitItems the two no longer
     * share an object.
     */
    val itemsLiveData = MutableLiveData<List<PkSelectItem>>(itemList)

    /** 1 while the list loads, 2 once loaded, 3 when it failed. */
    val loadingLiveData = MutableLiveData<Int>()

    fun submitItems(items: List<PkSelectItem>) {
        // 复制为新实例后再发布
        itemList = ArrayList(items)
        val newList = itemList.map { item ->
            when (item) {
                is PkRule -> item.copy()
                is PkDuration -> item.copy()
                else -> item
            }
        }
        // postValue delivers later on the main thread. If submitItems runs twice before delivery,
        // observers see only the last list.
        itemsLiveData.postValue(newList)
    }
}
