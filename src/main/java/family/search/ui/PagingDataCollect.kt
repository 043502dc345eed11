/*
 * collectLatest cancels the pending submitData of older PagingData, so each new emission replaces
 * the list.
 */
package family.search.ui

import com.talbetix.func.family.search.FamilySearchFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun FamilySearchFragment.PagingDataCollect() {
    familySearchViewModel.pagingData.collectLatest{
        adapter.submitData(it)
    }
}
