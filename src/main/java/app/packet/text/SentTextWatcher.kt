/*
 * Copies each edit of a text field into the fragment's view model as a plain string; the before
 * and after callbacks do nothing.
 */
package app.packet.text

import android.text.Editable
import android.text.TextWatcher
import com.talbetix.soulu.common.packet.LordeNiaSentFragment

class SentTextWatcher(private val fragment: LordeNiaSentFragment) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A null sequence becomes the text "null" here, through Kotlin's nullable toString.
        fragment.viewModel.textMsg = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
