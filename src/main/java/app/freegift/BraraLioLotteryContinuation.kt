/*
 * Fetches the lottery config from CoinBankApi and posts exactly one outcome to the view model: the
 * body on success, the code for the three listed tip codes, or the message otherwise.
 */
package app.freegift

import app.game.api.CoinBankApi
import app.network2.ApiProvider
import com.talbetix.soulu.common.viewmodel.GameViewModel

suspend fun braraLioLottery(model: GameViewModel) {

    val config = try {
        ApiProvider.createService(CoinBankApi::class.java).lottery()
    } catch (e: Exception) {
        // A thrown exception becomes null, which falls to the else branch and posts an empty
        // message.
        null
    }

    when {
        config != null && config.isSuccess() -> {
            model.gameLiveData.postValue(config.body)
        }
        config != null && (config.code == TipType.TIP_1.value || config.code == TipType.TIP_2.value || config.code == TipType.TIP_3.value) -> {
            model.gameerrorData.postValue(config.code)
        }
        else -> {
            model.erroeData.postValue(config?.message ?: "")
        }
    }
}
