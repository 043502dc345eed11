/*
 * A fixed list of Emoji, built once in array order when the class loads.
 */
package emoji;

public final class ActivityEmojis {
    /**
     * Each ofCodePoint value here is above 0xFFFF, so it becomes a two-char surrogate pair;
     * 127891, for one, gives a text of length 2. The ofChar entries stay one char long.
     */
    public static final Emoji[] ACTIVITIES = {Emoji.ofCodePoint(127891), Emoji.ofCodePoint(128123), Emoji.ofCodePoint(127877), Emoji.ofCodePoint(127873), Emoji.ofCodePoint(127881), Emoji.ofCodePoint(128241), Emoji.ofCodePoint(128163), Emoji.ofCodePoint(128176), Emoji.ofCodePoint(128181), Emoji.ofCodePoint(127183), Emoji.ofCodePoint(127922), Emoji.ofCodePoint(127936), Emoji.ofChar('\u26bd'), Emoji.ofChar('\u26be'), Emoji.ofCodePoint(127934), Emoji.ofCodePoint(127921), Emoji.ofCodePoint(127945), Emoji.ofCodePoint(127937), Emoji.ofCodePoint(127943), Emoji.ofCodePoint(127942), Emoji.ofCodePoint(127938), Emoji.ofCodePoint(127946), Emoji.ofCodePoint(127940), Emoji.ofCodePoint(127868), Emoji.ofCodePoint(127867), Emoji.ofCodePoint(127863), Emoji.ofCodePoint(127829), Emoji.ofCodePoint(127828), Emoji.ofCodePoint(127830), Emoji.ofCodePoint(127846), Emoji.ofCodePoint(127874), Emoji.ofCodePoint(127818), Emoji.ofCodePoint(127817), Emoji.ofCodePoint(127820)};
}
