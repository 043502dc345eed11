package text

import android.text.Editable
import android.text.TextWatcher
import com.talbetix.soulu.common.packet.LordeNiaSentFragment

/** Hands the typed coin amount of the lucky packet form to its view model (empty reads as 0). */
class AmountTextWatcher(private val fragment: LordeNiaSentFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val coins = s?.toString()?.trim()?.toIntOrNull() ?: 0
        // The view model writes the same value back only when the text differs, so this stops.
        if (fragment.viewModel.getFCoins().value != coins) {
            fragment.viewModel.setFCoins(coins)
        }
    }
}
