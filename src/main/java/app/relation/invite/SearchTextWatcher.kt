/*
 * Reacts to edits in the search field of the given fragment. After each edit, it clears the sent
 * search in the fragment's view model when the field is empty or whitespace-only and sent search
 * mode is on. It then asks the fragment to refresh its search action state. The before-change and
 * on-change callbacks only emit a TraceLog begin and end pair and change nothing.
 */
package app.relation.invite

import android.text.Editable
import android.text.TextWatcher
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import app.trace.TraceLog

class SearchTextWatcher(val fragment: RelationInviteFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        TraceLog.beginTrace("afterTextChanged", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment\$setupSearch\$\$inlined\$addTextChangedListener\$default\$1")
        // Both conditions must hold. A blank field with search mode off or unset skips the clear,
        // and isNullOrBlank also counts a null Editable as blank.
        if (s.isNullOrBlank() && fragment.viewModel.sentSearchMode.value == true) {
            fragment.viewModel.clearSentSearch()
        }
        TraceLog.beginTrace("access\$updateSearchActionState", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
        // Runs after every edit, blank or not, and only after the optional clear has been started.
        fragment.updateSearchActionState()
        TraceLog.endTrace("access\$updateSearchActionState", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
        TraceLog.endTrace("afterTextChanged", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment\$setupSearch\$\$inlined\$addTextChangedListener\$default\$1")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        TraceLog.beginTrace("beforeTextChanged", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment\$setupSearch\$\$inlined\$addTextChangedListener\$default\$1")
        TraceLog.endTrace("beforeTextChanged", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment\$setupSearch\$\$inlined\$addTextChangedListener\$default\$1")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        TraceLog.beginTrace("onTextChanged", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment\$setupSearch\$\$inlined\$addTextChangedListener\$default\$1")
        TraceLog.endTrace("onTextChanged", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment\$setupSearch\$\$inlined\$addTextChangedListener\$default\$1")
    }
}
