/*
 * Quietly reloads the party state on the IO dispatcher; a failure, a failed response or an empty
 * body leaves the current state unchanged, and no busy flag or error is shown.
 */
package party

import androidx.lifecycle.viewModelScope
import com.talbetix.func.lantaren.party.PartyPlayViewModel

fun PartyPlayViewModel.refreshPartyInfo() {
    viewModelScope.launchExecutor {
        try {
            val response = api.syncState(partyId)
            if (response.isSuccess()) {
                val info = response.body ?: return@launchExecutor
                applyPartyInfo(info)
            }
        } catch (_: Exception) {
            // Ignore refresh failure.
        }
    }
}
