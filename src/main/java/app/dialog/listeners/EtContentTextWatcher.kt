/*
 * Builds a watcher that, after each edit, passes the text length to the accost add dialog's
 * character counter.
 */
package app.dialog.listeners

import android.text.Editable
import android.text.TextWatcher
import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment

/**
 * EditText 内容实时监听，更新字数
 */
internal fun AccostTextAddDialogFragment.EtContentTextWatcher() = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as zero characters.
        val len = s?.length ?: 0
        updateCharCount(len)
    }
}
