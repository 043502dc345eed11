/*
 * Runs a guild search when the keyboard's search action is pressed.
 */
package guild.dialog

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.talbetix.func.gonghui.databinding.FragmentGuildMainBinding
import com.talbetix.func.gonghui.ui.GuildMainFragment

class SearchEditorActionListener(
    private val binding: FragmentGuildMainBinding,
    private val fragment: GuildMainFragment,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Returns true for the search action even when the input is empty, so the keyboard's
        // default handling never runs for it; other actions return false and keep it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchBinding = binding.searchBinding
            // An empty input leaves the keyword as it was and triggers no refresh.
            if (searchBinding.searchInput.text.isNotEmpty()) {
                val viewModel = fragment.viewModel
                viewModel.searchKeyword = searchBinding.searchInput.text.toString()
                // trySend does not suspend, so the refresh request is queued from this UI
                // callback, or dropped if the channel cannot take it.
                viewModel.refreshChannel.trySend(Unit)
            }
            return true
        }
        return false
    }
}
