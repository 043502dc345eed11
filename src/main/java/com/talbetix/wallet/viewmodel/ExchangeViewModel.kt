/*
 * Holds exchange state as bus LiveData (the exchange info and a success signal) and converts an
 * amount at a before-to-after rate, rounding down.
 */
package com.talbetix.wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.wallet.data.ExchangeInfo
import java.math.BigDecimal
import java.math.RoundingMode

class ExchangeViewModel : ViewModel() {

    val exchangeInfo = BusMutableLiveData<ExchangeInfo>()
    val successEvent = BusMutableLiveData<Boolean>()


    class Factory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ExchangeViewModel() as T
        }
    }

    companion object {
        // 转换算法 （向下取整） 之前 -> 之后 0~
        fun convertAmount(
            stateViewModel: ExchangeViewModel,
            amount: Long,
            before: Long,
            after: Long
        ): Long {
            // Counts the whole units of before in amount, truncating toward zero, then multiplies
            // by after: amount 250, before 100, after 3 gives 2 × 3 = 6; a before of zero makes
            // divide throw ArithmeticException.
            return BigDecimal(amount).divide(BigDecimal(before), 0, RoundingMode.DOWN)
                .setScale(0, RoundingMode.DOWN).toLong() * after
        }
    }
}
