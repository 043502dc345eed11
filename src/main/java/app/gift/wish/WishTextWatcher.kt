/*
 * Text watcher for an edit field. After each edit it calls a supplied callback, then stores the
 * new text in the adapter's currentText. The before and during callbacks only record trace
 * entries.
 */
package app.gift.wish

import android.text.Editable
import android.text.TextWatcher
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.wish.EditNumAdapter

class WishTextWatcher(
    private val listener: (Editable?) -> Unit,
    private val adapter: EditNumAdapter
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        TraceLog.begin("afterTextChanged", "com/talbetix/soulu/calvofen/wish/EditNumAdapter\$ViewHolder\$special\$\$inlined\$addTextChangedListener\$default\$1")
        // The listener runs before currentText is updated, so a listener that reads
        // adapter.currentText sees the text from before this edit.
        listener(s)
        // Kotlin's toString on a null Editable gives the text "null", so a null s stores "null"
        // rather than clearing the value.
        adapter.currentText = s.toString()
        TraceLog.end("afterTextChanged", "com/talbetix/soulu/calvofen/wish/EditNumAdapter\$ViewHolder\$special\$\$inlined\$addTextChangedListener\$default\$1")
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        TraceLog.begin("beforeTextChanged", "com/talbetix/soulu/calvofen/wish/EditNumAdapter\$ViewHolder\$special\$\$inlined\$addTextChangedListener\$default\$1")
        TraceLog.end("beforeTextChanged", "com/talbetix/soulu/calvofen/wish/EditNumAdapter\$ViewHolder\$special\$\$inlined\$addTextChangedListener\$default\$1")
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        TraceLog.begin("onTextChanged", "com/talbetix/soulu/calvofen/wish/EditNumAdapter\$ViewHolder\$special\$\$inlined\$addTextChangedListener\$default\$1")
        TraceLog.end("onTextChanged", "com/talbetix/soulu/calvofen/wish/EditNumAdapter\$ViewHolder\$special\$\$inlined\$addTextChangedListener\$default\$1")
    }
}
