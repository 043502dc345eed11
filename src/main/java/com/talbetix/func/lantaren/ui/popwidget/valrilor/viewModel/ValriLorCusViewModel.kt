/*
 * Publishes ValriLorCusModel lists as LiveData, while selected ids sit in a plain HashSet that
 * notifies no observers.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorCusModel

class ValriLorCusViewModel : ViewModel() {
    val cusListData = MutableLiveData<List<ValriLorCusModel>>()
    val selectedIds = HashSet<String>()
}
