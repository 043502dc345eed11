/*
 * Starts a search when the keyboard's search action fires: the typed text goes to the view model's
 * searchKey, the soft keyboard is hidden and a search report is logged. The listener returns true
 * to consume that action and false for every other action so default handling still runs.
 */
package app.user.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.trace.TraceLog
import app.util.StringCryptoUtil
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendFragment

class SearchEditorActionListener(val fragment: SearchFriendFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        TraceLog.beginTrace("initView\$lambda\$13", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // postValue hands the value to the main thread later, so observers see it only
                // after this handler returns.
                fragment.viewModel.searchKey.postValue(fragment.toolBarView.etInput.text.toString())
                val etInput = fragment.toolBarView.etInput
                // Looks up the input method service for the edit text
                val imm = etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hiding needs the edit text's window token; flag 0 requests no special hide
                // behaviour.
                imm.hideSoftInputFromWindow(etInput.windowToken, 0)
                StringCryptoUtil.logReport("search_start", content = fragment.toolBarView.etInput.text.toString())
                TraceLog.endTrace("initView\$lambda\$13", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                true
            }
            else -> {
                // Other actions, such as done or next, fall through here unhandled.
                TraceLog.endTrace("initView\$lambda\$13", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                false
            }
        }
    }
}
