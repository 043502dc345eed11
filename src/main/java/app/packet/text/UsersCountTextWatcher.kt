/*
 * Keeps the users-count input numeric and bounded, and pushes each parsed value into the view
 * model's fUsers only when it differs from the current one.
 */
package app.packet.text

import android.text.Editable
import android.text.TextWatcher
import com.talbetix.soulu.common.packet.LordeNiaSentFragment

class UsersCountTextWatcher(private val fragment: LordeNiaSentFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(c: CharSequence?, start: Int, before: Int, count: Int) {
        // -2 marks text that fails to parse, which leaves the view model untouched; empty text
        // counts as 0.
        var value = -2
        try {
            value = if ((c?.length ?: 0) > 0) {
                Integer.parseInt(c.toString())
            }else {
                0
            }
        }catch (e: Exception) {
        }
        // For example, typing 12345 becomes 9999, with the cursor placed after the fourth digit.
        if (value > 9999) {
            fragment.binding.messageInput.setText("9999")
            fragment.binding.messageInput.setSelection(4)
            return
        }
        if (value != -2) {
            val current = fragment.viewModel.fUsers.value
            if (current == null
                || value != current) {
                fragment.viewModel.setFUsers(value)
            }
        }
        // An edit at the start that leaves a leading zero drops that zero, so 05 becomes 5.
        if (start == 0) {
            val first0 = c != null && c.isNotEmpty() && c[0] == '0'
            if (first0 && (c?.length ?: 0) > 1) {
                fragment.binding.messageInput.setText(c?.subSequence(1, c.length))
                return
            }
        }
        // Multi-digit zero text such as 00 that reaches this point is collapsed to a single 0.
        if (value == 0 && (c?.length ?: 0) > 1) {
            fragment.binding.messageInput.setText("0")
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
