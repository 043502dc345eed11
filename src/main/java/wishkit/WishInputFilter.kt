package wishkit

import android.text.InputFilter
import android.text.Spanned

/** Keeps a wish's thank-you text on one line: newlines typed or pasted are dropped. */
class WishInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val text = source?.subSequence(start, end) ?: return null
        // null keeps the input as it is
        return if (text.contains('\n')) text.toString().replace("\n", "") else null
    }
}
