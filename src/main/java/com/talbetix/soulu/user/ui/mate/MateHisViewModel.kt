/*
 * Loads pages of the history list by launching a continuation in viewModelScope, so the work is
 * cancelled when the view model is cleared.
 */
package com.talbetix.soulu.user.ui.mate

import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import kotlinx.coroutines.launch
import mate.voice.MateHisLoadDataContinuation

class MateHisViewModel : SweetBaseViewModel() {
    override fun loadData(page: Int, params: Any?, isInit: Boolean) {
        viewModelScope.launch {
            MateHisLoadDataContinuation(params, this@MateHisViewModel, isInit)(this)
        }
    }
}
