package app.packet.text

import android.text.Editable
import android.text.TextWatcher
import com.talbetix.soulu.common.packet.LordeNiaSentFragment

class SentTextWatcher(private val fragment: LordeNiaSentFragment) : TextWatcher {
    override fun beforeTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {

    }

    override fun onTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
        // Copies the whole current text on every change. A null sequence is stored as the string
        // "null", because Kotlin's nullable toString does that.
        fragment.viewModel.textMsg = p0.toString()
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
