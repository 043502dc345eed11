/*
 * Draws the join-agency state into the fragment's views, collecting the view model state only
 * while the view lifecycle is at least STARTED.
 */
package guild.join

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talbetix.func.gonghui.ui.join.JoinAgencyFragment

suspend fun observeUiStateCoroutine(fragment: JoinAgencyFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.state.collect { state ->
            val binding = fragment.binding ?: return@collect
            binding.firstText.isVisible = !state.agencyNotExist
            binding.secondText.isVisible = state.hasSearchText() && state.hasSearched && state.agencyNotExist
            binding.progressBar.isVisible = state.hasSearchText() && state.isSearching
            binding.recyclerView.isVisible = state.shouldShowGuildList()

            if (state.shouldShowGuildList()) {
                // Chooses the same list that shouldShowGuildList checked.
                val displayList = if (state.hasSearchText()) state.searchResults else state.recommendList
                fragment.adapter.submit(displayList, state.submittingGuildId, state.isSubmitting)
            }
        }
    }
}
