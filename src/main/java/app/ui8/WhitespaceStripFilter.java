/*
 * Input filter that removes every whitespace character, including spaces, tabs and line breaks,
 * from each inserted or pasted range before it reaches the edited text.
 */
package app.ui8;

import android.text.InputFilter;
import android.text.Spanned;


public final class WhitespaceStripFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        while (start < end) {
            char charAt = charSequence.charAt(start);
            if (!Character.isWhitespace(charAt)) {
                sb.append(charAt);
            }
            start++;
        }
        // A new plain string is always returned, even when nothing was removed, so any spans on
        // the inserted text are dropped.
        return sb.toString();
    }
}
