/*
 * Debounces search input by waiting 500 ms and continuing only if searchText still equals this
 * keyword. It then cancels the earlier search job.
 */
package guild.join

import androidx.lifecycle.viewModelScope
import com.talbetix.func.gonghui.ui.join.JoinAgencyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun JoinAgencyViewModel.searchTextChanged(keyword: String) {
    delay(500)
    if (mutableState.value.searchText == keyword) {
        joinJob?.cancel(null)
        // A keyword such as "123" parses to 123 and starts an id search, while "12a" gives null
        // and shows the not-found state at once.
        val searchId = keyword.toLongOrNull()
        if (searchId == null) {
            mutableState.update {
                it.copy(searchResults = emptyList(), agencyNotExist = true, isSearching = false, hasSearched = true)
            }
        } else {
            // Stored in joinJob so that the next settled keyword can cancel this search.
            joinJob = viewModelScope.launch {
                searchById(searchId, keyword)
            }
        }
    }
}
