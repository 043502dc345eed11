package app.wallet.ui3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment

/**
 * Runs [andThen] each time the fragment reaches STARTED.
 */
suspend fun CoinSellerFragment.collect(andThen: suspend () -> Unit) {
    // andThen is cancelled at STOPPED and restarted at the next STARTED. The call suspends until
    // DESTROYED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        andThen()
    }
}
