/*
 * Presents a character sequence as a Sequence of strings; each iterator call hands the same
 * characters to a new u5d2.
 */
package kotlin.text;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class u5df_2 implements Sequence<String> {
    public final CharSequence א;

    public u5df_2(CharSequence charSequence) {
        this.א = charSequence;
    }

    @Override
    public final Iterator<String> iterator() {
        return new u5d2(this.א);
    }
}
