/*
 * Clears earlier results and marks the search as running before fetching guilds that match the id.
 * If the search text has changed meanwhile, the result is dropped. Otherwise it is published, and
 * agencyNotExist is set when the list is empty.
 */
package guild.join

import com.talbetix.func.gonghui.ui.join.JoinAgencyViewModel
import kotlinx.coroutines.flow.update

internal suspend fun JoinAgencyViewModel.searchById(searchId: Long, keyword: String) {
    mutableState.update {
        it.copy(searchResults = emptyList(), agencyNotExist = false, isSearching = true, hasSearched = false)
    }
    val list = AgencyRepository.fetchGuildList(guildId = searchId)
    // 检查是否过期：用户可能已修改搜索文本
    if (mutableState.value.searchText != keyword) return
    mutableState.update {
        it.copy(
            searchResults = list,
            agencyNotExist = list.isEmpty(),
            isSearching = false,
            hasSearched = true
        )
    }
}
