/*
 * Holds the latest ValriLorRecommend list as LiveData, with no value until one is set.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorRecommend

class ValriLorRecommendViewModel : ViewModel() {
    val recommendListData = MutableLiveData<List<ValriLorRecommend>>()
}
