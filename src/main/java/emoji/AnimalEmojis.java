/*
 * Another fixed Emoji list, built at class load like the other category arrays.
 */
package emoji;

public final class AnimalEmojis {
    /**
     * Every ofCodePoint entry exceeds 0xFFFF and yields two chars. The five ofChar entries at the
     * end yield one char each. Array order is the only ordering kept.
     */
    public static final Emoji[] ANIMALS = {Emoji.ofCodePoint(128054), Emoji.ofCodePoint(128058), Emoji.ofCodePoint(128049), Emoji.ofCodePoint(128045), Emoji.ofCodePoint(128057), Emoji.ofCodePoint(128048), Emoji.ofCodePoint(128056), Emoji.ofCodePoint(128047), Emoji.ofCodePoint(128040), Emoji.ofCodePoint(128059), Emoji.ofCodePoint(128055), Emoji.ofCodePoint(128061), Emoji.ofCodePoint(128046), Emoji.ofCodePoint(128053), Emoji.ofCodePoint(128018), Emoji.ofCodePoint(128052), Emoji.ofCodePoint(128017), Emoji.ofCodePoint(128024), Emoji.ofCodePoint(128060), Emoji.ofCodePoint(128038), Emoji.ofCodePoint(128020), Emoji.ofCodePoint(128030), Emoji.ofCodePoint(128025), Emoji.ofCodePoint(128032), Emoji.ofCodePoint(128051), Emoji.ofCodePoint(128004), Emoji.ofCodePoint(128015), Emoji.ofCodePoint(128007), Emoji.ofCodePoint(128014), Emoji.ofCodePoint(128021), Emoji.ofCodePoint(128022), Emoji.ofCodePoint(128008), Emoji.ofCodePoint(128062), Emoji.ofCodePoint(127808), Emoji.ofChar('\u2600'), Emoji.ofChar('\u26c5'), Emoji.ofChar('\u2601'), Emoji.ofChar('\u2614'), Emoji.ofChar('\u26c4')};
}
