package com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorAuModel

/**
 * Holds the latest ValriLorAuModel; starts with no value, so observers get nothing until one is
 * posted.
 */
class ValriLorAuViewModel : ViewModel() {
    val auModelData = MutableLiveData<ValriLorAuModel>()
}
