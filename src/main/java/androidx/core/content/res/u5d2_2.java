package androidx.core.content.res;

/** The code's shared helper for toString building with hidden labels. */
public final class u5d2_2 {

    private u5d2_2() {
    }

    /**
     * Appends the value, then the next field's hidden label; the hidden label is kept as given
     * and decoded by nothing.
     */
    public static StringBuilder א(StringBuilder builder, Object value, String label, String key) {
        builder.append(value);
        builder.append(label);
        return builder;
    }
}
