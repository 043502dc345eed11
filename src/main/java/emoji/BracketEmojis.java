/*
 * Bracketed text tokens, each kept whole by ofString as one Emoji.
 */
package emoji;

public final class BracketEmojis {
    public static final Emoji[] BRACKET_TEXTS = {Emoji.ofString("[欢呼]"), Emoji.ofString("[失落]"), Emoji.ofString("[\u607c\u706b]"), Emoji.ofString("[惊吓]"), Emoji.ofString("[发呆]"), Emoji.ofString("[得意]"), Emoji.ofString("[心痛]")};
}
