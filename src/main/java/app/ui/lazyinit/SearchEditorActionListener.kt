/*
 * Handles the search key on the search toolbar's input. Non-empty text is posted as the view
 * model's search key, the keyboard is hidden, and a search_start report is logged with that text.
 * The search action is consumed even when the text is empty. Every other action returns false and
 * is left to default handling.
 */
package app.ui.lazyinit

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.util.StringCryptoUtil
import app.trace.TraceLog
import com.talbetix.soulu.user.ui.search.SearchFragment

class SearchEditorActionListener(val fragment: SearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        TraceLog.beginTrace("initView\$lambda\$6", "com/talbetix/soulu/user/ui/search/SearchFragment")
        val result = when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                if (fragment.toolBarView.etInput.text.toString().isNotEmpty()) {
                    // postValue delivers the text to observers later on the main thread, not
                    // before this method returns.
                    fragment.viewModel.searchKey.postValue(fragment.toolBarView.etInput.text.toString())
                    val mInputMethodManager = fragment.toolBarView.etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    mInputMethodManager.hideSoftInputFromWindow(fragment.toolBarView.etInput.windowToken, 0)
                    StringCryptoUtil.logReport("search_start", content = fragment.toolBarView.etInput.text.toString())
                }
                true
            }

            else -> false
        }
        // Closed on both branches, after the result is computed.
        TraceLog.endTrace("initView\$lambda\$6", "com/talbetix/soulu/user/ui/search/SearchFragment")
        return result
    }
}
