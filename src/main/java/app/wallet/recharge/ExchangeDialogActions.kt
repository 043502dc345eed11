package app.wallet.recharge

import androidx.lifecycle.viewModelScope
import com.talbetix.wallet.data.ExchangeInfo
import com.talbetix.wallet.data.ExchangeItem
import com.talbetix.wallet.viewmodel.ExchangeDialogViewModel
import com.talbetix.wallet.viewmodel.ExchangeViewModel
import kotlinx.coroutines.launch

/**
 * Exchanges the diamonds of [item] at [info]'s rates; the answer and the dismiss come through the
 * model's live data. Nothing is sent without the rates.
 */
fun ExchangeDialogViewModel.exchangeItem(info: ExchangeInfo?, item: ExchangeItem) {
    if (info == null) return
    viewModelScope.launch(block = DiamondExchangeCoinsCoroutine(info, item, this))
}

/** Exchanges the typed number of [diamonds], for the coins [info]'s rates give them. */
fun ExchangeDialogViewModel.exchangeAll(info: ExchangeInfo?, diamonds: Long) {
    if (info == null) return
    // Coins as the dialog's preview shows them: diamonds * rateCoins / rateDiamonds, rounded down.
    val coins = if (info.rateDiamonds > 0L) diamonds * info.rateCoins / info.rateDiamonds else 0L
    exchangeItem(info, ExchangeItem(0, coins, diamonds))
}

/** Loads the exchange rates and tiers (ExchangeCoroutine); the loading dialog shows until they come. */
fun ExchangeViewModel.fetch() {
    viewModelScope.launch(block = ExchangeCoroutine(this))
}

/** Shows (true) or hides the page's loading dialog, which follows successEvent being false. */
fun ExchangeViewModel.setLoadingStatus(loading: Boolean) {
    successEvent.value = !loading
}
