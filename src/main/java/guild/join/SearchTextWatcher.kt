/*
 * Sends each finished edit of the search field to the view model as a string, with a null Editable
 * sent as an empty string.
 */
package guild.join

import android.text.Editable
import android.text.TextWatcher
import com.talbetix.func.gonghui.ui.join.JoinAgencyFragment

class SearchTextWatcher(val fragment: JoinAgencyFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.onSearchTextChanged(
            s?.toString() ?: "",
        )
    }
}
