/*
 * Runs a guild search and updates the dialog. A non-empty result hides the not-found text and
 * shows the list. A null or empty result shows the not-found text and hides the list.
 */
package galdavex

import android.view.View
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorGuildDialogFragment
import kotlin.collections.emptyList

internal suspend fun searchGuildCoroutine(
    keyword: Long?,
    fragment: NewAnchorGuildDialogFragment
) {
    with(fragment.adapter) {
        val results = NewGaldaVexManager.searchGuild(keyword)
        if (!results.isNullOrEmpty()) {
            NewAnchorGuildDialogFragment.getBindingFrom(fragment).tvNotFound.visibility = View.GONE
            NewAnchorGuildDialogFragment.getBindingFrom(fragment).rvGuildList.visibility = View.VISIBLE
            submitList(results)
        } else {
            NewAnchorGuildDialogFragment.getBindingFrom(fragment).tvNotFound.visibility = View.VISIBLE
            NewAnchorGuildDialogFragment.getBindingFrom(fragment).rvGuildList.visibility = View.GONE
            // Submitting an empty list clears any results left over from an earlier search.
            submitList(emptyList())
        }
    }
}
