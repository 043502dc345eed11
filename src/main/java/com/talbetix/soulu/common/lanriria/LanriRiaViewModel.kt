package com.talbetix.soulu.common.lanriria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lanriria.LanriRiaLoader

/** The guidance wall's task (null while there is none or the load failed). */
class LanriRiaViewModel : ViewModel() {

    @JvmField
    val _guidanceData = MutableLiveData<LanriRiaData?>()

    val guidanceData: LiveData<LanriRiaData?>
        get() = _guidanceData

    fun fetchLanriRiaData() {
        viewModelScope.launch { LanriRiaLoader(this@LanriRiaViewModel).load() }
    }
}
