/*
 * A short fixed Emoji list; each entry is a two-char surrogate pair.
 */
package emoji;

public final class PlaceEmojis {
    public static final Emoji[] PLACES = {Emoji.ofCodePoint(127971), Emoji.ofCodePoint(127973), Emoji.ofCodePoint(127972), Emoji.ofCodePoint(128652), Emoji.ofCodePoint(128660)};
}
