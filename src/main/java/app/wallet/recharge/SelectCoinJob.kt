package app.wallet.recharge

import app.pay.model.CoinAmount
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body launched when a coin amount is picked on the recharge page: the pay channels
 * of that amount are published. It runs as a `suspend CoroutineScope.() -> Unit`.
 */
class SelectCoinJob(
    private val model: WalletRechargeViewModel,
    private val coin: CoinAmount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        onSelectCoin(model, coin)
        return Unit
    }
}
