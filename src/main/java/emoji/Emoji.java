/*
 * Wraps one piece of text, given as a char, a code point or a string, and compares instances by
 * that text.
 */
package emoji;

import java.io.Serializable;

public final class Emoji implements Serializable {
    public String text;

    public static Emoji ofChar(char c) {
        Emoji emoji = new Emoji();
        emoji.text = Character.toString(c);
        return emoji;
    }

    public static Emoji ofString(String text) {
        Emoji emoji = new Emoji();
        emoji.text = text;
        return emoji;
    }

    public static Emoji ofCodePoint(int codePoint) {
        Emoji emoji = new Emoji();
        // For 65, charCount is 1 and the text is one char; for 128054 it is 2, and toChars gives a
        // surrogate pair.
        emoji.text = Character.charCount(codePoint) == 1 ? String.valueOf((char) codePoint) : new String(Character.toChars(codePoint));
        return emoji;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null text, which ofString(null) would store, makes equals and hashCode throw.
        return (obj instanceof Emoji) && this.text.equals(((Emoji) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }
}
