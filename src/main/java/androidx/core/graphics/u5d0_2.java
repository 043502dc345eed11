package androidx.core.graphics;

/** The code's shared helper for string building. */
public final class u5d0_2 {

    private u5d0_2() {
    }

    /** Appends the number and the closing character and returns the builder's text. */
    public static String א(StringBuilder builder, int number, char end) {
        builder.append(number);
        builder.append(end);
        return builder.toString();
    }
}
