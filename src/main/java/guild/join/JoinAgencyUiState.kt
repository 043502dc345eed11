/*
 * Holds the join-agency screen state and decides whether the guild list shows: with search text,
 * only non-empty results once searching ends and the agency exists.
 */
package guild.join

import com.talbetix.soulu.common.data.GuildSearchResult

data class JoinAgencyUiState(
    val searchText: String = "",
    val searchResults: List<GuildSearchResult> = emptyList(),
    val agencyNotExist: Boolean = false,
    val isSearching: Boolean = false,
    val hasSearched: Boolean = false,
    val recommendList: List<GuildSearchResult> = emptyList(),
    val isLoadingRecommendList: Boolean = false,
    val isSubmitting: Boolean = false,
    val submittingGuildId: Long? = null,
) {
    fun hasSearchText() = searchText.isNotEmpty()

    fun shouldShowGuildList() = when {
        hasSearchText() && agencyNotExist -> false
        hasSearchText() && isSearching -> false
        // With no search text, the recommendation list is shown when it is non-empty.
        hasSearchText() -> searchResults.isNotEmpty()
        else -> recommendList.isNotEmpty()
    }
}
