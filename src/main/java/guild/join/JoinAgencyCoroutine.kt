/*
 * Runs a guild join request while the view model state marks that guild as submitting, then clears
 * the mark before the callback gets the result.
 */
package guild.join

import com.talbetix.func.gonghui.ui.join.JoinAgencyViewModel
import kotlinx.coroutines.flow.update

suspend fun joinAgencyCoroutine(viewModel: JoinAgencyViewModel, guildId: Long, callback: (Boolean) -> Unit) {
    // Mark the guild as being submitted while the request runs
    viewModel.mutableState.update { it.copy(isSubmitting = true, submittingGuildId = guildId) }
    val success = AgencyRepository.checkGuildJoined(guildId)
    viewModel.mutableState.update { it.copy(isSubmitting = false, submittingGuildId = null) }
    callback.invoke(success)
}
