/*
 * Fixed Emoji list mixing single-char entries with one ofCodePoint entry.
 */
package emoji;

public final class SymbolEmojis {
    /**
     * The one ofCodePoint value, 128175, exceeds 0xFFFF and becomes two chars; all the others are
     * single chars.
     */
    public static final Emoji[] SYMBOLS = {Emoji.ofChar('\u2660'), Emoji.ofChar('\u2665'), Emoji.ofChar('\u2663'), Emoji.ofChar('\u2666'), Emoji.ofCodePoint(128175), Emoji.ofChar('\ue50b'), Emoji.ofChar('\ue50c'), Emoji.ofChar('\ue50d'), Emoji.ofChar('\ue50e'), Emoji.ofChar('\ue50f'), Emoji.ofChar('\ue510'), Emoji.ofChar('\ue511'), Emoji.ofChar('\ue512'), Emoji.ofChar('\ue513'), Emoji.ofChar('\ue514')};
}
