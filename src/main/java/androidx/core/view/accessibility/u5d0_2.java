package androidx.core.view.accessibility;

/** The code's shared helper for toString building. */
public final class u5d0_2 {

    private u5d0_2() {
    }

    /** Appends the flag and the closing character and returns the builder's text. */
    public static String א(StringBuilder builder, boolean flag, char end) {
        builder.append(flag);
        builder.append(end);
        return builder.toString();
    }
}
