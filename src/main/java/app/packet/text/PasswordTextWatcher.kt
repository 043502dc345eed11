/*
 * Mirrors the password field into the fragment's view model on every keystroke, storing an empty
 * string when the text is null; the before and after callbacks do nothing.
 */
package app.packet.text

import android.text.Editable
import android.text.TextWatcher
import com.talbetix.soulu.common.packet.LordeNiaSentFragment

class PasswordTextWatcher(private val fragment: LordeNiaSentFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.viewModel.textPassword = s?.toString() ?: ""
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
