/*
 * Sets the loading flag, fetches guilds with no id filter, then stores the list and clears the
 * flag in a single state update.
 */
package guild.join

import com.talbetix.func.gonghui.ui.join.JoinAgencyViewModel
import kotlinx.coroutines.flow.update

internal suspend fun JoinAgencyViewModel.loadRecommendList() {
    mutableState.update { it.copy(isLoadingRecommendList = true) }
    val list = AgencyRepository.fetchGuildList(null)
    mutableState.update {
        it.copy(recommendList = list, isLoadingRecommendList = false)
    }
}
