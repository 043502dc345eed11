package app.binding2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talbetix.wallet.fragment.WalletFragmentV6
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time the fragment reaches STARTED and cancels it when the fragment stops. */
internal class WalletCollectCoroutine(
    private val fragment: WalletFragmentV6,
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends until the lifecycle is destroyed. The block restarts on every STARTED and is
        // cancelled when the fragment drops below STARTED.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
    }
}
